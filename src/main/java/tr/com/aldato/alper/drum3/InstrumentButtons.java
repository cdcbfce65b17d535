/*
 * A sprite button that plays one note sound and flashes when touched down. Its texture and its
 * sound are both looked up by index in ResourceManager arrays, so both indices must be in range
 * for those arrays.
 */
package tr.com.aldato.alper.drum3;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {
private int mSound;

	public InstrumentButtons(float pX, float pY, int mSprite, int mSound, final Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[mSprite], pEngine.getVertexBufferObjectManager());
		this.mSound = mSound;
	}
	

	@Override

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Up events are consumed too; any other action returns false.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			
			cal();
			bas();
			return true;
		}
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
			{
			
			return true;
			}
		return false;
	}
	
	
	public void bas()
	{
		// Flashes from white to black and back, 0.1 s each.
		ColorModifier cm1 = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier cm2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		
		registerEntityModifier(new SequenceEntityModifier(cm1,cm2));
	}
	
	private void cal()
	{
		// Only sounds 0 to 7 are stopped before playing, so a new hit cuts off any earlier sound
		// in that range.
		for (int i =0; i<8 ; i++)
			ResourceManager.getInstance().mNoteSound[i].stop();
		
		ResourceManager.getInstance().mNoteSound[mSound].play();
	}

}
