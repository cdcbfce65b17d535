/*
 * Defines one note pad. On touch-down it plays its sound, and it pauses the last played note when
 * multi-touch play is off. While recording, it appends the note with the current counter value to
 * GameResources.notaList. It then flashes the sprite from white to black and back over 0.2 s.
 */
package tr.com.aldato.alper.drum3;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.drum3.recorder.NotaDomain;

public class NotaSprite extends Sprite {

    /**
     * Holds the running flash so that a quick re-tap cancels it before starting a new one, instead
     * of stacking modifiers.
     */
    private SequenceEntityModifier mNoteSequenceModifier = null;
    private int mSound;

    public NotaSprite(float pX, float pY, int texture, int sound, Engine engine) {
        super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[texture], engine.getVertexBufferObjectManager());
        mSound = sound;
    }

    public void cal() {
        if (!GameResources.multiTouchPlay) {
            // GameResources.playingNote holds the sound index of the last note played, as set
            // below.
            ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
        }
        // The note is logged before its sound starts. Its time is the current
        // GameResources.recordCounter value.
        record();
        ResourceManager.getInstance().mNoteSound[mSound].play();
        GameResources.playingNote = mSound;
        if (mNoteSequenceModifier != null) {
            unregisterEntityModifier(mNoteSequenceModifier);
        }
        ColorModifier effectIn = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
        ColorModifier effectOut = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
        mNoteSequenceModifier = new SequenceEntityModifier(effectIn, effectOut);
        registerEntityModifier(mNoteSequenceModifier);
    }

    private void record() {
        if (GameResources.recordStarted) {
            NotaDomain notaDomain = new NotaDomain();
            notaDomain.setNormal(true);
            notaDomain.setNota(mSound);
            notaDomain.setTime(GameResources.recordCounter);
            GameResources.notaList.add(notaDomain);
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only ACTION_DOWN plays the note and consumes the event. Moves and ups go to the default
        // handling.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            cal();
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }

}
