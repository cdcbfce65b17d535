package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;
import android.widget.Toast;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * A tap plays the current recording from its start, or says that there is none.
 */
public class PlaySprite extends Sprite {

	private Activity mActivity;

	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (!GameResources.gameTimer.play()) {
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mActivity, "Nothing recorded", Toast.LENGTH_SHORT).show();
					}
				});
			}
			return true;
		}
		return false;
	}
}
