/*
 * The MORE button: it draws the shared MORE texture from ResourceManager, and a press calls show
 * on the panel it was given.
 */
package tr.com.aldato.alper.drum3.moregames;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.ResourceManager;

/**
 * The MORE button: a tap shows the More Games panel.
 */
public class MoreGameSprite extends Sprite {

	/**
	 * The panel opened by a press; it is given by the caller and never replaced.
	 */
	private MoreGameEntity mMoreGameEntity;

	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity mMoreGameEntity, Scene mScene, List<Sprite> moreSprites) {
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		this.mMoreGameEntity = mMoreGameEntity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only ACTION_DOWN is consumed; moves and lifts return false, so other touch areas can
		// still get them.
		if (pSceneTouchEvent.isActionDown()) {
			mMoreGameEntity.show();
			return true;
		}
		return false;
	}
}
