/*
 * Opens one of four selection dialogs for the common settings view, chosen by kind. Kind 0 picks a
 * translate type, kind 1 a tone, kind 2 an OCR engine, and any other value the result show mode.
 * The two option dialogs preselect an index taken from stored settings. The two type dialogs show
 * the view's own lists and do nothing when the list is null or empty. Every dialog gets a listener
 * bound to the view, which handles the choice.
 */
package com.mg.translation.floatview;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.utils.TranslateToneHelper;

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
            // Although default is written first, the switch still matches 1, 2 and 0 by value.
            // Only kinds other than 0, 1 and 2 run this branch.
            default:
                String[] options = view.appContext.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
                // A stored show mode of 1 preselects index 1, and any other value, such as 0 or 2,
                // preselects index 0.
                int selectedIndex = BaseUtils.getOcrResultShowMode(view.appContext) == 1 ? 1 : 0;

                FloatOptionSelectView showModeDialog = new FloatOptionSelectView(view.appContext);
                showModeDialog.setTitle(R.string.translate_show_result_str);
                showModeDialog.options = options;
                showModeDialog.selectedIndex = selectedIndex;
                showModeDialog.selectedListener = new CommonSettingView.ResultShowModeSelectedListener(view);
                showModeDialog.show();
                break;
            case 1:
                // The tone list comes from TranslateToneHelper rather than a resource array. The
                // stored "translate_tone_value", or 0 when nothing is stored, is used directly as
                // the preselected index.
                String[] toneOptions = TranslateToneHelper.getToneOptions(view.appContext);
                int selectedToneIndex = MmkvUtils.getInstance(view.appContext)
                        .getInt("translate_tone_value", 0);

                FloatOptionSelectView toneDialog = new FloatOptionSelectView(view.appContext);
                toneDialog.setTitle(R.string.tone_select_title);
                toneDialog.options = toneOptions;
                toneDialog.selectedIndex = selectedToneIndex;
                toneDialog.selectedListener = new CommonSettingView.ToneSelectedListener(view);
                toneDialog.show();
                break;
            case 2:
                // An OCR dialog is shown only when the view has at least one OCR type.
                if (view.ocrTypes == null || view.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView ocrTypeDialog = new FloatOcrTypeSelectView(view.appContext);
                ocrTypeDialog.types = view.ocrTypes;
                ocrTypeDialog.selectedListener = new CommonSettingView.OcrTypeSelectedListener(view);
                ocrTypeDialog.show();
                break;
            case 0:
                // The translate type dialog is likewise skipped when the view's translateTypes
                // list is null or empty.
                if (view.translateTypes == null || view.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView translateTypeDialog = new FloatTranslateTypeSelectView(view.appContext);
                translateTypeDialog.setTranslateTypes(view.translateTypes);
                translateTypeDialog.listener = new CommonSettingView.TranslateTypeSelectedListener(view);
                translateTypeDialog.show();
                break;
        }
    }

}
