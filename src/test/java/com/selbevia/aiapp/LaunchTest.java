/*
 * Starts luminarmain with chosen stored settings. It then checks what luminarmain copies into
 * static fields and which screen each of its buttons, and the menu's, opens. Robolectric only
 * records a started activity, so each screen reached is opened afresh with open before it is
 * tested.
 */
package com.selbevia.aiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The launch screen, the privacy screen and the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void mixSettingsFillTheSlotListsAndCopies() {
        // Network values are stored in mixed case and come back upper-cased in the lists. The
        // number in a key maps to index number minus one.
        launch("Activead", "mix", "UnityGmId", "1234567", "CPOTRIGGER", "1", "CPOURL", "https://offer.example", "FORCE", "0",
                "ActiveadInterstil1", "admob", "ActiveadInterstil2", "Facebook Audience", "ActiveadInterstil3", "unityads",
                "ActiveadInterstil4", "startapp", "ActiveadInterstil5", "null",
                "ActiveadNative7", "admob", "ActiveadBanner1", "facebook audience",
                "Interstil1", "ca-app-pub-1/1", "NAtive7", "n7", "Banner1", "Fb_1");

        assertEquals("MIX", selbeviaAdsManager.selectedAdNetwork);
        // Slots 6 and 7 were not stored, so they keep the unset value "0".
        assertEquals(Arrays.asList("ADMOB", "FACEBOOK AUDIENCE", "UNITYADS", "STARTAPP", "NULL", "0", "0"), selbeviaAdsManager.IntAdNetworksList);
        assertEquals(Arrays.asList("0", "0", "0", "0", "0", "0", "ADMOB"), selbeviaAdsManager.NatAdNetworksList);
        assertEquals("FACEBOOK AUDIENCE", selbeviaAdsManager.BanAdNetworksList.get(0));
        // Only Interstil1 was stored, so only index 0 changes from "0".
        assertEquals(Arrays.asList("ca-app-pub-1/1", "0", "0", "0", "0", "0", "0"), selbeviaAdsManager.InterstitialIDs);
        assertEquals("n7", selbeviaAdsManager.NativeIDs.get(6));
        assertEquals("Fb_1", selbeviaAdsManager.BannerIDs.get(0));
        assertEquals("1234567", selbeviaUnityAdManager.unityGameId);
        assertEquals("1", luminarmain.CPO);
        assertEquals("https://offer.example", luminarmain.URL);
        // FORCE is copied into AntiFAN; with nothing stored, AntiFAN reads x instead.
        assertEquals("0", luminarmain.AntiFAN);
    }

    @Test
    public void startsWithNothingStored() {
        luminarmain main = launch();

        // An empty store falls back to the STARTAPP network.
        assertEquals("STARTAPP", selbeviaAdsManager.selectedAdNetwork);
        assertEquals("x", luminarmain.AntiFAN);
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void startOpensTheMenuForForce0AndPage1Otherwise() {
        // FORCE 0 sends Start to the menu, and FORCE 1 sends it straight to the first page. Each
        // launch stores its value before luminarmain is built.
        luminarmain main = launch("FORCE", "0");
        click(main, "Start");
        assertEquals(luminarmenu.class.getName(), opened(main));

        main = launch("FORCE", "1");
        click(main, "Start");
        assertEquals(luminarpage1.class.getName(), opened(main));
    }

    @Test
    public void privacyOpensThePolicyAndBackLeadsToMain() {
        luminarmain main = launch();
        click(main, "Privacy");
        assertEquals(luminarprivacypolicy.class.getName(), opened(main));

        // A separate instance is needed because the intent above was only recorded, not acted on.
        luminarprivacypolicy policy = open(luminarprivacypolicy.class);
        policy.findViewById(R.id.back_btn).performClick();
        assertEquals(luminarmain.class.getName(), opened(policy));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void rateOpensTheMarketElseTheWebStore() {
        luminarmain main = launch();
        // By default Robolectric lets any intent start, so the market URI is used.
        click(main, "Rate");
        assertEquals(Uri.parse("market://details?id=com.selbevia.aiapp"), shadowOf(main).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.selbevia.aiapp");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only a browser resolves the web URI, and checkActivities makes starting an unresolved
        // intent throw. The market intent therefore fails, and Rate falls back to the web store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, "Rate");
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void menuShowsTheBannerOpensPagesAndBackLeadsToMain() {
        launch("FORCE", "0");
        luminarmenu menu = open(luminarmenu.class);
        LinearLayout container = menu.findViewById(R.id.ad_view_container);
        // With only FORCE stored, the banner container's first child is a Facebook AdView.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);

        click(menu, "Article 3");
        assertEquals(luminarpage3.class.getName(), opened(menu));

        // A fresh menu is opened so that its only started intent will be the back button's.
        menu = open(luminarmenu.class);
        menu.findViewById(R.id.back_btn).performClick();
        assertEquals(luminarmain.class.getName(), opened(menu));
    }
}
