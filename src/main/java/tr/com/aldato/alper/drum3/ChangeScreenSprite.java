/*
 * A button sprite that mirrors the whole scene horizontally, and back again, on each touch-down.
 * It records the current side in the shared GameResources.turned flag. After the scene animation
 * starts, the sprites in mFlipSpriteList are flipped or moved so they read correctly in the
 * mirrored scene. The list must hold at least 22 sprites, and indices 13 to 21 are repositioned.
 */
package tr.com.aldato.alper.drum3;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
	
	private Activity mActivity;
	private Scene mScene;
	/**
	 * The list is shared, not copied; onAreaTouched uses indices 0 to 21.
	 */
	private List<Sprite> mFlipSpriteList;

	public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity, Scene mScene, List<Sprite> mFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
		this.mScene = mScene;
		this.mFlipSpriteList = mFlipSpriteList;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown())
		{
			if(!GameResources.turned)
			{
				// Over 0.3 s, scale X goes from 1 to -1 while X moves from 0 to 1024, so the
				// mirrored scene stays on a 1024-wide area.
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1.0f, -1.0f, 1, 1), new MoveModifier(0.3f, 0,1024, 0, 0)));
				GameResources.turned = true;
			}
			else
			{
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1.0f, 1.0f, 1, 1), new MoveModifier(0.3f, 1024,0, 0, 0)));
				GameResources.turned = false;
			}
			
			// Sprite 13 is skipped here but is still repositioned in the loop below.
			for(int i = 0 ; i <22 ; i++)
			{
				if(i!=13)
				{
					mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
				}
			}
			
			for(int j = 0; j <9; j++)
			{
				Sprite sprite = mFlipSpriteList.get(13+j);
				// Mirrors the sprite across a 1024-wide area. For x 100 and width 200 the result
				// is 724. A second press gives 1024 - 924 = 100 again.
				float x = 1024 - (sprite.getX()+sprite.getWidth());
				sprite.setPosition(x, sprite.getY());
			}
			
			
		}
		// Returns true for every touch event, so this sprite also consumes moves and ups.
		return true;
	}
}
