/*
 * Base class for the Robolectric tests: before each test it launches MainActivity and runs its
 * looper. Tests then drive it with tap, which maps 1024 x 600 camera points to the render view,
 * with idle, which advances the main looper, and with played, which reads the sounds from the
 * "Sound" log.
 */
package tr.com.aldato.alper.drum3;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity as the launcher does and taps it through its render view. */
public abstract class StartedGame {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startGame() {
        start();
    }

    protected void start() {
        // setup takes the activity through create, start and resume, as a launch does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Gives the engine 100 ms to build its scene before a test taps.
        idle(100);
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a point of the 1024 x 600 camera and waits 50 ms. */
    protected void tap(float x, float y) {
        View view = activity.findViewById(R.id.SurfaceViewId);
        // Scales camera points to view pixels: in a 2048-pixel-wide view, camera x 512 becomes
        // 1024.
        float viewX = x * view.getWidth() / 1024, viewY = y * view.getHeight() / 600;
        long now = SystemClock.uptimeMillis();
        // A press and a lift at the same point and time; the controls act on the press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
        // The 50 ms wait counts toward any spacing a test builds from taps and idles.
        idle(50);
    }

    /** The sounds played so far, by their asset names. */
    protected static List<String> played() {
        List<String> played = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
            if (item.msg.startsWith("play ")) {
                // "play sfx/x13.ogg" becomes "x13.ogg".
                played.add(item.msg.substring("play sfx/".length()));
            }
        }
        return played;
    }
}
