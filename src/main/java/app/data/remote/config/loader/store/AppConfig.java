/*
 * Process-wide static store that the config listener fills and the screens read; tips and settings
 * are final lists, so they are filled and cleared in place, never replaced, and each holds records
 * with public mutable fields.
 */
package app.data.remote.config.loader.store;

import java.util.ArrayList;

public class AppConfig {

    // the config server's address; the app id (package name) is appended to urlStart + urlEnd
    public static String urlStart = "http://localhost:8080/";

    public static String urlEnd = "config/";

    public static final ArrayList<Tip> tips = new ArrayList<>();

    public static final ArrayList<Settings> settings = new ArrayList<>();

    public static class Tip {

        public String title;

        public String content;

        public String content2;
    }

    public static class Settings {

        public String developerId;

        public String shareMessage;

        public Integer adType;

        public String nextAppPackage;
    }
}
