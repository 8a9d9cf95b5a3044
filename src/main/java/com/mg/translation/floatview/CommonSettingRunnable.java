package com.mg.translation.floatview;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.utils.TranslateToneHelper;

/**
 * Kind 0 opens the translation engine picker, 1 the tone choice, 2 the OCR engine picker, and any
 * other value the show-result toggle. The default label comes first, but Java matches the case
 * labels regardless of their order.
 */
public final class CommonSettingRunnable implements Runnable {
    public final int kind;
    public final CommonSettingView view;

    public CommonSettingRunnable(CommonSettingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                CommonSettingView $this = view;

                String[] options = $this.appContext.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
                // Showing the translate result maps to index 1 and hiding it to index 0, so the
                // entry array order must follow that mapping.
                int selectedIndex = BaseUtils.getOcrResultShowMode($this.appContext) == 1 ? 1 : 0;

                FloatOptionSelectView dialog3 = new FloatOptionSelectView($this.appContext);
                dialog3.setTitle(R.string.translate_show_result_str);
                dialog3.options = options;
                dialog3.selectedIndex = selectedIndex;
                dialog3.selectedListener = new CommonSettingView.ResultShowModeSelectedListener($this);
                dialog3.show();
                break;
            case 1:
                $this = view;

                String[] toneOptions = TranslateToneHelper.getToneOptions($this.appContext);
                // The stored tone value is used directly as the index into getToneOptions. It is 0
                // when unset and must stay within that array.
                int selectedToneIndex = MmkvUtils.getInstance($this.appContext)
                        .getInt("translate_tone_value", 0);

                FloatOptionSelectView dialog2 = new FloatOptionSelectView($this.appContext);
                dialog2.setTitle(R.string.tone_select_title);
                dialog2.options = toneOptions;
                dialog2.selectedIndex = selectedToneIndex;
                dialog2.selectedListener = new CommonSettingView.ToneSelectedListener($this);
                dialog2.show();
                break;
            case 2:
                $this = view;

                // A null or empty list opens no dialog. The same applies to the translation
                // engines below.
                if ($this.ocrTypes == null || $this.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView dialog1 = new FloatOcrTypeSelectView($this.appContext);
                dialog1.types = $this.ocrTypes;
                dialog1.selectedListener = new CommonSettingView.OcrTypeSelectedListener($this);
                dialog1.show();
                break;
            case 0:
                $this = view;

                if ($this.translateTypes == null || $this.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView dialog = new FloatTranslateTypeSelectView($this.appContext);
                dialog.setTranslateTypes($this.translateTypes);
                dialog.listener = new CommonSettingView.TranslateTypeSelectedListener($this);
                dialog.show();
                break;
        }
    }

}
