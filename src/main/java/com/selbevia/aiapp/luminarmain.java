/*
 * Builds the launch screen and turns the ad settings saved in the default shared preferences into
 * the static ad configuration that later screens read. onCreate first calls readAdSettings to copy
 * every setting into fields. Then, inside one try block, it stores the upper-cased network choice
 * in selbeviaAdsManager.selectedAdNetwork. For MIX it also fills the static per-slot network and
 * placement-ID lists and starts each distinct network SDK once. CPO, URL and AntiFAN are static
 * copies that luminarmenu and luminarpage1 read directly, so they hold values only after this
 * onCreate has run.
 */
package com.selbevia.aiapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Main screen of the app.
 *
 * Reads the ad settings from the default shared preferences, fills the lists of the
 * ad networks and placement IDs in selbeviaAdsManager and initialises the SDKs of the
 * selected ad networks.
 */
public class luminarmain extends AppCompatActivity  implements selbeviaAdsManager.AdsClick{

    private static String TAG = "UnityTest";

    private boolean interstitialClick = false;
    /**
     * Holds the last value passed in through the nativeClick callback.
     */
    private boolean nativeClick = false;

    /**
     * Taken from constants.getCOUNTER() in onCreate.
     */
    int counter;
    private InterstitialAd mInterstitialAd;
    boolean interstitialClickBack;
    selbeviaConstants constants;

    /**
     * Activead is the network choice, and "MIX" switches to per-slot networks. Interstil1 to
     * Interstil7 are the interstitial placement IDs for slots 1 to 7, and the Native and Banner
     * fields below follow the same slot numbering.
     */
    public String Activead, Interstil1, Interstil2, Interstil3, Interstil4, Interstil5, Interstil6, Interstil7;
    public String NAtive1, NAtive2, NAtive3, NAtive4, NAtive5, NAtive6, NAtive7;
    public String Banner1, Banner2, Banner3, Banner4, Banner5, Banner6, Banner7;
    /**
     * Network name per slot, used only when Activead is MIX. Each is upper-cased before it goes
     * into the lists.
     */
    public String ActiveadInterstil1, ActiveadInterstil2, ActiveadInterstil3, ActiveadInterstil4, ActiveadInterstil5, ActiveadInterstil6, ActiveadInterstil7;
    public String ActiveadNative1, ActiveadNative2, ActiveadNative3, ActiveadNative4, ActiveadNative5, ActiveadNative6, ActiveadNative7;
    public String ActiveadBanner1, ActiveadBanner2, ActiveadBanner3, ActiveadBanner4, ActiveadBanner5, ActiveadBanner6, ActiveadBanner7;

    public String CPOTRIGGER, CPOURL, FORCE, UnityGmId;

    /**
     * Static so that other activities can read them as luminarmain.CPO, URL and AntiFAN without
     * holding this instance.
     */
    public static String CPO, URL, AntiFAN;

    selbeviaAdsManager dnaAdsManager;

    Button next;


    /**
     * Setup order matters: the layout comes first, then the ads manager and constants, then
     * readAdSettings. readAdSettings must fill the fields before the try block reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarmain);//setup layout

        // This activity is both the context and the selbeviaAdsManager.AdsClick listener, which is
        // why moveToNext and nativeClick are implemented below.
        dnaAdsManager = new selbeviaAdsManager(this, this);

        constants = new selbeviaConstants(this);
        counter = constants.getCOUNTER();

        //read the ad settings from the shared preferences
        readAdSettings();

        // All configuration runs in one try block. If any step throws, every later step is skipped
        // and the exception is only printed. The screen still shows, but the lists or SDK setup
        // may be incomplete.
        try {
                // Upper-casing lets every comparison below use upper-case literals; for example,
                // the default "startapp" becomes "STARTAPP".
                selbeviaAdsManager.selectedAdNetwork = Activead.toUpperCase();//Initialising ad network

                if (selbeviaAdsManager.selectedAdNetwork.equals("MIX")) {
                    //multiple ad networks are involved instead of only 1 network

                    selbeviaAdsManager.IntAdNetworksList = new ArrayList<>();
                    // New lists replace any earlier ones each time onCreate runs, so coming back
                    // to this screen does not append a second set. Each list gets exactly seven
                    // entries in slot order: index 0 is slot 1, which luminarpage1 reads with
                    // get(0), and index 6 is slot 7.
                    selbeviaAdsManager.NatAdNetworksList = new ArrayList<>();
                    selbeviaAdsManager.BanAdNetworksList = new ArrayList<>();


                    //network of each of the 7 interstitial, native and banner slots

                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil1.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil2.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil3.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil4.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil5.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil6.toUpperCase());
                    selbeviaAdsManager.IntAdNetworksList.add(ActiveadInterstil7.toUpperCase());

                    // A native slot stored as "null" in any case becomes "NULL". luminarpage1
                    // checks for that value to reveal its content on a timer.
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative1.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative2.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative3.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative4.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative5.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative6.toUpperCase());
                    selbeviaAdsManager.NatAdNetworksList.add(ActiveadNative7.toUpperCase());

                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner1.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner2.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner3.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner4.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner5.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner6.toUpperCase());
                    selbeviaAdsManager.BanAdNetworksList.add(ActiveadBanner7.toUpperCase());
                }
                // These copies are made whatever the network choice. With nothing stored, each
                // holds "x", which equals neither "0" nor "1".
                CPO=CPOTRIGGER;
                URL=CPOURL;
                AntiFAN=FORCE;



                // The set removes duplicate network names, so each SDK is started at most once.
                // For example, slots ADMOB, ADMOB and FACEBOOK AUDIENCE give the set {ADMOB,
                // FACEBOOK AUDIENCE} and two initialise calls. A slot left at the default "0"
                // matches no branch and starts nothing.
                if (selbeviaAdsManager.selectedAdNetwork.equals("MIX")) {
                    //Initialise the SDK of every ad network used in the mix
                    Set<String> set = new HashSet<>();
                    set.addAll(selbeviaAdsManager.IntAdNetworksList);
                    set.addAll(selbeviaAdsManager.NatAdNetworksList);
                    set.addAll(selbeviaAdsManager.BanAdNetworksList);
                    for (String element : set) {
                        if (element.toUpperCase().equals("ADMOB")) {
                            MobileAds.initialize(this);
                        }

                        if (element.toUpperCase().equals("FACEBOOK AUDIENCE")) {
                            AudienceNetworkAds.initialize(this);
                        }
                        if (element.toUpperCase().equals("UNITYADS")) {
                            // The game ID is stored in the static field before initialisation is
                            // requested.
                            selbeviaUnityAdManager.unityGameId = UnityGmId;
                            selbeviaUnityAdManager.Instance().initializeUnityAds(this);

                        }

                        // A slot set to NULL also starts the StartApp SDK and turns off its splash
                        // ad, the same as a STARTAPP slot.
                        if (element.toUpperCase().equals("STARTAPP")||element.toUpperCase().equals("NULL")) {
                            StartAppSDK.init(this, getString(R.string.start_app_id),false);
                            StartAppAd.disableSplash();
                        }

                    }


                }


                // Outside MIX, STARTAPP is the only network with an initialisation step in this
                // method; any other single value starts no SDK here.
                if (selbeviaAdsManager.selectedAdNetwork.equals("STARTAPP")) {

                    //initialize startapp sdk
                    StartAppSDK.init(this, getString(R.string.start_app_id),false);
                    StartAppAd.disableSplash();
                }

                if (selbeviaAdsManager.selectedAdNetwork.equals("MIX")) {
                    // Placement IDs are kept exactly as stored, without upper-casing. Their
                    // indexes line up with the network lists, so InterstitialIDs.get(0) belongs to
                    // IntAdNetworksList.get(0).
                    selbeviaAdsManager.InterstitialIDs = new ArrayList<>();
                    selbeviaAdsManager.NativeIDs = new ArrayList<>();
                    selbeviaAdsManager.BannerIDs = new ArrayList<>();


                    //Add the placement IDs of the ads into the lists

                    selbeviaAdsManager.InterstitialIDs.add(Interstil1);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil2);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil3);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil4);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil5);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil6);
                    selbeviaAdsManager.InterstitialIDs.add(Interstil7);



                    selbeviaAdsManager.NativeIDs.add(NAtive1);
                    selbeviaAdsManager.NativeIDs.add(NAtive2);
                    selbeviaAdsManager.NativeIDs.add(NAtive3);
                    selbeviaAdsManager.NativeIDs.add(NAtive4);
                    selbeviaAdsManager.NativeIDs.add(NAtive5);
                    selbeviaAdsManager.NativeIDs.add(NAtive6);
                    selbeviaAdsManager.NativeIDs.add(NAtive7);

                    selbeviaAdsManager.BannerIDs.add(Banner1);
                    selbeviaAdsManager.BannerIDs.add(Banner2);
                    selbeviaAdsManager.BannerIDs.add(Banner3);
                    selbeviaAdsManager.BannerIDs.add(Banner4);
                    selbeviaAdsManager.BannerIDs.add(Banner5);
                    selbeviaAdsManager.BannerIDs.add(Banner6);
                    selbeviaAdsManager.BannerIDs.add(Banner7);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AdsClick callback. It passes both click flags to the next screen as extras and finishes this
     * one. FORCE "1" leads to luminarmenu; any other value, including the default "x", leads to
     * luminarpage1.
     */
    @Override
    public void moveToNext(boolean isIntclick, boolean isNatclick) {

        if(FORCE.equals("1")) {

            Intent i = new Intent(luminarmain.this, luminarmenu.class);
            i.putExtra(selbeviaConstants.INTERSTITIAL_CLICK, isIntclick);
            i.putExtra(selbeviaConstants.NATIVE_CLICK, isNatclick);
            startActivity(i);
            finish();
        }
        else {

            Intent i = new Intent(luminarmain.this, luminarpage1.class);
            i.putExtra(selbeviaConstants.INTERSTITIAL_CLICK, isIntclick);
            i.putExtra(selbeviaConstants.NATIVE_CLICK, isNatclick);
            startActivity(i);
            finish();
        }
    }
    /**
     * method  to open luminarmenu or luminarpage1, depending on FORCE
     *
     * @param v--> view for click
     */
    public void btn_start(View v) {
        // Here FORCE "0" opens luminarmenu, and every other value, including "1" and "x", opens
        // luminarpage1. This is the reverse of the mapping in moveToNext, and no click extras are
        // passed.
        if(FORCE.equals("0")){
            Intent i = new Intent(luminarmain.this, luminarmenu.class);
            startActivity(i);
            finish();}
        else {
            Intent i = new Intent(luminarmain.this, luminarpage1.class);
            startActivity(i);
            finish();
        }
    }



    /**
     * method  to open luminarprivacypolicy
     *
     * @param v--> view for click
     */
    public void btnPrivacy(View v) {
        Intent i = new Intent(luminarmain.this, luminarprivacypolicy.class);
        startActivity(i);
        // Finishing means back from the privacy screen does not return to this instance.
        finish();
    }

    /**
     * method  to rate the app using market intent
     *
     * @param v--> view for click
     */
    public void btn_rate(View v) {
        openStorePage(this);
    }

    /**
     * Opens the app's store page; luminarrateus does the same from its button.
     */
    static void openStorePage(Activity activity) {
        try {
            // The market scheme opens the store app directly. If no app handles it,
            // ActivityNotFoundException triggers the fallback to the web store page in a browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    @Override
    public void nativeClick(boolean isClick) {
        this.nativeClick = isClick;
    }

    /**
     * On every resume, unless slot 1's interstitial network is UNITYADS, the manager is asked to
     * hide the native ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {

        dnaAdsManager.hideNativeAd();}
    }

    /**
     * Copies each ad setting into its field, and a missing key gives the default shown. The
     * defaults are "startapp" for Activead, "0" for the game ID, placement IDs and slot networks,
     * and "x" for the trigger, URL and FORCE values.
     */
    public void readAdSettings() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.Activead = preferences.getString("Activead", "startapp");
        this.UnityGmId = preferences.getString("UnityGmId", "0");
        this.Interstil1 = preferences.getString("Interstil1", "0");
        this.Interstil2 = preferences.getString("Interstil2", "0");
        this.Interstil3 = preferences.getString("Interstil3", "0");
        this.Interstil4 = preferences.getString("Interstil4", "0");
        this.Interstil5 = preferences.getString("Interstil5", "0");
        this.Interstil6 = preferences.getString("Interstil6", "0");
        this.Interstil7 = preferences.getString("Interstil7", "0");
     
        this.NAtive1 = preferences.getString("NAtive1", "0");
        this.NAtive2 = preferences.getString("NAtive2", "0");
        this.NAtive3 = preferences.getString("NAtive3", "0");
        this.NAtive4 = preferences.getString("NAtive4", "0");
        this.NAtive5 = preferences.getString("NAtive5", "0");
        this.NAtive6 = preferences.getString("NAtive6", "0");
        this.NAtive7 = preferences.getString("NAtive7", "0");

        this.Banner1 = preferences.getString("Banner1", "0");
        this.Banner2 = preferences.getString("Banner2", "0");
        this.Banner3 = preferences.getString("Banner3", "0");
        this.Banner4 = preferences.getString("Banner4", "0");
        this.Banner5 = preferences.getString("Banner5", "0");
        this.Banner6 = preferences.getString("Banner6", "0");
        this.Banner7 = preferences.getString("Banner7", "0");

        this.ActiveadNative1 = preferences.getString("ActiveadNative1", "0");
        this.ActiveadNative2 = preferences.getString("ActiveadNative2", "0");
        this.ActiveadNative3 = preferences.getString("ActiveadNative3", "0");
        this.ActiveadNative4 = preferences.getString("ActiveadNative4", "0");
        this.ActiveadNative5 = preferences.getString("ActiveadNative5", "0");
        this.ActiveadNative6 = preferences.getString("ActiveadNative6", "0");
        this.ActiveadNative7 = preferences.getString("ActiveadNative7", "0");

        this.ActiveadBanner1 = preferences.getString("ActiveadBanner1", "0");
        this.ActiveadBanner2 = preferences.getString("ActiveadBanner2", "0");
        this.ActiveadBanner3 = preferences.getString("ActiveadBanner3", "0");
        this.ActiveadBanner4 = preferences.getString("ActiveadBanner4", "0");
        this.ActiveadBanner5 = preferences.getString("ActiveadBanner5", "0");
        this.ActiveadBanner6 = preferences.getString("ActiveadBanner6", "0");
        this.ActiveadBanner7 = preferences.getString("ActiveadBanner7", "0");

        this.ActiveadInterstil1 = preferences.getString("ActiveadInterstil1", "0");
        this.ActiveadInterstil2 = preferences.getString("ActiveadInterstil2", "0");
        this.ActiveadInterstil3 = preferences.getString("ActiveadInterstil3", "0");
        this.ActiveadInterstil4 = preferences.getString("ActiveadInterstil4", "0");
        this.ActiveadInterstil5 = preferences.getString("ActiveadInterstil5", "0");
        this.ActiveadInterstil6 = preferences.getString("ActiveadInterstil6", "0");
        this.ActiveadInterstil7 = preferences.getString("ActiveadInterstil7", "0");

        // The "x" default falls into the else branches of the FORCE and AntiFAN checks, because it
        // equals neither "0" nor "1".
        this.CPOTRIGGER = preferences.getString("CPOTRIGGER", "x");
        this.CPOURL = preferences.getString("CPOURL", "x");
        this.FORCE = preferences.getString("FORCE", "x");
}}
