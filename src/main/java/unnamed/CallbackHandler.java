/*
 * One callback object serves several listener interfaces, and each method casts the stored target
 * to the one class it works on. The type byte matters only in onClick. With type 0, onClick turns
 * the report dialog's checked category and detail text into a logged submit event. With any other
 * type it passes the target to BaseFragment.invokeDangerAction. The other methods forward OCR
 * mapping, report recognition failure, record App Check fetch failures with a capped retry count,
 * and resync the battery optimization switch after a permission answer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelvalix.translate.google.R;

public final class CallbackHandler implements UnifiedDialog.OnClickListener, OnFailureListener, Consumer, GeneralSettingsFragment.OnPermissionResultListener, ResultMapper {
    public final byte type;
    public final Object target;

    /**
     * The target must be the class that the invoked method expects, because every method casts it
     * unchecked and a mismatch throws ClassCastException.
     */
    public CallbackHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                DialogUtils dialog = (DialogUtils) obj;
                // Does nothing unless the radio group exists and the fragment is still attached
                // with a context, since the requireContext calls below would throw otherwise.
                if (dialog.categoryGroup != null && dialog.isAdded() && dialog.getContext() != null) {
                    int checkedRadioButtonId = dialog.categoryGroup.getCheckedRadioButtonId();
                    String category;
                    // With no button checked the id matches none of these, so category stays null.
                    if (checkedRadioButtonId == R.id.aiReportCategoryError) {
                        category = "error";
                    } else if (checkedRadioButtonId == R.id.aiReportCategoryInappropriate) {
                        category = "inappropriate";
                    } else if (checkedRadioButtonId == R.id.aiReportCategoryPrivacy) {
                        category = "privacy";
                    } else if (checkedRadioButtonId == R.id.aiReportCategoryOther) {
                        category = "other";
                    } else {
                        category = null;
                    }
                    // Without a category the dialog stays open and only a prompt toast is shown.
                    if (category == null) {
                        Toast.makeText(dialog.requireContext(), R.string.ai_report_select_category_first, 0).show();
                    } else {
                        EditText detailInput = dialog.detailInput;
                        // A missing input counts as empty, and trimming means whitespace-only text
                        // logs has_detail as false.
                        String detail = detailInput == null ? "" : detailInput.getText().toString().trim();
                        Bundle bundle = new Bundle();
                        bundle.putString("scene", dialog.scene);
                        bundle.putString("category", category);
                        // Only whether detail exists is logged, as the string true or false, never
                        // the text itself.
                        bundle.putString("has_detail", String.valueOf(!TextUtils.isEmpty(detail)));
                        EventLogger.logEvent(dialog.requireContext().getApplicationContext(), bundle, "ai_report_submit");
                        Toast.makeText(dialog.requireContext(), R.string.ai_report_success, 0).show();
                        // The dialog is closed only after the event and success toast, so a failed
                        // submission path never reaches here.
                        dialog.closeDialog(false, false);
                    }
                }
                return;
            default:
                // Every type other than 0 treats the target as a Runnable.
                BaseFragment.invokeDangerAction((Runnable) obj, unifiedDialog);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.y((OcrResultHandler) this.target, (com.applovin.impl.n5) obj);
    }

    @Override
    public final void accept(Object obj) {
        RecognizeFragment.Callback callback = (RecognizeFragment.Callback) this.target;
        Throwable th = (Throwable) obj;
        th.getMessage();
        callback.onFailed();
        th.getMessage();
    }

    @Override
    public final void onFailure(Exception exception) {
        AppCheckTokenInterceptor appCheckTokenInterceptor = (AppCheckTokenInterceptor) this.target;
        // Clears the in-progress flag and stamps the failure time in milliseconds.
        appCheckTokenInterceptor.fetchInProgress.set(false);
        appCheckTokenInterceptor.lastAttemptMillis = System.currentTimeMillis();
        // retryCount stops growing at 3, so after five failures it is still 3.
        if (appCheckTokenInterceptor.retryCount < 3) {
            appCheckTokenInterceptor.retryCount++;
        }
        exception.getClass();
        exception.getMessage();
        // Math.min also caps the index, so the delay lookup never reads past position 3.
        long delay = AppCheckTokenInterceptor.BACKOFF_DELAYS[Math.min(appCheckTokenInterceptor.retryCount, 3)];
    }

    @Override
    public final void onPermissionResult(boolean z) {
        GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) this.target;
        // Opens the system exemption request only when permission was granted, the app is not
        // already exempt and an activity resolves the intent; any exception while launching is
        // swallowed.
        if (z && !generalSettingsFragment.isIgnoringBatteryOptimizations() && generalSettingsFragment.getActivity() != null) {
            try {
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + generalSettingsFragment.getActivity().getPackageName()));
                if (intent.resolveActivity(generalSettingsFragment.getActivity().getPackageManager()) != null) {
                    generalSettingsFragment.startActivity(intent);
                }
            } catch (Exception unused) {
            }
        }
        // The switch follows the real exemption state, not z, so a denied or ignored request
        // leaves it unchecked; setChecked is skipped when the value already matches.
        if (generalSettingsFragment.batteryOptimizationSwitch != null) {
            z = generalSettingsFragment.isIgnoringBatteryOptimizations();
            if (generalSettingsFragment.batteryOptimizationSwitch.isChecked() != z) {
                generalSettingsFragment.batteryOptimizationSwitch.setChecked(z);
            }
        }
    }
}
