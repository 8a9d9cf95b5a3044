/*
 * Handles button clicks for a result view of the translation float view, and the selector passed
 * at construction picks the action. The copy actions take text from the view, put it on the
 * clipboard and report a localized confirmation through the view's listener. The share action
 * passes the source and translated strings, along with the stored language codes, to that
 * listener. The close actions animate the view out and then run a follow-up task.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.ResultOrdinaryViewBinding;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.ocr.vo.OcrResultVO;

public final class ResultOrdinaryViewClickListener implements View.OnClickListener {
    public final int index;
    public final ResultOrdinaryView view;

    public ResultOrdinaryViewClickListener(ResultOrdinaryView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            // Pulses the source button but copies the translation result. When the result is empty
            // or null, nothing is copied and the listener is not called.
            case 0: {
                BaseFloatView.playPressPulse(this.view.binding.sourceButton);
                String translateResult = this.view.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    BaseUtils.copyToClipboard(this.view.context, translateResult);
                    ResultOrdinaryView.OrdinaryListen listener = this.view.listener;
                    if (listener != null) {
                        listener.onTextResult(this.view.context.getString(R.string.translate_copy_str));
                    }
                }
                return;
            }
            // Pulses the speech button and copies the text shown in sourceCountryText; when that
            // field is empty, both the copy and the listener callback are skipped.
            case 1: {
                BaseFloatView.playPressPulse(this.view.binding.speechButton);
                String sourceText = this.view.binding.sourceCountryText.getText().toString();
                if (!TextUtils.isEmpty(sourceText)) {
                    BaseUtils.copyToClipboard(this.view.context, sourceText);
                    ResultOrdinaryView.OrdinaryListen listener = this.view.listener;
                    if (listener != null) {
                        listener.onTextResult(this.view.context.getString(R.string.translate_copy_str));
                    }
                }
                return;
            }
            // Performs the same copy and report as case 1 but without the press animation.
            case 2: {
                String sourceText = this.view.binding.sourceCountryText.getText().toString();
                if (!TextUtils.isEmpty(sourceText)) {
                    BaseUtils.copyToClipboard(this.view.context, sourceText);
                    ResultOrdinaryView.OrdinaryListen listener = this.view.listener;
                    if (listener != null) {
                        listener.onTextResult(this.view.context.getString(R.string.translate_copy_str));
                    }
                }
                return;
            }
            // ocrResult is read before the listener check but dereferenced only when a listener
            // exists, so a null result fails only if a listener is set.
            case 3: {
                OcrResultVO ocrResult = this.view.ocrResult;
                BaseFloatView.playPressPulse(this.view.binding.shareButton);
                ResultOrdinaryView.OrdinaryListen listener = this.view.listener;
                if (listener != null) {
                    // Both language codes come from the key-value store under fixed keys and
                    // default to null if they were never saved, so the listener must accept null
                    // languages.
                    String sourceLanguage = MmkvUtils.getInstance(this.view.context.getApplicationContext()).getString("source_country_language", null);
                    String translateLanguage = MmkvUtils.getInstance(this.view.context.getApplicationContext()).getString("translate_country_language", null);
                    listener.onResult(ocrResult.getSourceStr(), ocrResult.getDestStr(), sourceLanguage, translateLanguage);
                }
                return;
            }
            case 4: {
                int state = ResultOrdinaryView.DEFAULT_VALUE4;
                ResultOrdinaryViewBinding binding = this.view.binding;
                // Runs the same exit animation on the root and source layouts as the default path
                // and then runs a TaskRunnable built with code 12, but without the press pulse.
                this.view.animateOutThen(binding.rootLayout, binding.sourceCountryLayout, new TaskRunnable(this.view, 12));
                return;
            }
            // Also serves every selector above 4 or below 0; it pulses the close button before the
            // exit animation.
            default: {
                BaseFloatView.playPressPulse(this.view.binding.closeButton);
                ResultOrdinaryViewBinding binding = this.view.binding;
                this.view.animateOutThen(binding.rootLayout, binding.sourceCountryLayout, new TaskRunnable(this.view, 12));
                return;
            }
        }
    }
}
