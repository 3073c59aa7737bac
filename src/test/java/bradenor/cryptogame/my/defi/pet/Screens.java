/*
 * Shared helpers for the Robolectric screen tests. loadConfig resets AppConfig and refills it
 * through ConfigResponseListener. The idle helpers advance the paused main looper's clock so
 * delayed posts and animations run. onlyBrowserInstalled registers a web-only handler with strict
 * activity checks on.
 */
package bradenor.cryptogame.my.defi.pet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.data.remote.config.loader.ConfigResponseListener;
import app.data.remote.config.loader.store.AppConfig;

import com.airbnb.lottie.LottieAnimationView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

// What the screen tests share: the sample config as the splash's listener stores it, and waits on the main looper.
final class Screens {

    // loads the sample config through the splash's response listener, with one setting changed
    static void loadConfig(String setting, Object value) throws Exception {
        // The path is relative to the test run's working directory, so tests must be started from
        // the folder that holds stubs.
        JSONObject config = new JSONObject(Files.readString(Paths.get("stubs/configs/bradenor.cryptogame.my.defi.pet.axieInfinity.json")));
        config.getJSONArray("settings").getJSONObject(0).put(setting, value);
        // Clearing first matters because the listener appends; without it, settings.get(0) in the
        // tests could read a setting left by an earlier test.
        AppConfig.tips.clear();
        AppConfig.settings.clear();
        // The listener also starts whabvstori and finishes this unstarted latinelasba; only its
        // effect on AppConfig is used here.
        new ConfigResponseListener(Robolectric.buildActivity(latinelasba.class).get()).onResponse(config);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // waits for the Lottie view's composition to load, then plays it to its end
    static void playToEnd(LottieAnimationView view) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about 2 seconds, as the composition may arrive from another
        // thread; if it never does, getDuration is 0 and only 100 ms pass.
        for (int i = 0; i < 200 && view.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleFor(view.getDuration() + 100);
    }

    // a device with a browser and no market app: an unresolved intent throws ActivityNotFoundException
    static void onlyBrowserInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
        // With this on, startActivity throws for an intent no activity matches instead of just
        // recording it.
        shadowOf(app).checkActivities(true);
    }
}
