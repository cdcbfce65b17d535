/*
 * The PLAY control: a press starts playback of notaList through gameTimer.play, and when that list
 * is empty it shows a "Nothing recorded" toast instead.
 */
package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;
import android.widget.Toast;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * A tap plays the current recording from its start, or says that there is none.
 */
public class PlaySprite extends RecorderSprite {

	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onTap() {
		// play returns false only when notaList is empty; the toast is shown from the UI thread.
		if (!GameResources.gameTimer.play()) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mActivity, "Nothing recorded", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
