/*
 * Robolectric tests of the More Games panel, reached through the MORE control at (788, 30): while
 * the panel is open, the controls below take no taps and back does nothing. Its close button, its
 * store icon, and its background, which swallows taps on pads, are each checked.
 */
package tr.com.aldato.alper.drum3.moregames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.drum3.GameResources;
import tr.com.aldato.alper.drum3.StartedGame;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest extends StartedGame {

    private Entity panel() {
        // Scene child 11 is the panel.
        return GameResources.engine.getScene().getChildByIndex(11);
    }

    @Test
    public void moreShowsThePanelInPlaceOfTheControlsAndCloseBringsThemBack() {
        // Scene child 6 is the PLAY control, one of the controls that the panel hides.
        Entity play = GameResources.engine.getScene().getChildByIndex(6);
        // An empty recording makes a working PLAY tap show a toast, so no toast proves the tap was
        // blocked.
        GameResources.notaList.clear();
        tap(788, 30);
        assertTrue(panel().isVisible());
        assertEquals(0, panel().getX(), 0);
        assertFalse(play.isVisible());
        // PLAY's spot is under the panel, and its touch area is unregistered.
        tap(280, 30);
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Inside the close button, which starts at x 964 and y 10.
        tap(989, 35);
        assertFalse(panel().isVisible());
        // close parks the panel one camera width to the left.
        assertEquals(-1024, panel().getX(), 0);
        assertTrue(play.isVisible());
        tap(280, 30);
        assertEquals("Nothing recorded", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eliteIconOpensItsStorePage() {
        tap(788, 30);
        // The single icon is centred, so the middle of the camera hits it.
        tap(512, 300);
        assertEquals("market://details?id=tr.com.aldato.alper.drum3elite",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aTapOnThePanelBackgroundPlaysNoPad() {
        tap(788, 30);
        // Pad 0's spot is covered by the panel background, which consumes the tap.
        tap(100, 450);
        assertTrue(played().isEmpty());
    }
}
