/*
 * Opens one of two option dialogs for the area screen settings view, chosen by kind. Kind 0 opens
 * the result style choice, and any other value opens the area translate mode choice. Each dialog
 * takes its option strings from a resource array and preselects an index read from stored
 * settings. Its listener is bound back to the view, which handles the pick.
 */
package com.mg.translation.floatview;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;

public final class AreaScreenSettingRunnable implements Runnable {
    public final int kind;
    public final AreaScreenSettingView view;

    public AreaScreenSettingRunnable(AreaScreenSettingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String[] options = view.appContext.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
                // A stored show type of 1 preselects index 1, and any other value preselects index
                // 0; for example, a stored 2 preselects the first entry.
                int selectedIndex = BaseUtils.getAreaShowType(view.appContext) == 1 ? 1 : 0 ;
                FloatOptionSelectView dialog = new FloatOptionSelectView(view.appContext);
                dialog.setTitle(R.string.setting_result_style_str);
                dialog.options = options;
                dialog.selectedIndex = selectedIndex;
                dialog.selectedListener = new AreaScreenSettingView.ShowTypeSelectedListener(view);
                dialog.show();
                break;
            default:
                String[] translateOptions = view.appContext.getResources()
                        .getStringArray(R.array.translate_area_mode_data_entries);
                // The stored "AREA_TYPE_KEY" value is used as the preselected index as it stands,
                // with 0 when nothing is stored.
                int selectedTranslateIndex = MmkvUtils.getInstance(view.appContext)
                        .getInt("AREA_TYPE_KEY", 0);

                FloatOptionSelectView translateDialog =
                        new FloatOptionSelectView(view.appContext);
                translateDialog.setTitle(R.string.translation_setting_translation_title);
                translateDialog.options = translateOptions;
                translateDialog.selectedIndex = selectedTranslateIndex;
                translateDialog.selectedListener = new AreaScreenSettingView.AreaModeSelectedListener(view);
                translateDialog.show();
                break;
        }
    }
}
