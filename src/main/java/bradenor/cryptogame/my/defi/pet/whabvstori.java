/*
 * Main menu with a banner and five buttons, shown once a Lottie loading animation ends. Rate, more
 * apps and share each call AdManager.showClickAd and do their work only in onAdDone: open this
 * app's store page, open the developer's store listing, or open a share chooser. The show-ads
 * button sets an interstitial callback that opens dirwlak and then shows the interstitial. The
 * back key goes through AdManager.showBackAd. More apps and share read AppConfig.settings at index
 * 0, so that list must already be filled.
 */
package bradenor.cryptogame.my.defi.pet;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.helper.core.AdConfig;
import app.ads.helper.core.AdManager;
import app.data.remote.config.loader.store.AppConfig;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import androidx.appcompat.app.AppCompatActivity;

public class whabvstori extends AppCompatActivity {

    public TextView showAdsButton;

    public TextView rateUsButton;

    public TextView moreAppsButton;

    public TextView shareButton;

    public LottieAnimationView loadAnimation;

    public LinearLayout buttonsLayout;

    /**
     * Constructed with this at field initialisation; it is used only after init() in onCreate.
     */
    public AdManager adManager = new AdManager(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whabvstori);
        showAdsButton = findViewById(R.id.showads);
        rateUsButton = findViewById(R.id.rateus);
        moreAppsButton = findViewById(R.id.moreapps);
        shareButton = findViewById(R.id.share);
        loadAnimation = findViewById(R.id.load);
        buttonsLayout = findViewById(R.id.btns);

        // init() runs before the banner is loaded.
        adManager.init();

        adManager.loadBanner(AdConfig.Ad_Unit_ID);

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store page opens only after the ad helper calls onAdDone.
                adManager.showClickAd(true, new AdManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        // Tries the market: URI first and falls back to the https page when no app
                        // handles it.
                        try{
                            whabvstori.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + whabvstori.this.getPackageName()
                                    )
                            ));
                        }catch (ActivityNotFoundException exception){

                            whabvstori.this.startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + whabvstori.this.getPackageName())));
                        }
                    }
                });
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showClickAd(true, new AdManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        try{
                            // Searches the store for the developerId taken from the first settings
                            // entry.
                            whabvstori.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:" + AppConfig.settings.get(0).developerId
                                    )
                            ));
                        }catch (ActivityNotFoundException exception){

                            // Fallback web page for the same developer when no app handles the
                            // market: URI.
                            whabvstori.this.startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/developer?id=" + AppConfig.settings.get(0).developerId)));
                        }
                    }
                });
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showClickAd(true, new AdManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        // Builds a plain-text ACTION_SEND with the subject "Share" and the
                        // configured message as its text.
                        Intent Share = new Intent(Intent.ACTION_SEND);

                        Share.setType("text/plain");

                        String shareMessage;

                        shareMessage = AppConfig.settings.get(0).shareMessage;

                        Share.putExtra(Intent.EXTRA_SUBJECT, "Share");

                        Share.putExtra(Intent.EXTRA_TEXT, shareMessage);

                        // createChooser makes the user pick a target app for this share.
                        whabvstori.this.startActivity(Intent.createChooser(Share, "Share via"));
                    }
                });
            }
        });

        // reveal the buttons once the loading animation ends
        loadAnimation.addAnimatorListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hides the animation and reveals showAdsButton as well as the layout,
                        // because that button is not inside buttonsLayout.
                        loadAnimation.setVisibility(View.GONE);
                        showAdsButton.setVisibility(View.VISIBLE);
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

        showAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before showInterstitial so onAdDone can open dirwlak; each click replaces
                // the previous callback.
                adManager.interstitialCallback = new AdManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        Intent intent = new Intent(
                                whabvstori.this,
                                dirwlak.class
                        );
                        whabvstori.this.startActivity(intent);
                    }
                };
                // Set just before the show call so the flag applies to this interstitial.
                adManager.showLoading = false;
                adManager.showInterstitial(AdConfig.Ad_Unit_ID);
            }
        });
    }

    @Override
    public void onBackPressed() {
        adManager.showBackAd(new AdManager.BackCallback() {
            @Override
            public void onBack() {
                // The qualified super call runs the default back handling from inside the
                // anonymous class, only when AdManager calls onBack.
                whabvstori.super.onBackPressed();
            }
        });
    }
}
