/*
 * Handles an unknown OCR translate type by building one message from the type's label, the
 * unknown-type tip and the text currently in the holder's text view. The message is shown through
 * the settings controller's notifier.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

public final class TranslateUnknownCallback implements TranslateApi.OcrCallback {

    public final TranslateTypeCallback owner;
    public final TranslateTypeVO translateType;

    public TranslateUnknownCallback(TranslateTypeCallback owner, TranslateTypeVO type) {
        this.owner = owner;
        this.translateType = type;
    }

    @Override
    public final void onUnknown() {
        PresenterHolder holder = this.owner.owner;
        Object resultHost = holder.host;
        Context context = holder.context;
        // Nothing is shown when the holder has no host; a host that is not a SettingsCallback
        // makes the cast throw.
        if (resultHost != null) {
            String typeName = OcrTypeLabels.getTranslateTypeName(context, this.translateType);
            String message = typeName + " " + context.getString(R.string.translate_unknow_tips);
            String originalText = holder.view.textView.getText().toString();
            // The label, tip and original text are joined with single spaces.
            String resultText = message + " " + originalText;
            // 通知结果
            SettingsController controller = ((SettingsCallback) resultHost).controller;
            controller.notifier.showMessage(controller.context, resultText);
        }
    }
}
