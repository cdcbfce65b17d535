// Stand-in for AndEngine's Entity: position, scale, colour, children and modifiers; nothing is
// drawn. An entity scales about its scale centre, its origin unless a subclass moves it.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

public class Entity {

    protected float mScaleCenterX, mScaleCenterY;
    private float mX, mY, mRotation;
    private float mScaleX = 1, mScaleY = 1;
    private float mRed = 1, mGreen = 1, mBlue = 1;
    private boolean mVisible = true;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public float getRed() {
        return mRed;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public void attachChild(Entity pEntity) {
        // No check for an existing parent, unlike AndEngine, which throws when the entity already
        // has one.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerEntityModifier(EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void unregisterEntityModifier(EntityModifier pEntityModifier) {
        mEntityModifiers.remove(pEntityModifier);
    }

    public void onUpdate(float pSecondsElapsed) {
        for (EntityModifier entityModifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /** A scene point in this entity's own coordinates, through its parents' position and scale. */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        final float[] point = mParent == null ? new float[] {pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
        // Rotation is left out here, unlike AndEngine, whose conversion also undoes the entity's
        // rotation.
        point[0] = mScaleCenterX + (point[0] - mX - mScaleCenterX) / mScaleX;
        point[1] = mScaleCenterY + (point[1] - mY - mScaleCenterY) / mScaleY;
        return point;
    }
}
