/*
 * Handles picking an OCR type for comic mode. Picking the type that is already stored does
 * nothing. Type 15 needs the bubble model, so when that model is missing the change goes through
 * the owner's SettingsController handler with an OcrTypeChangeCallback. In every other case
 * TranslateApi applies the change directly.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrTypeVO;

public final class OcrTypeSelectListener implements OcrTypeSelector.OcrTypeListener {
    public final TranslationSettingsView owner;

    public OcrTypeSelectListener(TranslationSettingsView view) {
        this.owner = view;
    }

    @Override
    public final void onOcrTypeSelected(OcrTypeVO vo) {
        int flag = vo.getFlag();
        String name = vo.getName();
        TranslationSettingsView view = this.owner;
        Context context = view.context;
        // The stored value defaults to 15, so on a fresh install picking 15 counts as no change.
        if (flag != MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15)) {
            if (flag == 15 && !BubbleModelDownloader.getInstance(context).isModelDownloaded()) {
                // view.owner must be a SettingsController.OcrTypeHandler. When it is null, the
                // selection is dropped and no change is requested.
                Object ownerCallback = view.owner;
                if (ownerCallback != null) {
                    // The callback keeps the view, flag and name so the change can be applied
                    // after the handler's request completes.
                    OcrTypeChangeCallback callback = new OcrTypeChangeCallback(view, flag, name);
                    SettingsController controller = ((SettingsController.OcrTypeHandler) ownerCallback).outer;
                    controller.handler.request(controller.host, callback);
                    return;
                }
                return;
            }
            TranslateApi.getInstance(context).changeOcrType(TranslateApi.Mode.COMIC, flag, name, new OcrNoSupportCallback(view));
        }
    }
}
