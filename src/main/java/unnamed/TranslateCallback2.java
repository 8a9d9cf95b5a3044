package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

import java.util.Objects;

public final class TranslateCallback2 implements TranslateListener, ApiTask, MemoryInfoSupplier, Provider5 {

    public Object target;

    public TranslateCallback2(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ClearRestoreCredentialRequest clearRestoreCredentialRequest = (ClearRestoreCredentialRequest) this.target;
            GmsServiceClient serviceClient = (RestoreCredentialClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            ClearCredentialCallbackStub callbackStub = new ClearCredentialCallbackStub(taskCompletionSource);
            ((RestoreCredentialService) serviceClient.getService()).clearCredentials(clearRestoreCredentialRequest, callbackStub);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ads_mobile_sdk.z21 getStorageType() {
        return ads_mobile_sdk.z21.MEMORY;
    }

    @Override
    public Object get() {
        Context context = ((ContextHolder) target).context;
        Object obj = Defaults.value;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new OptionalValue(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException unused) {
            return Absent.INSTANCE;
        }
    }

    @Override
    public void onFail(int i, String str) {
        AccessibilityEditTextView accessibilityEditTextView = (AccessibilityEditTextView) target;
        ServiceHolder serviceHolder = accessibilityEditTextView.serviceHolder;
        if (accessibilityEditTextView.isAttachedToWindow()) {
            if (i != -301) {
                accessibilityEditTextView.fillEditText(str, false);
                return;
            }
            if (TextUtils.isEmpty(str)) {
                str = accessibilityEditTextView.context.getString(R.string.translate_free_error);
            }
            if (serviceHolder != null) {
                final TextRecognizeService textRecognizeService = (TextRecognizeService) serviceHolder.service;
                textRecognizeService.overlayManager.refresh(textRecognizeService.getApplicationContext());
                textRecognizeService.translateText(11, str);
                final TextRecognizeService textRecognizeService2 = (TextRecognizeService) serviceHolder.service;
                textRecognizeService2.overlayManager.refresh(textRecognizeService2.getApplicationContext());
            }
        }
    }

    @Override
    public void onSuccess(BaseTranslateVO baseTranslateVO, int i, boolean z) {
        AccessibilityEditTextView accessibilityEditTextView = (AccessibilityEditTextView) target;
        if (accessibilityEditTextView.isAttachedToWindow()) {
            accessibilityEditTextView.fillEditText(baseTranslateVO.getTranslateResult(), true);
            TranslationUsageManager adStatsTrackerAttach = TranslationUsageManager.getInstance(accessibilityEditTextView.context);
            adStatsTrackerAttach.attach(accessibilityEditTextView.context);
            if (adStatsTrackerAttach.shouldRemind(accessibilityEditTextView.context)) {
                ServiceHolder serviceHolder = accessibilityEditTextView.serviceHolder;
                if (serviceHolder != null) {
                    String string = accessibilityEditTextView.context.getString(R.string.translate_soft_remind_msg);
                    final TextRecognizeService textRecognizeService = (TextRecognizeService) serviceHolder.service;
                    textRecognizeService.overlayManager.refresh(textRecognizeService.getApplicationContext());
                    textRecognizeService.translateText(42, string);
                }
            }
        }
    }

    @Override
    public Object memoryStats(Continuation2 continuation2) {
        Runtime runtime = Runtime.getRuntime();
        return new ads_mobile_sdk.q11(new ads_mobile_sdk.dz1(runtime.freeMemory(), runtime.maxMemory(), runtime.totalMemory(), ((ads_mobile_sdk.gv1) ((ads_mobile_sdk.ao) target).a).c));
    }

    public TranslateCallback2() {}

    // Rethrows checked exceptions from the service call without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
