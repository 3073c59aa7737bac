/*
 * Shows a Lottie loading animation over a placeholder layout, then swaps in the button row when
 * the animation ends. The launch button sets an interstitial callback that opens kolshiyamik and
 * then asks AdManager to show the interstitial, so navigation happens only when that callback
 * runs. The back key also goes through AdManager, and the activity closes only when AdManager
 * calls onBack. The interstitial is preloaded in onCreate, so it is requested well before the
 * button can be pressed.
 */
package bradenor.cryptogame.my.defi.pet;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.helper.core.AdConfig;
import app.ads.helper.core.AdManager;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import androidx.appcompat.app.AppCompatActivity;

public class dirwlak extends AppCompatActivity {

    public LottieAnimationView textAnimation;

    public LinearLayout nativeLoadLayout;

    public LinearLayout buttonsLayout;

    /**
     * Created when the field is initialised, before onCreate runs; it is not used until init() is
     * called in onCreate.
     */
    public AdManager adManager = new AdManager(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dirwlak);
        nativeLoadLayout = findViewById(R.id.nativeload) ;
        buttonsLayout = findViewById(R.id.btns);
        textAnimation = findViewById(R.id.ldtotext);

        // init() runs before the preload and banner calls so they act on an initialised manager.
        adManager.init();

        adManager.preloadInterstitial(AdConfig.Ad_Unit_ID);

        adManager.loadBanner(AdConfig.Ad_Unit_ID);

        // swap the loading view for the buttons once the animation ends
        textAnimation.addAnimatorListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        nativeLoadLayout.setVisibility(View.GONE);
                        buttonsLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }
        );

    }

    /**
     * The single View parameter matches the signature Android needs for an onClick handler
     * declared in a layout.
     */
    public void lunch(View view){

        // The callback is set before showInterstitial so that onAdDone can open kolshiyamik; each
        // press replaces any earlier callback.
        adManager.interstitialCallback = new AdManager.AdCallback() {
            @Override
            public void onAdDone() {
                Intent intent = new Intent(dirwlak.this , kolshiyamik.class);
                dirwlak.this.startActivity(intent);
            }
        };

        // Set just before the show call so the flag applies to this interstitial.
        adManager.showLoading = Boolean.FALSE;

        adManager.showInterstitial(AdConfig.Ad_Unit_ID);
    }

    @Override
    public void onBackPressed() {
        adManager.showBackAd(new AdManager.BackCallback() {
            @Override
            public void onBack() {
                // The qualified super call runs the default back handling from inside the
                // anonymous class, and only after AdManager reports onBack.
                dirwlak.super.onBackPressed();
            }
        });
    }
}
