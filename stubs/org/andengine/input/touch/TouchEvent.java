// Stand-in for AndEngine's TouchEvent: one pointer's action at a point in camera space.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
    private final int mAction, mPointerID;
    private final float mX, mY;

    /**
     * The stub is built directly from these values, while AndEngine hands out pooled events
     * through TouchEvent.obtain.
     */
    public TouchEvent(int pAction, int pPointerID, float pX, float pY) {
        mAction = pAction;
        mPointerID = pPointerID;
        mX = pX;
        mY = pY;
    }

    public int getAction() {
        return mAction;
    }

    public boolean isActionDown() {
        return mAction == ACTION_DOWN;
    }

    public int getPointerID() {
        return mPointerID;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
