/*
 * Robolectric tests for whabvstori, each starting from a config loaded through Screens.loadConfig
 * with a fixed developerId, then clicking views and reading the intent Robolectric records as
 * started. Market links are checked both with and without an app that resolves market: links. The
 * last test builds each of the three activities in turn to check that back finishes it.
 */
package bradenor.cryptogame.my.defi.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Jobs 3 to 7 on the menu, and job 11 on each screen.
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private whabvstori menu;

    @Before
    public void openMenu() throws Exception {
        // developerId feeds the pub: search and the developer page links asserted below, so
        // changing it here changes both expected strings.
        Screens.loadConfig("developerId", "Bradenor");
        menu = Robolectric.buildActivity(whabvstori.class).setup().get();
    }

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so two clicks in one test read
        // their intents in order; it gives null when the click started nothing.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void buttonsShowWhenLoadAnimationEnds() throws Exception {
        Screens.playToEnd(menu.loadAnimation);
        assertEquals(View.GONE, menu.loadAnimation.getVisibility());
        assertEquals(View.VISIBLE, menu.showAdsButton.getVisibility());
        assertEquals(View.VISIBLE, menu.buttonsLayout.getVisibility());
    }

    @Test
    public void startOpensLoadingScreen() {
        assertEquals(dirwlak.class.getName(), click(R.id.showads).getComponent().getClassName());
    }

    @Test
    public void rateUsAndMoreAppsOpenMarket() {
        assertEquals("market://details?id=bradenor.cryptogame.my.defi.pet.axieInfinity", click(R.id.rateus).getDataString());
        assertEquals("market://search?q=pub:Bradenor", click(R.id.moreapps).getDataString());
    }

    @Test
    public void rateUsAndMoreAppsFallBackToWebWithoutMarketApp() throws Exception {
        // From here an intent that no installed activity resolves, such as a market: link, throws
        // ActivityNotFoundException, so the links must come back as http or https.
        Screens.onlyBrowserInstalled();
        assertEquals("https://play.google.com/store/apps/details?id=bradenor.cryptogame.my.defi.pet.axieInfinity", click(R.id.rateus).getDataString());
        assertEquals("http://play.google.com/store/apps/developer?id=Bradenor", click(R.id.moreapps).getDataString());
    }

    @Test
    public void shareOffersShareMessage() {
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Share", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A handy guide with tips for your pet team.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backKeyClosesEachScreen() {
        // whabvstori, dirwlak and kolshiyamik are each built fresh through setup(), so each back
        // press is tried on a newly created activity.
        for (Class<? extends Activity> screen : new Class[] {whabvstori.class, dirwlak.class, kolshiyamik.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
