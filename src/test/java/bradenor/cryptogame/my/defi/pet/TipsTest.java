/*
 * Robolectric tests for dirwlak and kolshiyamik, each setting one config value through
 * Screens.loadConfig and then clocking the paused main looper past button animations and
 * kolshiyamik's animationDelay. They pin the delay for each adType, the ignored double tap, and
 * that back on the first tip stays put. They also pin that next on the last tip opens
 * nextAppPackage's market page, or, when that is empty and no market app exists, the app's own web
 * page.
 */
package bradenor.cryptogame.my.defi.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import app.data.remote.config.loader.store.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Jobs 8 to 10: the loading screen and the tips reader.
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Length of the nav button animation in ms as these tests count it; tap waits this plus
     * animationDelay plus 100 ms of slack.
     */
    private static final long BUTTON_ANIMATION = 600;

    private kolshiyamik openReader(int adType, String nextAppPackage) throws Exception {
        Screens.loadConfig("adType", adType);
        // nextAppPackage is set on the stored object directly after loadConfig, because loadConfig
        // changes only one setting.
        AppConfig.settings.get(0).nextAppPackage = nextAppPackage;
        return Robolectric.buildActivity(kolshiyamik.class).setup().get();
    }

    // taps a nav button and waits out its animation and the delay
    private void tap(kolshiyamik reader, View button) {
        button.performClick();
        Screens.idleFor(BUTTON_ANIMATION + reader.animationDelay + 100);
    }

    @Test
    public void loadingScreenShowsButtonThenOpensTips() throws Exception {
        Screens.loadConfig("adType", 1);
        dirwlak loading = Robolectric.buildActivity(dirwlak.class).setup().get();
        Screens.playToEnd(loading.textAnimation);
        assertEquals(View.GONE, loading.nativeLoadLayout.getVisibility());
        assertEquals(View.VISIBLE, loading.buttonsLayout.getVisibility());
        ((ViewGroup) loading.buttonsLayout).getChildAt(0).performClick();
        assertEquals(kolshiyamik.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAndBackShowTipsAfterDelay() throws Exception {
        kolshiyamik reader = openReader(1, "");
        assertEquals("Know your team", reader.titleView.getText().toString());
        reader.nextButton.performClick();
        reader.nextButton.performClick(); // ignored while the first is under way
        assertEquals(View.VISIBLE, reader.navLoadLayout.getVisibility());
        assertNotNull(reader.nextButton.getAnimation());
        // Timing for adType 1: 600 ms of animation plus 4900 ms reaches 5500, just short of 600 +
        // 5000, so the first tip must still show; 300 ms more reaches 5800 and the second tip
        // shows.
        Screens.idleFor(BUTTON_ANIMATION + 4900);
        assertEquals("Know your team", reader.titleView.getText().toString());
        Screens.idleFor(300);
        assertEquals("Spend energy wisely", reader.titleView.getText().toString());
        assertEquals("Energy carries over between rounds.", reader.contentView.getText().toString());
        assertEquals("Save it for the round where a strong card ends the fight.", reader.content2View.getText().toString());
        assertEquals(View.GONE, reader.navLoadLayout.getVisibility());
        // Another 6000 ms with no tap must leave the tip unchanged, so nothing advances on its
        // own.
        Screens.idleFor(6000);
        assertEquals("Spend energy wisely", reader.titleView.getText().toString());
        tap(reader, reader.backButton);
        assertEquals("Know your team", reader.titleView.getText().toString());
    }

    @Test
    public void delayIsLongerForAdTypes1257() throws Exception {
        // Pairs of adType and expected animationDelay in ms: 1, 2, 5 and 7 give 5000, and the
        // others give 1000.
        int[][] delays = {{1, 5000}, {2, 5000}, {5, 5000}, {7, 5000}, {0, 1000}, {3, 1000}, {4, 1000}, {6, 1000}};
        for (int[] delay : delays) {
            assertEquals("adType " + delay[0], delay[1], openReader(delay[0], "").animationDelay);
        }
    }

    @Test
    public void backOnFirstTipStays() throws Exception {
        kolshiyamik reader = openReader(0, "");
        tap(reader, reader.backButton);
        assertEquals(0, reader.currentIndex);
        assertEquals("Know your team", reader.titleView.getText().toString());
        assertEquals(View.GONE, reader.navLoadLayout.getVisibility());
    }

    @Test
    public void nextOnLastTipOpensNextAppOrOwnPage() throws Exception {
        kolshiyamik reader = openReader(0, "com.example.nextapp");
        // Three taps from the first of the three sample tips: two reach the last tip, and the
        // third opens the next app while that tip stays shown.
        for (int i = 0; i < 3; i++) tap(reader, reader.nextButton);
        assertEquals("market://details?id=com.example.nextapp", shadowOf(reader).getNextStartedActivity().getDataString());
        assertEquals("Play the daily quests", reader.titleView.getText().toString());

        // Set only after the first reader, so that reader's market: intent is recorded rather than
        // thrown.
        Screens.onlyBrowserInstalled();
        reader = openReader(0, "");
        for (int i = 0; i < 2; i++) tap(reader, reader.nextButton);
        assertEquals("Play the daily quests", reader.titleView.getText().toString());
        tap(reader, reader.nextButton);
        assertEquals("https://play.google.com/store/apps/details?id=bradenor.cryptogame.my.defi.pet.axieInfinity",
                shadowOf(reader).getNextStartedActivity().getDataString());
    }
}
