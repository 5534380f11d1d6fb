/*
 * Checks where the buttons of luminarrateus and luminarcpo lead, using the intent each screen
 * records as started.
 */
package com.selbevia.aiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two screens that end the page flow. */
@RunWith(RobolectricTestRunner.class)
public class EndScreensTest extends AppTest {

    @Test
    public void rateUsOpensTheStorePage() {
        luminarrateus rateUs = open(luminarrateus.class);
        // click picks the first view whose text contains the given word, so the button must carry
        // that word.
        click(rateUs, "Rate");
        assertEquals(Uri.parse("market://details?id=com.selbevia.aiapp"), shadowOf(rateUs).getNextStartedActivity().getData());
    }

    @Test
    public void cpoOpensTheStoredOffer() {
        // launch stores CPOURL and starts luminarmain, which copies it into luminarmain.URL. The
        // cpo screen opened afterwards reads that field.
        launch("CPOURL", "https://offer.example/x");
        luminarcpo cpo = open(luminarcpo.class);
        click(cpo, "offer");
        Intent offer = shadowOf(cpo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(Uri.parse("https://offer.example/x"), offer.getData());
    }
}
