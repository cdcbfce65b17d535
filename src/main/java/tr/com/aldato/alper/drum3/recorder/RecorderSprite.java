/*
 * Base class of the recorder controls. It keeps the activity that subclasses need for toasts and
 * dialogs, and turns each press into one onTap call.
 */
package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A recorder button: a tap, an ACTION_DOWN, is consumed and runs onTap.
 */
abstract class RecorderSprite extends Sprite {

	/**
	 * The activity that subclasses use for toasts, dialogs and preferences.
	 */
	protected Activity mActivity;

	RecorderSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the press fires and is consumed; moves and lifts return false, so one touch gives
		// exactly one onTap.
		if (pSceneTouchEvent.isActionDown()) {
			onTap();
			return true;
		}
		return false;
	}

	/**
	 * Runs on the thread that delivers the touch event; subclasses that show UI post it with
	 * runOnUiThread.
	 */
	protected abstract void onTap();
}
