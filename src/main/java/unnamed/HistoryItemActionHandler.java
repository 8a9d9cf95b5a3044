package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.lang.reflect.Type;

public final class HistoryItemActionHandler implements ObjectConstructor, ConsentInformation.OnConsentInfoUpdateFailureListener, BottomOptionSheet.OnOptionSelectedListener {
    public final Object target;
    public final Object argument;

    public HistoryItemActionHandler(ConsentManager consentManager, SplashActivity activity, ConsentResultListener listener) {
        this.target = activity;
        this.argument = listener;
    }

    @Override
    public void onOptionSelected(int option) {
        TranslationHistoryFragment fragment = (TranslationHistoryFragment) this.target;
        TranslationHistoryItem item = (TranslationHistoryItem) this.argument;
        if (option != 0) {
            if (option != 1) {
                fragment.shareItemText(item);
                return;
            }

            if (fragment.isAdded()) {
                String filePath = item.getFilePath();
                String resultFilePath = item.getResultFilePath();
                if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(resultFilePath)) {
                    fragment.showToast(fragment.getString(R.string.no_comparison_image_available));
                }
                else {
                    Context context = fragment.getContext();
                    if (context == null) {
                        fragment.showToast(fragment.getString(R.string.create_comparison_failed));
                        return;
                    }

                    Context applicationContext = context.getApplicationContext();
                    TaskExecutors.getInstance().background.execute(new CreateComparisonTask(fragment, filePath, resultFilePath, applicationContext));
                }

                return;
            }
        }
        else if (fragment.isAdded()) {
            String resultFilePath = item.getResultFilePath();
            if (TextUtils.isEmpty(resultFilePath)) {
                fragment.showToast(fragment.getString(R.string.no_translated_image));
                return;
            }

            fragment.shareFile(resultFilePath);
        }
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.i((InstanceCreator) this.target, (Type) this.argument);
    }

    @Override  // com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError error) {
        SplashActivity activity = (SplashActivity) this.target;
        ConsentResultListener listener = (ConsentResultListener) this.argument;
        if (error != null) {
            error.getMessage();
        }

        Analytics2.logEvent(activity.getApplicationContext(), "consent_result", "update_error");
        listener.onConsentResult(error);
    }

    public HistoryItemActionHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
