/*
 * Gates screen translation: it reads an optional capture description from the launching intent,
 * checks overlay permission, may show a one-time explainer, asks for media-projection consent,
 * then starts the capture foreground service and closes. checkPermissionsAndStart is the hub;
 * onCreate calls it first, and an overlay result with request code 1000 calls it again once
 * permission is granted. The retry flags and dialog fields are state shared by the dialogs,
 * onActivityResult and the start path.
 */
package com.mg.translation.main;

import android.content.Intent;
import android.graphics.Color;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.PermissionDialog;
import com.mg.translation.utils.PermissionScreenDialog;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

import unnamed.ActivityResultHandler;
import unnamed.BaseApp;
import unnamed.DeferredTask5;
import unnamed.OverlayDialogDismissListener;
import unnamed.OverlayResultHandler;
import unnamed.PermissionDialogDismissListener;
import unnamed.EventLogger3;
import unnamed.TranslationActivityResultHandler;

public class TranslationActivity extends AppCompatActivity {

    /**
     * Result code sent to the service when no consent intent goes with it, as in the flag 9 and
     * reused-session paths.
     */
    public static final int RESULT_NONE = 0;

    /**
     * 翻譯資訊
     */
    public CaptureVO captureInfo;

    /**
     * Creates a new overlay dialog on every call without dismissing an earlier one; outside
     * touches don't cancel it, and both listeners receive this activity.
     */
    public final void showOverlayPermissionDialog() {
        overlayDialog = new PermissionDialog(this, PermissionDialog.DEFAULT_FLAG);
        overlayDialog.show();
        EventLogger3.logSimpleEvent(getApplicationContext(), "perm_overlay_shown");
        overlayDialog.setCanceledOnTouchOutside(false);
        overlayDialog.setOnDismissListener(new OverlayDialogDismissListener(this));
        overlayDialog.listener = new TranslationActivityResultHandler(this, 0);
    }

    /**
     * Dismisses any projection dialog still held before replacing it, so repeated calls leave only
     * one on screen.
     */
    public final void showProjectionPermissionDialog() {
        if (projectionDialog != null) {
            projectionDialog.dismiss();
        }

        projectionDialog = new PermissionScreenDialog(this, PermissionScreenDialog.DEFAULT_FLAG);
        projectionDialog.show();
        EventLogger3.logSimpleEvent(getApplicationContext(), "perm_projection_shown");
        projectionDialog.setCanceledOnTouchOutside(false);
        projectionDialog.setOnDismissListener(new PermissionDialogDismissListener(this));

        projectionDialog.listener = new TranslationActivityResultHandler(this, 0);
    }

    public PermissionDialog overlayDialog;
    public PermissionScreenDialog projectionDialog;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean captureStarting = false;
    /**
     * Set on the first projection denial; a second denial closes the activity instead of asking
     * again.
     */
    public boolean permissionRetryShown;
    /**
     * Set once the overlay permission has been asked for a second time; a later denial then ends
     * the activity instead of asking again.
     */
    public boolean overlayRetried;
    public boolean overlayRetryPending;



    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(
                R.anim.pop_enter_anim, R.anim.pop_exit_anim
        );
    }

    public MediaProjectionManager projectionManager;

    /**
     * Registered in field initializers so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> projectionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));

    public final ActivityResultLauncher<Intent> overlayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverlayResultHandler(this));

    /**
     * Flag 9 needs no consent: the service starts with RESULT_NONE and no intent. Otherwise the
     * system consent screen is launched and its result goes to the projection launcher's handler.
     */
    public final void requestScreenCapture() {
        if (captureInfo != null && captureInfo.getFlag() == 9) {
            startCaptureService(TranslationActivity.RESULT_NONE, null);
            return;
        }
        try {
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = null;
            // On Android 14 and later the consent intent is built with a default-display config,
            // asking to capture the whole default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                MediaProjectionConfig config = MediaProjectionConfig.createConfigForDefaultDisplay();
                captureIntent = projectionManager.createScreenCaptureIntent(config);
            } else {
                captureIntent = projectionManager.createScreenCaptureIntent();
            }
            projectionLauncher.launch(captureIntent, null);
        } catch (Exception e) {
            // Any failure getting the manager or building or launching the intent ends with an
            // error toast and a close.
            Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finishWithDelay();
        }
    }

    /**
     * On Android 15 and later the close is posted 100 ms later as a deferred task holding this
     * activity and code 6; older versions finish at once.
     */
    public final void finishWithDelay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            handler.postDelayed(new DeferredTask5(this, (byte) 6), 100);
        } else {
            TranslationActivity.this.finish();
        }
    }

    /**
     * Extras code, data and fromService carry the result code, the consent intent (null when none)
     * and the capture description; a failed start is swallowed and the activity closes either way.
     */
    public final void startCaptureService(int resultCode, Intent screenCaptureIntent) {
        Intent service = new Intent(TranslationActivity.this, UnifiedCaptureService.class);
        service.putExtra("code", resultCode);
        service.putExtra("data", screenCaptureIntent);
        service.putExtra("fromService", captureInfo);
        try {
            startForegroundService(service);
        } catch (Throwable ignored) {}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            handler.postDelayed(new DeferredTask5(this, (byte) 6), 100);
        } else {
            TranslationActivity.this.finish();
        }
    }

    /**
     * Checks run in a fixed order: overlay permission, flag 9, a reusable running session, the
     * one-time explainer, then a fresh consent request; the first that applies returns.
     */
    public final void checkPermissionsAndStart() {
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            showOverlayPermissionDialog();
            return;
        }

        if (captureInfo != null && captureInfo.getFlag() == 9) {
            startCaptureService(TranslationActivity.RESULT_NONE, null);
            return;
        }

        // A live, not destroyed service whose session holds a projection and is not capturing can
        // reuse it, so no new consent is asked for.
        UnifiedCaptureService svc = UnifiedCaptureService.instance;
        if (
                svc != null && !svc.destroyed &&
                        svc.translateSession != null &&
                        !svc.translateSession.capturing &&
                        svc.translateSession.projection != null
        ) {
            startCaptureService(TranslationActivity.RESULT_NONE, null);
            return;
        }

        // The explainer appears once, since the MMKV flag is stored before the dialog shows; with
        // no current user the flow goes straight to the consent request.
        boolean showed = MmkvUtils.getInstance(getApplicationContext()).getBoolean("is_show_screen_permission", false);
        if (BaseApp.instance != null && BaseApp.instance.getCurrentUser() != null && !showed) {
            MmkvUtils.getInstance(getApplicationContext()).putBoolean("is_show_screen_permission", true);
            showProjectionPermissionDialog();
            return;
        }

        requestScreenCapture();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 is handled, and it re-reads the overlay permission rather than
        // relying on resultCode.
        switch (requestCode) {
            case 1000:
                if (!Settings.canDrawOverlays(getApplicationContext())) {
                    EventLogger3.logSimpleEvent(getApplicationContext(), "perm_overlay_denied");
                    // Example: the first denial sets overlayRetried and shows the dialog again; a
                    // second denial finds the flag set, shows an error toast and closes.
                    if (!overlayRetried) {
                        overlayRetried = true;
                        EventLogger3.logSimpleEvent(getApplicationContext(), "perm_overlay_retry_shown");
                        overlayRetryPending = false;
                        showOverlayPermissionDialog();
                    } else {
                        Toast.makeText(this, R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                        finishWithDelay();
                    }
                } else {
                    EventLogger3.logSimpleEvent(getApplicationContext(), "perm_overlay_granted");
                    checkPermissionsAndStart();
                }
                break;
        }
    }

    /**
     * Sets the ad lifecycle manager's flag to false when one exists, draws edge to edge with
     * transparent bars and asks for dark status bar icons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
                                SystemBarStyle.dark(Color.BLACK));
        ActivityLifecycleManager state = AdManagerUtils.getInstance().lifecycleManager;
        if (state != null) {
            state.adEnabled = false;
        }
        Window window = getWindow();
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            controller.setAppearanceLightStatusBars(true);
        }

        // Android 13 and later use the typed lookup; older versions cast. Without the extra
        // captureInfo stays null, which each flag check treats as not 9.
        if (getIntent() != null && getIntent().hasExtra("fromService")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                captureInfo = IntentCompat.getSerializableExtra(getIntent(), "fromService", CaptureVO.class);
            } else {
                captureInfo = (CaptureVO) getIntent().getSerializableExtra("fromService");
            }
        }
        checkPermissionsAndStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including a posted delayed
        // close.
        handler.removeCallbacksAndMessages(null);
    }


}
