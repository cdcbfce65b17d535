// Stand-in for AndEngine's EntityModifier: changes its entity over its duration, from each of its
// from-to pairs of values to the other.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {

    private final float mDuration;
    private final float[] mFromTo;
    private float mSecondsElapsed;

    protected EntityModifier(float pDuration, float... pFromTo) {
        mDuration = pDuration;
        mFromTo = pFromTo;
    }

    public float getDuration() {
        return mDuration;
    }

    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }

    /** Moves on by at most pSecondsElapsed and returns the seconds used. */
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += secondsUsed;
        onModifierUpdate(secondsUsed, pEntity);
        return secondsUsed;
    }

    /** The value of pair pIndex at the time elapsed. */
    protected float getValue(int pIndex) {
        final float from = mFromTo[2 * pIndex], to = mFromTo[2 * pIndex + 1];
        return mDuration == 0 ? to : from + (to - from) * mSecondsElapsed / mDuration;
    }

    protected abstract void onModifierUpdate(float pSecondsUsed, Entity pEntity);
}
