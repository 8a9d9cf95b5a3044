package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.AppVersionResponse;

/**
 * The update prompt for a version the server's check reported. Its confirm button downloads the
 * APK when the server gives a download address and opens the store page otherwise; a forced update
 * cannot be dismissed.
 */
public final class UpdateDialogs {

    /**
     * Receives one version check: onResult only when a newer version exists, onFailure when there
     * is none or the check failed.
     */
    public interface Callback {
        void onStart();

        void onResult(AppVersionResponse response);

        void onFailure();
    }

    public static UnifiedDialog create(Activity activity, AppVersionResponse response) {
        boolean forced = response.isForceUpdate();
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(activity);
        builder.title = TextUtils.isEmpty(response.getUpdateTitle()) ? activity.getString(R.string.profile_check_update) : response.getUpdateTitle();
        builder.message = response.getUpdateContent();
        builder.positiveText = activity.getString(R.string.confirm);
        builder.negativeText = activity.getString(R.string.cancel);
        builder.positiveListener = new AppUpdateDialogListener(!TextUtils.isEmpty(response.getDownloadUrl()), activity, response, forced);
        builder.cancelable = !forced;
        builder.cancelOutside = !forced;
        builder.hideCancel = forced;
        return builder.show();
    }
}
