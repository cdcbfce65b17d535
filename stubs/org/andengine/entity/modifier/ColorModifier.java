// Stand-in for AndEngine's ColorModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {

    public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
        super(pDuration, pFromColor.getRed(), pToColor.getRed(), pFromColor.getGreen(), pToColor.getGreen(),
                pFromColor.getBlue(), pToColor.getBlue());
    }

    @Override
    protected void onModifierUpdate(float pSecondsUsed, Entity pEntity) {
        pEntity.setColor(getValue(0), getValue(1), getValue(2));
    }
}
