// Stand-in for AndEngine's SequenceEntityModifier: its modifiers one after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {

    private final EntityModifier[] mEntityModifiers;

    public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
        super(sumOfDurations(pEntityModifiers));
        mEntityModifiers = pEntityModifiers;
    }

    private static float sumOfDurations(EntityModifier[] pEntityModifiers) {
        float duration = 0;
        for (EntityModifier entityModifier : pEntityModifiers) {
            duration += entityModifier.getDuration();
        }
        return duration;
    }

    @Override
    protected void onModifierUpdate(float pSecondsUsed, Entity pEntity) {
        for (EntityModifier entityModifier : mEntityModifiers) {
            if (!entityModifier.isFinished()) {
                pSecondsUsed -= entityModifier.onUpdate(pSecondsUsed, pEntity);
            }
        }
    }
}
