/*
 * Robolectric tests of MainActivity through taps on the render view: immersive flags, which pad
 * sounds and flashes on overlap, the sustain toggle, flip, the no-ads control, exiting with back,
 * and an instrument button. Sounds are checked through the "Sound" log, which played and messages
 * read.
 */
package tr.com.aldato.alper.drum3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StartedGame {

    @Test
    public void startsInImmersiveFullScreen() {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking keeps only these three flags, so the other flags set do not affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }

    @Test
    public void padSoundsItsOwnSoundAndFlashesAndTheFrontPadTakesAnOverlap() {
        // (512, 300) lies on pad 10 and on pad 12, which is registered later and so in front.
        tap(512, 300);
        // Pad 12 plays x13.ogg; the sound file number is one more than the pad index.
        assertEquals(Arrays.asList("x13.ogg"), played());
        // A red value below 1 shows the pad is flashing; pad 10, which was not hit, stays at 1.
        assertTrue(GameResources.notaSprites[12].getRed() < 1);
        assertEquals(1, GameResources.notaSprites[10].getRed(), 0);
    }

    @Test
    public void sustainButtonTogglesItsTileToastAndMode() {
        // Scene child 3 is the sustain button, the one at (990, 30).
        LongPlayButton sustain = (LongPlayButton) GameResources.engine.getScene().getChildByIndex(3);
        tap(990, 30);
        assertEquals(LongPlayButton.UNMUTE, sustain.getCurrentTileIndex());
        assertEquals("Sustain Off", ShadowToast.getTextOfLatestToast());
        assertFalse(GameResources.multiTouchPlay);
        tap(512, 300);
        tap(100, 450);
        // With sustain off, hitting pad 0 pauses pad 12's sound before playing x1.ogg.
        assertTrue(messages("Sound").matches(".*play sfx/x13.ogg.*pause sfx/x13.ogg.*play sfx/x1.ogg.*"));
        tap(990, 30);
        assertEquals(LongPlayButton.MUTE, sustain.getCurrentTileIndex());
        assertEquals("Sustain On", ShadowToast.getTextOfLatestToast());
        assertTrue(GameResources.multiTouchPlay);
    }

    @Test
    public void flipMirrorsThePadsButNotTheControlsAndASecondFlipRestoresThem() {
        tap(30, 30);
        // Waits for the flip to finish before tapping.
        idle(400);
        // Pad 0 stands at (100, 450) unflipped, pad 11 at (924, 450).
        tap(924, 450);
        // After the flip, pad 0 stands at pad 11's old spot, so x1.ogg plays.
        assertEquals(Arrays.asList("x1.ogg"), played());
        tap(725, 30);
        // The no-ads control still answers at (725, 30), so the controls were not mirrored.
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        tap(30, 30);
        idle(400);
        tap(924, 450);
        // After the second flip, (924, 450) is pad 11 again and plays x12.ogg.
        assertEquals(Arrays.asList("x1.ogg", "x12.ogg"), played());
    }

    @Test
    public void noAdsShowsItsHintThenOpensTheStore() {
        tap(725, 30);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        // The first tap only shows the hint and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        tap(725, 30);
        assertEquals("market://details?id=tr.com.aldato.alper.drum3elite",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsItsToastThenExits() {
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void instrumentButtonStopsTheFirstEightSoundsAndPlaysItsOwn() {
        InstrumentButtons button = new InstrumentButtons(0, 0, 9, 9, GameResources.engine);
        GameResources.engine.getScene().attachChild(button);
        GameResources.engine.getScene().registerTouchArea(button);
        // Clearing the log leaves only this tap's sound messages.
        ShadowLog.clear();
        tap(100, 100);
        assertEquals("[stop sfx/x1.ogg, stop sfx/x2.ogg, stop sfx/x3.ogg, stop sfx/x4.ogg, stop sfx/x5.ogg, "
                + "stop sfx/x6.ogg, stop sfx/x7.ogg, stop sfx/x8.ogg, play sfx/x10.ogg]", messages("Sound"));
    }

    private static String messages(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Joins the messages as "[a, b]"; with no messages the result is just "]".
            messages.append(messages.length() == 0 ? "[" : ", ").append(item.msg);
        }
        return messages.append(']').toString();
    }
}
