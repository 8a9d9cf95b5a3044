package com.mg.translation.floatview;

import com.mg.base.BaseUtils;
import com.mg.translation.R;

/**
 * Kind 0 opens the comic orientation choice, kind 1 the OCR engine picker, and any other kind the
 * translation engine picker.
 */
public final class ComicSettingRunnable implements Runnable {
    public final int kind;
    public final ComicSettingView view;

    public ComicSettingRunnable(ComicSettingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComicSettingView $this = view;

                String[] orientationOptions = $this.appContext.getResources().getStringArray(R.array.translate_ocr_comic_data_entries);
                // The stored orientation is used directly as the selected index, so it must stay
                // within translate_ocr_comic_data_entries.
                int selectedOrientation = BaseUtils.getComicOrientation($this.appContext);

                FloatOptionSelectView dialog1 = new FloatOptionSelectView($this.appContext);
                dialog1.setTitle(R.string.setting_comic_orientation_title_str);
                dialog1.options = orientationOptions;
                dialog1.selectedIndex = selectedOrientation;
                // The listener also receives the option array, so it sees the same entries the
                // dialog showed.
                dialog1.selectedListener = new ComicSettingView.OrientationSelectedListener($this, orientationOptions);
                dialog1.show();
                break;
            case 1:
                $this = view;

                // A null or empty engine list opens no dialog. The same applies to the translation
                // engines below.
                if ($this.ocrTypes == null || $this.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView dialog2 = new FloatOcrTypeSelectView($this.appContext);
                dialog2.types = $this.ocrTypes;
                dialog2.selectedListener = new ComicSettingView.OcrTypeSelectedListener($this);
                dialog2.show();
                break;
            default:
                $this = view;

                if ($this.translateTypes == null || $this.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView dialog3 = new FloatTranslateTypeSelectView($this.appContext);
                dialog3.setTranslateTypes($this.translateTypes);
                dialog3.listener = new ComicSettingView.TranslateTypeSelectedListener($this);
                dialog3.show();
                break;
        }
    }
}
