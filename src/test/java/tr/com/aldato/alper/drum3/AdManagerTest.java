/*
 * Robolectric tests of AdManager on a started MainActivity: the banner is added at the bottom of
 * the root layout and can be hidden and shown, and an interstitial is shown only when a network
 * was active while it loaded. Shown interstitials are counted from the "Ads" log.
 */
package tr.com.aldato.alper.drum3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest extends StartedGame {

    @Test
    public void bannerIsAddedAtTheBottomAndHidesAndShows() {
        RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
        AdManager.showAds(AdManager.BANNER, activity);
        // The banner is taken to be the view that showAds appended last to the root layout.
        View banner = root.getChildAt(root.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        AdManager.hideBanner();
        // Visibility is checked only after the main looper has run for 10 ms.
        idle(10);
        assertEquals(View.GONE, banner.getVisibility());
        AdManager.showBanner();
        idle(10);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialLoadedWithANetworkIsShown() {
        // Clearing the stored ad makes loadInterstitial start from nothing.
        ResourceManager.getInstance().mInterstitialAd = null;
        AdManager.loadInterstitial(activity);
        idle(10);
        AdManager.showInterstitialAd(activity);
        assertEquals(1, shownInterstitials());
    }

    @Test
    public void withoutANetworkNoInterstitialIsShown() {
        // With no active network, loading should leave nothing to show.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.loadInterstitial(activity);
        idle(10);
        AdManager.showInterstitialAd(activity);
        assertEquals(0, shownInterstitials());
    }

    private static int shownInterstitials() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Each "Ads" log message that begins with "interstitial" counts as one shown ad.
            shown += item.msg.startsWith("interstitial") ? 1 : 0;
        }
        return shown;
    }
}
