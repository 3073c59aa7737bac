/*
 * Turns the config JSON into AppConfig.Tip and AppConfig.Settings objects, appends them to
 * AppConfig's shared static lists, then starts whabvstori and finishes the calling activity.
 * Parsing fills local lists first, so a JSONException anywhere leaves the shared lists untouched.
 * That exception is handed to ConfigErrorListener wrapped as a ParseError instead.
 */
package app.data.remote.config.loader;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.ParseError;
import com.android.volley.Response;

import app.data.remote.config.loader.store.AppConfig;

import bradenor.cryptogame.my.defi.pet.whabvstori;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// fills AppConfig's tips and settings from the config JSON, then opens the menu in place of the splash
public class ConfigResponseListener implements Response.Listener<JSONObject> {

    private final Activity activity;

    public ConfigResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<AppConfig.Tip> tips = new ArrayList<>();
        ArrayList<AppConfig.Settings> settings = new ArrayList<>();
        // Every key is required: getJSONArray, getString and getInt throw on a missing key, so one
        // tip without content2 rejects the whole config, while an empty tips or settings array is
        // accepted.
        try {
            JSONArray tipItems = response.getJSONArray("tips");
            for (int i = 0; i < tipItems.length(); i++) {
                JSONObject item = tipItems.getJSONObject(i);
                AppConfig.Tip tip = new AppConfig.Tip();
                tip.title = item.getString("title");
                tip.content = item.getString("content");
                tip.content2 = item.getString("content2");
                tips.add(tip);
            }
            JSONArray settingItems = response.getJSONArray("settings");
            for (int i = 0; i < settingItems.length(); i++) {
                JSONObject item = settingItems.getJSONObject(i);
                AppConfig.Settings setting = new AppConfig.Settings();
                setting.developerId = item.getString("developerId");
                setting.shareMessage = item.getString("shareMessage");
                setting.adType = item.getInt("adType");
                setting.nextAppPackage = item.getString("nextAppPackage");
                settings.add(setting);
            }
        } catch (JSONException e) {
            new ConfigErrorListener(activity).onErrorResponse(new ParseError(e));
            return;
        }
        // addAll appends rather than replaces, so a second successful load adds its entries after
        // the first ones; the tests clear both lists before loading.
        AppConfig.tips.addAll(tips);
        AppConfig.settings.addAll(settings);
        activity.startActivity(new Intent(activity, whabvstori.class));
        activity.finish();
    }
}
