/*
 * Holds one static helper that an activity calls to hide the system bars; it only changes that
 * activity's window decor view and keeps no state of its own.
 */
package tr.com.aldato.alper.drum3;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class AndroidToolSets {

    /**
     * Hides the status and navigation bars in immersive sticky mode, which KitKat (SDK 19) brought;
     * older SDKs keep the theme's full screen.
     */
    public static void makeFullscreenIfSdkIsSuitable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The three LAYOUT flags lay the content out as if the bars were absent, so it does
            // not shift when a swipe briefly brings them back.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
