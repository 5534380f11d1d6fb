/*
 * Opens the article pages under chosen stored settings. It checks the loading screen, the native
 * ad, the wait for the interstitial and the screen each page starts. Ad answers and delays are
 * queued on the main looper, so tests run it with idle or idleFor before checking what a callback
 * changed. A page opened afresh starts with an empty record of started screens.
 */
package com.selbevia.aiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The article pages, their ads and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends AppTest {

    /**
     * Checks two of the four views that showContent sets.
     */
    private static boolean contentShown(Activity page) {
        return page.findViewById(R.id.linear_detail).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE;
    }

    /**
     * Returns the first child of linear_native2, where the manager adds its native ad view.
     */
    private static View nativeAd(Activity page) {
        return ((LinearLayout) page.findViewById(R.id.linear_native2)).getChildAt(0);
    }

    @Test
    public void admobPageMovesOnWithTheClickFlagsWhenItsInterstitialCloses() {
        launch("Activead", "MIX", "ActiveadInterstil2", "ADMOB", "ActiveadNative2", "ADMOB", "Interstil2", "int-2", "NAtive2", "nat-2");
        ActivityController<luminarpage2> controller = Robolectric.buildActivity(luminarpage2.class).setup();
        luminarpage2 page = controller.get();
        idle();
        assertTrue(contentShown(page));

        // The click sets the native flag. Pausing and resuming then runs hideNativeAd, which hides
        // the view.
        nativeAd(page).performClick();
        controller.pause().resume();
        assertEquals(View.GONE, nativeAd(page).getVisibility());

        // While the interstitial shows, the page waits; idle delivers its close event and with it
        // moveToNext.
        page.findViewById(R.id.nextbutton).performClick();
        assertNull(opened(page));
        idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(luminarpage3.class.getName(), next.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(next.getBooleanExtra(selbeviaConstants.INTERSTITIAL_CLICK, true));
        assertTrue(next.getBooleanExtra(selbeviaConstants.NATIVE_CLICK, false));
    }

    @Test
    public void nullSlotsShowTheContentAfterThreeSecondsAndMoveOnAtOnce() {
        launch("Activead", "MIX", "ActiveadInterstil1", "NULL", "ActiveadNative1", "NULL");
        luminarpage1 page = open(luminarpage1.class);
        idle();
        // The NULL native slot loads nothing, so the content waits for the page's own 3 s delay.
        assertFalse(contentShown(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(contentShown(page));

        page.findViewById(R.id.nextbutton).performClick();
        assertEquals(luminarpage2.class.getName(), opened(page));
        // Idling after the move finds no second start, so the NULL interstitial slot gives no late
        // moveToNext.
        idle();
        assertNull(opened(page));
    }

    @Test
    public void failedAdsStillShowTheContentAndNextMovesOnAtOnce() {
        // Empty IDs make both loads fail. The content still appears, and with no interstitial
        // loaded, Next moves on without idling.
        launch("Activead", "MIX", "ActiveadInterstil4", "ADMOB", "ActiveadNative4", "FACEBOOK AUDIENCE", "Interstil4", "", "NAtive4", "");
        luminarpage4 page = open(luminarpage4.class);
        idle();
        assertTrue(contentShown(page));

        page.findViewById(R.id.nextbutton).performClick();
        assertEquals(luminarpage5.class.getName(), opened(page));
    }

    @Test
    public void withNothingStoredAPageShowsItsStartAppAdAndMovesOn() {
        // With nothing stored, every slot uses STARTAPP, so the native ad is the manager's Mrec.
        launch();
        luminarpage3 page = open(luminarpage3.class);
        idle();
        assertTrue(contentShown(page));
        assertTrue(nativeAd(page).isShown());

        page.findViewById(R.id.nextbutton).performClick();
        idle();
        assertEquals(luminarpage4.class.getName(), opened(page));
    }

    @Test
    public void backLeadsToThePageBeforeForAntiFan1AndToTheMenuOtherwise() {
        // launch copies FORCE into AntiFAN. With 1, back leads to the page before, and page 1
        // leads back to luminarmain; with 0, back leads to the menu.
        launch("FORCE", "1");
        luminarpage6 page6 = open(luminarpage6.class);
        page6.onBackPressed();
        assertEquals(luminarpage5.class.getName(), opened(page6));
        luminarpage1 page1 = open(luminarpage1.class);
        page1.findViewById(R.id.back_btn).performClick();
        assertEquals(luminarmain.class.getName(), opened(page1));

        launch("FORCE", "0");
        luminarpage6 fromMenu = open(luminarpage6.class);
        fromMenu.onBackPressed();
        assertEquals(luminarmenu.class.getName(), opened(fromMenu));
    }

    @Test
    public void unityInterstitialMovesOnWhenItFinishesOrFails() {
        // With a game ID set, the page waits for the Unity ad to finish, and idle delivers that
        // event.
        launch("Activead", "MIX", "UnityGmId", "1234567", "ActiveadInterstil5", "UNITYADS");
        luminarpage5 page = open(luminarpage5.class);
        idle();
        page.findViewById(R.id.nextbutton).performClick();
        assertNull(opened(page));
        idle();
        assertEquals(luminarpage6.class.getName(), opened(page));

        // With an empty game ID the placement is not ready, so showInterstial reports an error and
        // the page moves on without idling.
        launch("Activead", "MIX", "UnityGmId", "", "ActiveadInterstil5", "UNITYADS");
        page = open(luminarpage5.class);
        idle();
        page.findViewById(R.id.nextbutton).performClick();
        assertEquals(luminarpage6.class.getName(), opened(page));
    }

    @Test
    public void page7EndsAtRateUsForCpo0AndAtTheOfferOtherwise() {
        // CPOTRIGGER is copied into CPO. With 0, page 7 ends at luminarrateus, and with 1 at
        // luminarcpo; the NULL interstitial slot makes both moves immediate.
        launch("Activead", "MIX", "CPOTRIGGER", "0", "ActiveadInterstil7", "NULL");
        luminarpage7 page = open(luminarpage7.class);
        page.findViewById(R.id.nextbutton).performClick();
        assertEquals(luminarrateus.class.getName(), opened(page));

        launch("Activead", "MIX", "CPOTRIGGER", "1", "ActiveadInterstil7", "NULL");
        page = open(luminarpage7.class);
        page.findViewById(R.id.nextbutton).performClick();
        assertEquals(luminarcpo.class.getName(), opened(page));
    }
}
