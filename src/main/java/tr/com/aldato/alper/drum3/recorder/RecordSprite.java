/*
 * The REC control: a press starts a new recording through gameTimer.record.
 */
package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * A tap starts a new recording.
 */
public class RecordSprite extends RecorderSprite {

	public RecordSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onTap() {
		// record empties notaList, so an unsaved recording is lost.
		GameResources.gameTimer.record();
	}
}
