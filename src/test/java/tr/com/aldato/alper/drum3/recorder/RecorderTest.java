/*
 * Robolectric tests of the recorder controls: a recording replays in order and with its spacing,
 * STOP cuts a playback short, PLAY with nothing recorded shows a toast, and a saved recording
 * lists and plays after a restart. A name that is empty after trimming is not saved.
 */
package tr.com.aldato.alper.drum3.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.drum3.GameResources;
import tr.com.aldato.alper.drum3.StartedGame;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest extends StartedGame {

    /** Camera points of the controls and of pads 12, 0 and 4. */
    private static final float[] PLAY = {280, 30}, REC = {335, 30}, STOP = {390, 30}, SAVE = {555, 30}, LIST = {610, 30};
    /**
     * Pads 12, 0 and 4, which play x13, x1 and x5.
     */
    private static final float[][] PADS = {{512, 300}, {100, 450}, {700, 200}};

    private void tap(float[] point) {
        tap(point[0], point[1]);
    }

    /** Records the three pads 300 ms apart and stops. */
    private void recordThreePads() {
        tap(REC);
        for (float[] pad : PADS) {
            idle(250);
            tap(pad);
        }
        tap(STOP);
    }

    @Test
    public void playRepeatsTheRecordingInOrderAndSpacingAndFlashesThePads() {
        recordThreePads();
        tap(PLAY);
        long start = SystemClock.uptimeMillis();
        List<Long> times = new ArrayList<Long>();
        // The loop ends after three replayed hits or after 2 s.
        while (times.size() < 3 && SystemClock.uptimeMillis() - start < 2000) {
            idle(10);
            // The first three sounds come from recording, so each new entry after them is the next
            // replayed hit.
            if (played().size() > 3 + times.size()) {
                times.add(SystemClock.uptimeMillis());
                // The pad of the hit just replayed must be flashing.
                assertTrue(GameResources.notaSprites[GameResources.notaList.get(times.size() - 1).getNota()].getRed() < 1);
            }
        }
        assertEquals(Arrays.asList("x13.ogg", "x1.ogg", "x5.ogg", "x13.ogg", "x1.ogg", "x5.ogg"), played());
        // 30 ms of slack for the 10 ms polling and tick steps.
        assertEquals(300, times.get(1) - times.get(0), 30);
        assertEquals(300, times.get(2) - times.get(1), 30);
    }

    @Test
    public void stopDuringPlaybackEndsIt() {
        recordThreePads();
        tap(PLAY);
        // The hits replay about 250, 550 and 850 ms after the press; STOP lands near 450 ms, after
        // the first hit only.
        idle(400);
        tap(STOP);
        idle(1000);
        assertEquals(Arrays.asList("x13.ogg", "x1.ogg", "x5.ogg", "x13.ogg"), played());
    }

    @Test
    public void playWithNothingRecordedSaysSo() {
        GameResources.notaList.clear();
        tap(PLAY);
        assertEquals("Nothing recorded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedRecordingIsListedAndPlayedAfterARestart() {
        recordThreePads();
        save("beat");
        GameResources.notaList.clear();
        // Destroying the activity and starting a new one shows that the recording survives only
        // through the preferences.
        controller.pause().stop().destroy();
        start();
        tap(LIST);
        // "beat" is the only saved name, so it is item 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(PLAY);
        // 1500 ms covers the last hit at about 850 ms.
        idle(1500);
        assertEquals(Arrays.asList("x13.ogg", "x1.ogg", "x5.ogg", "x13.ogg", "x1.ogg", "x5.ogg"), played());
    }

    @Test
    public void saveWithAnEmptyNameKeepsNothing() {
        recordThreePads();
        // " " trims to empty, so save refuses it.
        save(" ");
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSharedPreferences(SaveSprite.RECORDINGS, Context.MODE_PRIVATE).getAll().isEmpty());
    }

    private void save(String name) {
        tap(SAVE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }
}
