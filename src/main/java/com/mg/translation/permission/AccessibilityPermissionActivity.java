/*
 * Shows a semi-transparent full-screen backdrop that fades in over 200 ms and clears adEnabled on
 * the shared lifecycle manager. If TextRecognizeService is not enabled as an accessibility
 * service, it opens the system accessibility settings with that service's component passed as the
 * fragment argument key. It then finishes itself 500 ms later. If the service is already enabled
 * it finishes at once.
 */
package com.mg.translation.permission;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.mg.translation.service.TextRecognizeService;

import com.mg.translation.utils.AccessibilityUtil;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;

public class AccessibilityPermissionActivity extends Activity {
    /**
     * Bound to the main looper and kept in a field so onDestroy can drop the pending delayed
     * finish.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View transparentView = new View(this);
        // ARGB colour: alpha 0x88 (about 53% opaque) over black, which dims whatever is behind
        // this activity.
        transparentView.setBackgroundColor(0x88000000);
        setContentView(transparentView);
        ActivityLifecycleManager pickerState = AdManagerUtils.getInstance().lifecycleManager;
        if (pickerState != null) {
            pickerState.adEnabled = false;
        }
        transparentView.setAlpha(0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(transparentView, "alpha", 0f, 1f);
        fadeIn.setDuration(200);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.start();

        if (!AccessibilityUtil.isAccessibilityServiceEnabled(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            Bundle bundle = new Bundle();
            // Flattened component form "<package
            // name>/com.mg.translation.service.TextRecognizeService".
            String componentName = getApplicationContext().getPackageName() + "/" + TextRecognizeService.class.getName();
            String highlightedComponentKey = ":settings:fragment_args_key";
            // The same key–value pair goes both into the bundle sent as
            // ":settings:show_fragment_args" and onto the intent itself.
            bundle.putString(highlightedComponentKey, componentName);
            intent.putExtra(highlightedComponentKey, componentName);
            intent.putExtra(":settings:show_fragment_args", bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
            // The backdrop finishes 500 ms later, once the settings screen is over it. onDestroy
            // clears the handler so it cannot run after this activity is gone.
            mainHandler.postDelayed(this::finish, 500);
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static final int NO_FLAG = 0;
}
