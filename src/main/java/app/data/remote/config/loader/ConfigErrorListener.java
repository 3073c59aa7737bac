/*
 * Volley error callback that shows the config_error string as a long toast on the given activity
 * and does nothing else, so the calling activity is neither finished nor moved on.
 */
package app.data.remote.config.loader;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

// tells the user that the config could not be loaded; the app stays on the splash
public class ConfigErrorListener implements Response.ErrorListener {

    private final Activity activity;

    public ConfigErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, R.string.config_error, Toast.LENGTH_LONG).show();
    }
}
