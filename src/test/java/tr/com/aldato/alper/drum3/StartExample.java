/*
 * Drives the game from the command line instead of asserting anything: it taps each "x,y" point
 * from the taps property and then prints the whole log.
 */
package tr.com.aldato.alper.drum3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (see README): launches MainActivity in Robolectric, taps the camera points in the
 * system property taps, as in -Dtaps="512,300 100,450", and prints the log. Left out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends StartedGame {

    @Test
    public void tapAndPrintTheLog() {
        // An unset or blank property gives one empty token, which the isEmpty check skips.
        for (String point : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!point.isEmpty()) {
                String[] xy = point.split(",");
                // "512,300" taps camera point x 512, y 300.
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                // Gives each tap 300 ms to finish its sounds and animations before the next one.
                idle(300);
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
