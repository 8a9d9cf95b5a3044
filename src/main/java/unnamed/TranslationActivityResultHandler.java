/*
 * Handles activity results for TranslationActivity, with caseIndex choosing the branch. Case 0
 * re-runs the permission check, case 1 handles the media projection result, and 2 or higher
 * re-checks the overlay permission. Each failure path shows a short toast and calls
 * finishWithDelay. Each success path hands control back to the activity, either through
 * checkPermissionsAndStart or through startCaptureService.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.mg.translation.R;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.utils.PermissionDialog;
import com.mg.translation.utils.PermissionScreenDialog;

public final class TranslationActivityResultHandler implements ActivityResultCallback, PermissionScreenDialog.OnClickListen,
        PermissionDialog.OnClickListen {
    public final int caseIndex;
    public final TranslationActivity activity;

    public TranslationActivityResultHandler(TranslationActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @java.lang.Override()
    public void onActivityResult(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                final ActivityResult result = (ActivityResult) value;
                int flag = TranslationActivity.RESULT_NONE;
                // Case 0 ignores the returned result and simply re-runs the permission check.
                activity.checkPermissionsAndStart();
                return;
            }
            case 1: {
                final ActivityResult result = (ActivityResult) value;
                Intent intent;
                int flag = TranslationActivity.RESULT_NONE;
                // Any result other than RESULT_OK, including a cancel, ends the flow without
                // starting capture.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    Toast.makeText(activity, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                    activity.finishWithDelay();
                    return;
                }
                // From Android 14 the media projection foreground service needs its own permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (ContextCompat.checkSelfPermission(activity, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION) != PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(activity, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                    activity.finishWithDelay();
                } else {
                    // The returned Intent is passed to startCaptureService together with -1.
                    intent = result.getData();
                    int n_1 = -1;
                    activity.startCaptureService(n_1, intent);
                }
                return;
            }
            default: {
                final ActivityResult result = (ActivityResult) value;
                int flag = TranslationActivity.RESULT_NONE;
                // The default case does not read the result code. It asks Settings directly
                // whether overlays may be drawn, so only the current permission state decides.
                if (!Settings.canDrawOverlays(activity.getApplicationContext())) {
                    Toast.makeText(activity, R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                    activity.finishWithDelay();
                } else {
                    activity.checkPermissionsAndStart();
                }
                return;
            }
        }
    }
}
