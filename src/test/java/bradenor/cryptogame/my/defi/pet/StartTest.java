/*
 * Drives latinelasba end to end against ConfigServer on a free localhost port. startSplash points
 * AppConfig.urlStart at that port and builds the splash, and awaitAnswer spins the main looper
 * until a toast appears or the splash finishes. The success test checks the started intent and the
 * stored config. The failure test runs four bad setups in one loop and expects a toast, no started
 * activity and empty settings.
 */
package bradenor.cryptogame.my.defi.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.data.remote.config.loader.store.AppConfig;
import app.data.remote.config.server.ConfigServer;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

// Job 1 and 2: the splash asks the config server stand-in through its Volley code. This is also the app's start.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private HttpServer server;

    // configs null: the server is down
    private latinelasba startSplash(File configs) throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line, so no
        // fixed port is needed.
        server = ConfigServer.start(0, configs);
        AppConfig.urlStart = "http://localhost:" + server.getAddress().getPort() + "/";
        // The server is bound and then stopped before the splash is built, so the request goes to
        // a closed port and takes the server-down path.
        if (configs == null) stopServer();
        return Robolectric.buildActivity(latinelasba.class).setup().get();
    }

    // runs the main looper until Volley has delivered to the splash's listener
    private Intent awaitAnswer(latinelasba splash) throws InterruptedException {
        // Waits at most 200 times 25 ms, about 5 seconds, because Volley answers on its own
        // threads and the reply reaches the listener only when the main looper is idled.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null && !splash.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
        server = null;
    }

    @Test
    public void startLoadsConfigAndOpensMenu() throws Exception {
        latinelasba splash = startSplash(new File("stubs/configs"));
        Intent menu = awaitAnswer(splash);
        assertEquals(whabvstori.class.getName(), menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(3, AppConfig.tips.size());
        assertEquals("Bradenor", AppConfig.settings.get(0).developerId);
        System.out.println("screen: " + menu.getComponent().getShortClassName());
        for (AppConfig.Tip tip : AppConfig.tips) System.out.println("tip: " + tip.title + " - " + tip.content);
    }

    @Test
    public void configThatCannotBeLoadedIsReportedAndMenuStaysShut() throws Exception {
        Path unknownId = Files.createTempDirectory("configs");
        Path badJson = Files.createTempDirectory("configs");
        Files.writeString(badJson.resolve("bradenor.cryptogame.my.defi.pet.axieInfinity.json"), "{\"tips\": [");
        Path missingSettings = Files.createTempDirectory("configs");
        Files.writeString(missingSettings.resolve("bradenor.cryptogame.my.defi.pet.axieInfinity.json"), "{\"tips\": []}");
        // The four cases are no file for the app id (a 404), truncated JSON, no settings array,
        // and no server, which null marks.
        for (Path configs : new Path[] {unknownId, badJson, missingSettings, null}) {
            // Reset so the toast check sees only this round's toast, since awaitAnswer stops on
            // any latest toast.
            ShadowToast.reset();
            latinelasba splash = startSplash(configs == null ? null : configs.toFile());
            assertNull(awaitAnswer(splash));
            assertFalse(splash.isFinishing());
            assertEquals(splash.getString(R.string.config_error), ShadowToast.getTextOfLatestToast());
            assertTrue(AppConfig.settings.isEmpty());
            stopServer();
        }
    }
}
