package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.RestoreKeyOptionsResponse;
import com.pelvalix.translate.google.module.SplashActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One adapter for several callback interfaces. The type byte selects the behaviour in accept; the
 * other callbacks ignore it.
 */
public final class CallbackAdapter5 implements ObjectConstructor, InputConnectionCompat.OnCommitContentListener, Consumer, ColorPickerDialog.OnColorPickedListener, OnSuccessListener {
    public final byte type;
    public final Object target;

    public CallbackAdapter5(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.f((Type) this.target);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfo, i, bundle);
    }

    @Override // ColorPickerDialog.OnColorPickedListener
    public void onTextColorChanged(ResultStyleVO resultStyleVO) {
        TypefaceSettingItem typefaceSettingItem = (TypefaceSettingItem) this.target;
        Context context = typefaceSettingItem.context;
        int color = resultStyleVO.getColor();
        MmkvUtils.getInstance(context).putInt(color, "result_TextColor");
        typefaceSettingItem.refreshPreview();
        typefaceSettingItem.binding.previewView.post(new DispatchRunnable7(typefaceSettingItem, (byte) 6));
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (AppSetIdInfo) obj);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Type 2 handles the splash restore-key response. Any other type treats obj as a Throwable
        // and clears the live value.
        switch (this.type) {
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.target;
                ApiRepository.Result result = (ApiRepository.Result) obj;
                // Proceeds only for a successful result with data and a non-empty request JSON;
                // otherwise nothing happens.
                if (result.success && result.data != null) {
                    RestoreKeyOptionsResponse restoreKeyOptionsResponse = (RestoreKeyOptionsResponse) result.data;
                    if (!TextUtils.isEmpty(restoreKeyOptionsResponse.getRequestJson())) {
                        String requestJson = restoreKeyOptionsResponse.getRequestJson();
                        Context applicationContext = splashActivity.getApplicationContext();
                        try {
                            Objects.requireNonNull(applicationContext);
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(new CredentialOption(requestJson));
                            // The request carries a single credential option built from the
                            // server's JSON.
                            CredentialRequest credentialRequest = new CredentialRequest(ListUtils.copyOf(arrayList));
                            ThreadPoolExecutor executor = BasicApp.instance2.getExecutors().backgroundExecutor;
                            RestoreKeyLoginDispatcher loginDispatcher = new RestoreKeyLoginDispatcher(applicationContext);
                            Objects.requireNonNull(executor);
                            CredentialProviderFactory providerFactory = new CredentialProviderFactory(splashActivity);
                            CredentialProvider createForPackage = CredentialProviderFactory.findProvider(providerFactory, credentialRequest);
                            // With no provider found, the error goes to the dispatcher instead of
                            // being thrown.
                            if (createForPackage == null) {
                                loginDispatcher.onError(new CredentialProviderConfigException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                                return;
                            }
                            createForPackage.onGetCredential(splashActivity, credentialRequest, null, executor, loginDispatcher);
                            return;
                        } catch (Throwable th) {
                            th.getMessage();
                            return;
                        }
                    }
                }
                return;
            default:
                LiveValue liveValue = (MutableLiveValue) this.target;
                ((Throwable) obj).getMessage();
                liveValue.setValue(null);
                return;
        }
    }
}
