/*
 * Pages through the tip list in AppConfig.tips, putting each tip's title, content and content2
 * into three TextViews. Back and next share one NavClickListener, and every tap first goes through
 * AdManager.showClickAd. When the ad finishes, NavAdCallback locks clicks, shows the loading
 * layout and plays the button animation. When the animation ends, a Handler waits animationDelay
 * and then calls showTip("back") or showTip("next"), which unlocks clicks and hides the loader.
 * currentIndex and clickEnabled are the state shared by this chain, and pressing next on the last
 * tip opens a Play Store listing instead of moving on.
 */
package bradenor.cryptogame.my.defi.pet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.helper.core.AdConfig;
import app.ads.helper.core.AdManager;
import app.data.remote.config.loader.store.AppConfig;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import androidx.appcompat.app.AppCompatActivity;

public class kolshiyamik extends AppCompatActivity {

    /**
     * Used as the first index of both AppConfig.settings and the starting tip position.
     */
    public static final int ZERO = 0;

    /**
     * Stays between 0 and tips.size() - 1 because showTip only moves it when the new position is
     * inside the list.
     */
    public int currentIndex = ZERO;

    /**
     * Delay in milliseconds between the end of the button animation and the tip change.
     */
    public int animationDelay;

    /**
     * Set to false from onAdDone until the next showTip call, so taps during the animation and the
     * delay are ignored.
     */
    public Boolean clickEnabled = true;

    public TextView titleView;

    public TextView contentView;

    public TextView content2View;

    public TextView backButton;

    public TextView nextButton;

    public LinearLayout navLoadLayout;

    /**
     * Shared by both buttons; the listener tells them apart by comparing the clicked view.
     */
    public View.OnClickListener nextClickListener;

    public AdManager adManager = new AdManager(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kolshiyamik);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        content2View = findViewById(R.id.content2);
        backButton = findViewById(R.id.back);
        nextButton = findViewById(R.id.next);
        navLoadLayout = findViewById(R.id.navload);

        adManager.init();

        // Reads the first settings entry, so AppConfig.settings must already hold at least one
        // item when this screen opens.
        Integer adType = AppConfig.settings.get(ZERO).adType;

        // adType 1, 2, 5 or 7 gives a 5000 ms wait, and any other value, for example 3, gives 1000
        // ms.
        if (adType == 1 || adType == 2 || adType == 5 || adType == 7)

            this.animationDelay = 5000;

        else

            this.animationDelay = 1000;

        adManager.preloadInterstitial(AdConfig.Ad_Unit_ID);

        adManager.loadBanner(AdConfig.Ad_Unit_ID);

        // "current" matches no case and falls to default, which shows tip 0; the tip list must not
        // be empty.
        showTip("current");

        // One Animation instance serves both buttons, and its listener is replaced on every
        // completed click.
        Animation animation = AnimationUtils.loadAnimation(
                kolshiyamik.this, R.anim.tipsbtn
        );

        this.nextClickListener = new NavClickListener(
                kolshiyamik.this, animation
        );

        backButton.setOnClickListener(nextClickListener);

        nextButton.setOnClickListener(nextClickListener);
    }

    /**
     * Accepts "next" and "back"; any other string redisplays the current tip. Clicks are unlocked
     * and the loader hidden first, so the screen unlocks even when the index cannot move.
     */
    public void showTip(String showType){

        clickEnabled = true;

        navLoadLayout.setVisibility(View.GONE);

        switch (showType){
            case "next":
                // With 4 tips at index 3, 3 + 1 >= 4, so the store opens and the index stays at 3;
                // at index 2 it moves to 3.
                if ((currentIndex + 1) >= AppConfig.tips.size()) {

                    String packageName;

                    // An empty nextAppPackage falls back to this app's own package.
                    if (AppConfig.settings.get(ZERO).nextAppPackage.equals("")) {

                        packageName = getPackageName();

                    } else {

                        packageName = AppConfig.settings.get(ZERO).nextAppPackage;

                    }

                    // Tries the market: URI first; if no app handles it, ActivityNotFoundException
                    // leads to the https store page.
                    try {

                        startActivity(
                                new Intent(

                                        Intent.ACTION_VIEW,

                                        Uri.parse("market://details?id=" + packageName)
                                )
                        );

                    } catch (ActivityNotFoundException exception) {

                        startActivity(
                                new Intent(

                                        Intent.ACTION_VIEW,

                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                                )
                        );

                    }

                } else {

                    //move to the next tip
                    ++currentIndex;

                    titleView.setText(AppConfig.tips.get(currentIndex).title);
                    contentView.setText(AppConfig.tips.get(currentIndex).content);
                    content2View.setText(AppConfig.tips.get(currentIndex).content2);

                }
                break;

            case "back":
                // At index 0 back changes nothing, apart from the unlock done above.
                if (currentIndex != ZERO){

                    --currentIndex;
                    //show entry at current index
                    titleView.setText(AppConfig.tips.get(currentIndex).title);
                    contentView.setText(AppConfig.tips.get(currentIndex).content);
                    content2View.setText(AppConfig.tips.get(currentIndex).content2);

                }
                break;

            default:
                //show entry at current index
                titleView.setText(AppConfig.tips.get(currentIndex).title);
                contentView.setText(AppConfig.tips.get(currentIndex).content);
                content2View.setText(AppConfig.tips.get(currentIndex).content2);
        }
    }

    @Override
    public void onBackPressed() {
        adManager.showBackAd(new AdManager.BackCallback() {
            @Override
            public void onBack() {
                kolshiyamik.super.onBackPressed();
            }
        });
    }

    /**
     * Holds the activity and the shared button animation for the callback chain below.
     */
    private class NavClickListener implements View.OnClickListener {

        final kolshiyamik activity;
        final Animation animation;

        NavClickListener(kolshiyamik tipsActivity, Animation anim) {
            this.activity = tipsActivity;
            this.animation = anim;
        }

        @Override
        public void onClick(View view) {

            // Taps are dropped while a previous navigation is still animating or waiting.
            if (activity.clickEnabled) {

                // Navigation continues only inside onAdDone of the callback passed here.
                activity.adManager.showClickAd(

                        true,

                        new NavAdCallback(this, view)

                );
            }
        }

        /**
         * Remembers which view was tapped so onAdDone can pick the direction.
         */
        class NavAdCallback implements AdManager.AdCallback {

            final NavClickListener navClickListener;
            final View clickedView;

            NavAdCallback(NavClickListener navClickListener, View view) {

                this.navClickListener = navClickListener;

                this.clickedView = view;

            }

            @Override
            public void onAdDone() {

                // Locks clicks before the animation starts so repeated taps cannot queue further
                // moves.
                navClickListener.activity.clickEnabled = false;

                navClickListener.activity.navLoadLayout.setVisibility(View.VISIBLE);

                // Compares the tapped view with the back and next fields to choose which button
                // animates and which listener is attached.
                if (navClickListener.activity.backButton.equals(clickedView)){
                    // back button clicked

                    //start animation for tips button
                    navClickListener.activity.backButton.startAnimation(
                            navClickListener.animation
                    );

                    //add animation listener to jump to previous tip screen
                    navClickListener.animation.setAnimationListener(new BackAnimationListener(this));

                }
                else if (navClickListener.activity.nextButton.equals(clickedView)){
                    // next button clicked

                    //start animation for tips button
                    navClickListener.activity.nextButton.startAnimation(
                            navClickListener.animation
                    );

                    //add animation listener to jump to next tip screen
                    navClickListener.animation.setAnimationListener(new NextAnimationListener(this));
                }

            }

            /**
             * Schedules the move to the previous tip once the back button animation ends.
             */
            class BackAnimationListener implements Animation.AnimationListener {

                final NavAdCallback navAdCallback;

                BackAnimationListener(NavAdCallback callback){

                    this.navAdCallback = callback;

                }

                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // onAnimationEnd runs on the UI thread, so the Handler posts to that thread;
                    // with adType 2 the move comes 5000 ms later.
                    new Handler().postDelayed(new BackRunnable(this), activity.animationDelay);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                class BackRunnable implements Runnable {

                    final BackAnimationListener animationListener;

                    BackRunnable(BackAnimationListener listener){
                        this.animationListener = listener;
                    }

                    @Override
                    public void run() {

                        // showTip("back") also unlocks clicks and hides the loader.
                        animationListener.navAdCallback.navClickListener.activity.showTip("back");
                    }
                }
            }

            /**
             * Schedules the move to the next tip, or the store launch, once the next button
             * animation ends.
             */
            class NextAnimationListener implements Animation.AnimationListener {

                final NavAdCallback navAdCallback;

                NextAnimationListener(NavAdCallback callback){

                    this.navAdCallback = callback;

                }

                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reaches the same activity as BackAnimationListener, through the callback
                    // chain.
                    new Handler().postDelayed(new NextRunnable(this), navAdCallback.navClickListener.activity.animationDelay);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                class NextRunnable implements Runnable {

                    final NextAnimationListener animationListener;

                    NextRunnable(NextAnimationListener listener){
                        this.animationListener = listener;
                    }

                    @Override
                    public void run() {

                        // On the last tip this opens the store instead of advancing.
                        animationListener.navAdCallback.navClickListener.activity.showTip("next");
                    }
                }
            }
        }
    }
}
