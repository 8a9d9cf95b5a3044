/*
 * Shows an accessibility help screen over a translucent layout. onCreate enables edge-to-edge
 * drawing with light system bars, binds the views, and clears adEnabled on the shared lifecycle
 * manager. It then starts loading a language-dependent SVGA file on the loader's executor, sets
 * the title and plays an enter animation. Back presses and every finish() call go to animateExit,
 * which runs at most once because of exitStarted. animateExit hands an ActionRunnable5 to an
 * AccessibilityHelpAnimatorListener on the exit set. Only superFinish, reached through
 * finishImmediately, calls Activity.finish directly.
 */
package com.mg.translation.permission;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SvgaErrorCallback;
import com.opensource.svgaplayer.SvgaLoadTask;
import com.opensource.svgaplayer.SvgaLoader;
import com.pelvalix.translate.google.R;

import unnamed.AccessibilityHelpAnimatorListener;
import unnamed.ActionRunnable5;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import unnamed.HelpClickListener;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import unnamed.SvgaSuccessCallback;

public class AccessibilityHelpActivity extends AppCompatActivity {

    public SVGAImageView svgaView;
    public TextView titleView;
    public View rootView;
    public LinearLayout contentContainer;
    /**
     * Set by the first animateExit call and never cleared, so later animateExit and finish() calls
     * return at once and the exit animation starts at most once per instance.
     */
    public boolean exitStarted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is laid out edge-to-edge from its first pass;
        // the light-bar flags then give dark status and navigation icons.
        EdgeToEdge.enable(this);
        Window window = getWindow();
        WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(window, window.getDecorView());
        wic.setAppearanceLightNavigationBars(true);
        wic.setAppearanceLightStatusBars(true);
        setContentView(R.layout.activity_transparent);
        // Must run before loadSvg, the title text and the animations, since all of them read the
        // fields that initView fills; rootView and contentContainer may still be null, which
        // startOpenAnimation and animateExit check.
        initView();
        ActivityLifecycleManager pickerState = AdManagerUtils.getInstance().lifecycleManager;
        // The manager can be null, in which case nothing is changed.
        if (pickerState != null) {
            pickerState.adEnabled = false;
        }
        String svgaName = getSvgaFileName();
        loadSvg(svgaName);

        // The help title is a format string that takes the app name as its argument.
        titleView.setText(getString(R.string.accessibility_help_title, getString(R.string.app_name)));
        rootView.setOnClickListener(new HelpClickListener(this, (byte) 0));
        startOpenAnimation();

        // A back press plays the exit animation instead of closing at once; the callback is tied
        // to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                animateExit();
            }
        });
    }

    private void initView() {
        svgaView = findViewById(R.id.svgaImageView);
        titleView = findViewById(R.id.title_textview);
        rootView = findViewById(R.id.rootView);
        contentContainer = findViewById(R.id.contentContainer);
    }

    /**
     * Only the language part of the locale is read, so zh-CN, zh-TW and plain zh all give "zh" and
     * pick the first file; any other language, for example "en" or "fr", picks the second.
     */
    private String getSvgaFileName() {
        String currentLanguage = getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        return currentLanguage.toLowerCase().startsWith("zh") ? "open_fuzu_chinese.svga" : "open_english_chinese.svga";
    }

    private void loadSvg(String svgaName) {
        SvgaLoader svgaLoader = new SvgaLoader(this);
        SvgaSuccessCallback successCallback = new SvgaSuccessCallback(this);
        SvgaErrorCallback errorCallback = new SvgaErrorCallback();
        // With a null loader context no task is queued and neither callback is created to run, so
        // the SVGA view simply stays empty.
        if (svgaLoader.context != null) {
            SvgaLoader.executor.execute(new SvgaLoadTask(svgaLoader, svgaName, successCallback, errorCallback));
        }
    }


    /**
     * Both views start hidden (alpha 0) with the content at 80% scale, so the first frame drawn
     * matches the animators' start values and nothing flashes at full size.
     */
    private void startOpenAnimation() {
        View overlay = rootView;
        View content = contentContainer;
        if (overlay != null) overlay.setAlpha(0f);
        if (content != null) {
            content.setScaleX(0.8f);
            content.setScaleY(0.8f);
            content.setAlpha(0f);
        }
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        if (overlay != null) {
            ObjectAnimator overlayFadeIn = ObjectAnimator.ofFloat(overlay, "alpha", 0f, 1f);
            overlayFadeIn.setDuration(200);
            overlayFadeIn.setInterpolator(new DecelerateInterpolator());
            enterAnimatorSet.play(overlayFadeIn);
        }
        if (content != null) {
            ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(content, "alpha", 0f, 1f);
            ObjectAnimator contentScaleX = ObjectAnimator.ofFloat(content, "scaleX", 0.8f, 1f);
            ObjectAnimator contentScaleY = ObjectAnimator.ofFloat(content, "scaleY", 0.8f, 1f);
            contentAlpha.setDuration(300);
            contentScaleX.setDuration(350);
            contentScaleY.setDuration(350);
            // The overshoot tension of 1.2 lets the content grow slightly past 1.0 before it
            // settles, for a pop-in effect.
            contentScaleX.setInterpolator(new OvershootInterpolator(1.2f));
            contentScaleY.setInterpolator(new OvershootInterpolator(1.2f));
            AnimatorSet contentSet = new AnimatorSet();
            contentSet.playTogether(contentAlpha, contentScaleX, contentScaleY);
            contentSet.setStartDelay(100);
            if (overlay != null) {
                // When the overlay exists its fade is the set's only child at this point, so
                // firstAnimator is overlayFadeIn and the content set is chained after it. In that
                // case the overlay fades over 0–200 ms, the content waits its 100 ms delay and
                // starts near 300 ms, and its scale ends near 650 ms.
                Animator firstAnimator = enterAnimatorSet.getChildAnimations().isEmpty() ? null : enterAnimatorSet.getChildAnimations().get(0);
                if (firstAnimator != null) {
                    enterAnimatorSet.play(firstAnimator).before(contentSet);
                } else {
                    enterAnimatorSet.play(contentSet);
                }
            } else {
                enterAnimatorSet.play(contentSet);
            }
        }
        enterAnimatorSet.start();
    }

    /**
     * Content fades over 200 ms and shrinks back to 0.8 over 250 ms. The overlay fade is chained
     * after the content set, then waits 100 ms and lasts 150 ms, so with both views the exit takes
     * about 250 + 100 + 150 = 500 ms. With only one view, only that view's part plays.
     */
    public final void animateExit() {
        if (exitStarted) return;
        exitStarted = true;
        View overlay = rootView;
        View content = contentContainer;
        ActionRunnable5 finishAction = new ActionRunnable5(this, (byte) 0);
        AnimatorSet exitAnimatorSet = new AnimatorSet();
        if (content != null) {
            ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(content, "alpha", 1f, 0f);
            ObjectAnimator contentScaleX = ObjectAnimator.ofFloat(content, "scaleX", 1f, 0.8f);
            ObjectAnimator contentScaleY = ObjectAnimator.ofFloat(content, "scaleY", 1f, 0.8f);
            contentAlpha.setDuration(200);
            contentScaleX.setDuration(250);
            contentScaleY.setDuration(250);

            AnimatorSet contentSet = new AnimatorSet();
            contentSet.playTogether(contentAlpha, contentScaleX, contentScaleY);
            exitAnimatorSet.play(contentSet);
        }
        if (overlay != null) {
            ObjectAnimator overlayFadeOut = ObjectAnimator.ofFloat(overlay, "alpha", 1f, 0f);
            overlayFadeOut.setDuration(150);
            overlayFadeOut.setStartDelay(100);
            if (content != null) {
                // The content set is the only child added so far, so firstAnimator is contentSet
                // and the overlay fade is ordered after it.
                Animator firstAnimator = exitAnimatorSet.getChildAnimations().isEmpty() ? null : exitAnimatorSet.getChildAnimations().get(0);
                if (firstAnimator != null) {
                    exitAnimatorSet.play(overlayFadeOut).after(firstAnimator);
                } else {
                    exitAnimatorSet.play(overlayFadeOut);
                }
            } else {
                exitAnimatorSet.play(overlayFadeOut);
            }
        }
        // An interpolator set on the AnimatorSet is applied to each child animator, so the fade
        // and scale steps all decelerate.
        exitAnimatorSet.setInterpolator(new DecelerateInterpolator());
        exitAnimatorSet.addListener(new AccessibilityHelpAnimatorListener(this, finishAction));
        exitAnimatorSet.start();
    }

    /**
     * Any finish() call on this activity starts the exit animation instead of closing it, and
     * calls made after the exit has started do nothing.
     */
    @Override
    public final void finish() {
        if (exitStarted) return;
        animateExit();
    }

    // Finishes without the exit animation, bypassing the finish() override.
    public static void finishImmediately(AccessibilityHelpActivity activity) {
        activity.superFinish();
    }

    /**
     * Only path to Activity.finish that skips the override above.
     */
    private void superFinish() {
        super.finish();
    }

    public static final int DEFAULT_FLAG = 0;
}
