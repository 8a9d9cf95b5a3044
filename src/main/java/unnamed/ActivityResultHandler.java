/*
 * Receives the outcome of the screen-capture consent request for TranslationActivity, and also
 * acts as a dialog button listener that forwards to BaseActivity.tipsConfirmAction. A granted
 * result starts the capture service only if the Android 14+ projection foreground-service
 * permission is also held. Without that permission, or after a second denial, it shows the
 * permission error toast and calls finishWithDelay. A first denial asks for capture once more,
 * tracked by the activity's permissionRetryShown flag. The one target is cast per callback, so it
 * must be a BaseActivityOwner for onClick and a TranslationActivity for onActivityResult, or a
 * ClassCastException is thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.mg.translation.main.TranslationActivity;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

public final class ActivityResultHandler implements UnifiedDialog.OnClickListener, ActivityResultCallback {
    public final Object target;

    public ActivityResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        BaseActivity.tipsConfirmAction((BaseActivityOwner) this.target, unifiedDialog);
    }

    @Override
    public void onActivityResult(Object obj) {
        TranslationActivity activity = (TranslationActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // Every code but RESULT_OK, cancel included, counts as a denial.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // screen capture also needs the media projection foreground service permission on Android 14+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(activity,
                    "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION") != 0) {
                // Logged under the denied event name with a fgs_denied detail, which tells it
                // apart from a user refusal.
                EventLogger3.logEventWithMessage(activity.getApplicationContext(), "perm_projection_denied", "fgs_denied");
                Toast.makeText(activity, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                activity.finishWithDelay();
                return;
            }
            EventLogger3.logSimpleEvent(activity.getApplicationContext(), "perm_projection_granted");
            Intent data = result.getData();
            activity.startCaptureService(result.getResultCode(), data);
            return;
        }
        EventLogger3.logSimpleEvent(activity.getApplicationContext(), "perm_projection_denied");
        // ask once more before giving up
        if (!activity.permissionRetryShown) {
            // Set before asking again, so a second denial reaches the toast-and-finish path below
            // instead of looping.
            activity.permissionRetryShown = true;
            EventLogger3.logSimpleEvent(activity.getApplicationContext(), "perm_projection_retry_shown");
            activity.captureStarting = false;
            activity.requestScreenCapture();
            return;
        }
        Toast.makeText(activity, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
        activity.finishWithDelay();
    }
}
