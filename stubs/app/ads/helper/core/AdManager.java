// Stand-in for the ad service: it loads and shows no ad, and runs each callback the activities hand it
// as the real service does once its ad is done (or none could be shown).
package app.ads.helper.core;

import android.app.Activity;

public class AdManager {

    public interface AdCallback {
        void onAdDone();
    }

    public interface BackCallback {
        void onBack();
    }

    // runs when the interstitial is done
    public AdCallback interstitialCallback;

    // whether a loading screen shows before the interstitial
    public Boolean showLoading = true;

    public AdManager(Activity activity) {
    }

    public void init() {
    }

    public void loadBanner(String adUnitId) {
    }

    public void preloadInterstitial(String adUnitId) {
    }

    public void showInterstitial(String adUnitId) {
        if (interstitialCallback != null) {
            interstitialCallback.onAdDone();
        }
    }

    public void showClickAd(boolean showLoading, AdCallback callback) {
        callback.onAdDone();
    }

    public void showBackAd(BackCallback callback) {
        callback.onBack();
    }
}
