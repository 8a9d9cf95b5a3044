/*
 * A click handler whose action id selects both the target's type and the action. The target must
 * be of the type that its id expects, or the cast fails.
 */
package unnamed;


import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.TextApplier;
import com.pelvalix.translate.google.R;

public final class CaptureActionClickListener implements View.OnClickListener {
    public final byte actionId;
    public final Object target;

    public CaptureActionClickListener(Object target, byte actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Id 0 opens the service's language panel, preset with the stored source and
                // target language codes, which may be null.
                CaptureAreaResultView resultView = (CaptureAreaResultView) target;
                ResultRequest serviceCallback = resultView.callback;
                if (serviceCallback != null) {
                    String sourceCode = MmkvUtils.getInstance(resultView.context).getString("source_country_language", null);
                    String targetCode = MmkvUtils.getInstance(resultView.context).getString("translate_country_language", null);
                    ((UnifiedCaptureService) serviceCallback.service).hotkeyMonitor.showLanguagePanel(true, 0, sourceCode, targetCode, 0, true);
                }
                break;
            case 2:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) target;
                // Id 2 opens the translation activity only while the float service is not running.
                if (!translateTypeHost.floatServiceRunning) {
                    translateTypeHost.openTranslationActivity();
                }
                break;
            default:
                ((com.mg.translation.floatview.TranslationResultView) target).collapseOrHide();
                break;
        }
    }
}
