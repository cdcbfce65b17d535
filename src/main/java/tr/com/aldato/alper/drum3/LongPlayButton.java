/*
 * A two-tile toggle button for the sustain setting. Each touch-down flips
 * GameResources.multiTouchPlay, swaps the tile between indices 0 and 1, and shows a toast. The
 * flag and the tile are toggled separately, so they stay in step only if they start in matching
 * states.
 */
package tr.com.aldato.alper.drum3;

import android.widget.Toast;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {

	public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	
	}
	/**
	 * Tile indices. The MUTE tile leads to the UNMUTE tile and the "Sustain Off" toast, and the
	 * reverse.
	 */
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown())
		{
			GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
			if(getCurrentTileIndex() == MUTE)
			{
				setCurrentTileIndex(UNMUTE);
				messages(MUTE);
			}
			else
			{
				setCurrentTileIndex(MUTE);
				messages(UNMUTE);
			}
			return true;
		}
	
		
		// Events other than touch-down fall through to the base sprite handling.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	private void messages(int mute)
	{
		// The Toast is shown on the UI thread through the shared activity, which must already be
		// set.
		if(mute == MUTE)
			GameResources.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(GameResources.activity, "Sustain Off", Toast.LENGTH_SHORT).show();
				}
			});
		if(mute==UNMUTE)
			GameResources.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(GameResources.activity, "Sustain On", Toast.LENGTH_SHORT).show();
				}
			});

			
		
	}

	
	

}
