// Stand-in for AndEngine's ParallelEntityModifier: its modifiers at the same time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifier {

    private final EntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(EntityModifier... pEntityModifiers) {
        super(longestDuration(pEntityModifiers));
        mEntityModifiers = pEntityModifiers;
    }

    private static float longestDuration(EntityModifier[] pEntityModifiers) {
        float duration = 0;
        for (EntityModifier entityModifier : pEntityModifiers) {
            duration = Math.max(duration, entityModifier.getDuration());
        }
        return duration;
    }

    @Override
    protected void onModifierUpdate(float pSecondsUsed, Entity pEntity) {
        for (EntityModifier entityModifier : mEntityModifiers) {
            entityModifier.onUpdate(pSecondsUsed, pEntity);
        }
    }
}
