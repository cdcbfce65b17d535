// Stand-in for AndEngine's Scene: the root entity, which hands each TouchEvent to its touch areas
// until one takes it.
package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
    private final SparseArray<Sprite> mBoundTouchAreas = new SparseArray<Sprite>();
    private boolean mOnAreaTouchTraversalFrontToBack;
    private boolean mTouchAreaBindingOnActionDownEnabled;

    /** The background is not drawn. */
    public void setBackground(Background pBackground) {
    }

    public void setBackgroundEnabled(boolean pEnabled) {
    }

    public void registerTouchArea(Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void unregisterTouchArea(Sprite pTouchArea) {
        mTouchAreas.remove(pTouchArea);
    }

    /** The last registered area is tried first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mOnAreaTouchTraversalFrontToBack = true;
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
        final int pointerID = pSceneTouchEvent.getPointerID();
        final Sprite bound = mBoundTouchAreas.get(pointerID);
        if (bound != null) {
            if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
                mBoundTouchAreas.remove(pointerID);
            }
            final float[] local = bound.convertSceneToLocalCoordinates(x, y);
            return bound.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
        }
        final List<Sprite> touchAreas = new ArrayList<Sprite>(mTouchAreas);
        for (int i = 0; i < touchAreas.size(); i++) {
            final Sprite touchArea = touchAreas.get(mOnAreaTouchTraversalFrontToBack ? touchAreas.size() - 1 - i : i);
            final float[] local = touchArea.convertSceneToLocalCoordinates(x, y);
            if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
                    mBoundTouchAreas.put(pointerID, touchArea);
                }
                return true;
            }
        }
        // No scene touch listener is asked, unlike AndEngine's Scene, which offers a touch no area
        // takes to its listener.
        return false;
    }
}
