/*
 * Builds an overlay panel whose sprites are attached once in the constructor but take taps only
 * between show and close. The two methods swap touch ownership between the panel's own items, kept
 * in mItems, and the controls passed in as moreSprites, which the panel unregisters and hides
 * while it is open. GameResources.adScene mirrors that state for other code. An icon's ACTION_DOWN
 * opens its store page, and the close button's ACTION_DOWN calls close. The regions in
 * ResourceManagerMoreGames and ResourceManager must already be loaded before the constructor runs.
 */
package tr.com.aldato.alper.drum3.moregames;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.AdsFreeSprite;
import tr.com.aldato.alper.drum3.GameResources;
import tr.com.aldato.alper.drum3.ResourceManager;

/**
 * The More Games panel: a full-screen background, an icon for each app in
 * ResourceManagerMoreGames.APPS and a close button. While it is shown, its items take the taps in
 * place of the controls in moreSprites.
 */
public class MoreGameEntity extends Entity {

	/**
	 * Camera width: icons are centred within it, the close button sits 60 pixels from its right
	 * edge, and close moves the panel this far to the left.
	 */
	private static final int WIDTH = 1024;
	/**
	 * Distance from one icon's left edge to the next.
	 */
	private static final int ICON_STEP = 200;
	private Scene mScene;
	private List<Sprite> mMoreSprites;
	/**
	 * Every touchable child of the panel, so show and close can register and unregister them as
	 * one group.
	 */
	private List<Sprite> mItems = new ArrayList<Sprite>();

	public MoreGameEntity(VertexBufferObjectManager pVertexBufferObjectManager, Scene mScene,
			List<Sprite> moreSprites, final Activity mActivity) {
		this.mScene = mScene;
		this.mMoreSprites = moreSprites;
		// The background takes every tap that misses the items, so none reaches a pad under it.
		addItem(new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mBackgroundRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		});
		// The icons stand in a row in the middle of the panel.
		String[] apps = ResourceManagerMoreGames.APPS;
		for (int i = 0; i < apps.length; i++) {
			final String app = apps[i];
			ITextureRegion iconRegion = ResourceManagerMoreGames.getInstance().mAppIconRegions[i];
			// Centres the row: the first left edge is (WIDTH - (n - 1) * ICON_STEP - iconWidth) /
			// 2. With the one app and a 100-wide icon, x = (1024 - 200 + 200 - 100) / 2 + 0 = 462,
			// so the icon spans 462 to 562.
			float x = (WIDTH - apps.length * ICON_STEP + ICON_STEP - iconRegion.getWidth()) / 2 + i * ICON_STEP;
			addItem(new Sprite(x, 225, iconRegion, pVertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only the press opens the store; returning true for every event keeps moves
					// and lifts from reaching anything below.
					if (pSceneTouchEvent.isActionDown()) {
						AdsFreeSprite.goToMarket(mActivity, app);
					}
					return true;
				}
			});
		}
		addItem(new Sprite(WIDTH - 60, 10, ResourceManager.getInstance().mBackRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					close();
				}
				return true;
			}
		});
	}

	/**
	 * Attaches the sprite without registering its touch area; registration waits for show, so a
	 * closed panel takes no taps.
	 */
	private void addItem(Sprite item) {
		attachChild(item);
		mItems.add(item);
	}

	/**
	 * Shows the panel over the scene. The controls in moreSprites are hidden and take no taps.
	 */
	public void show() {
		setPosition(0, 0);
		setVisible(true);
		GameResources.adScene = true;
		for (Sprite sprite : mMoreSprites) {
			sprite.setVisible(false);
			// Unregistering, not just hiding, keeps a tap on the spot of a hidden control from
			// firing it through the panel.
			mScene.unregisterTouchArea(sprite);
		}
		for (Sprite item : mItems) {
			// The controls are removed before the items are added, so no tap can land on both
			// sets.
			mScene.registerTouchArea(item);
		}
	}

	/**
	 * Moves the panel back one camera width to the left, hidden, and gives the controls back.
	 */
	public void close() {
		// Moving the panel off camera as well as hiding it keeps it out of view even if something
		// makes it visible again.
		setPosition(-WIDTH, 0);
		setVisible(false);
		GameResources.adScene = false;
		for (Sprite item : mItems) {
			mScene.unregisterTouchArea(item);
		}
		for (Sprite sprite : mMoreSprites) {
			sprite.setVisible(true);
			mScene.registerTouchArea(sprite);
		}
	}
}
