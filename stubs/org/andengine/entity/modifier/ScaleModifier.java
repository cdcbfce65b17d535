// Stand-in for AndEngine's ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
    }

    public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
        super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
    }

    @Override
    protected void onModifierUpdate(float pSecondsUsed, Entity pEntity) {
        pEntity.setScale(getValue(0), getValue(1));
    }
}
