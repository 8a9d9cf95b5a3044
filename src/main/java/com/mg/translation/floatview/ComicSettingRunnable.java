/*
 * Opens one of three selection dialogs for the comic settings view, chosen by kind. Kind 0 opens
 * the reading orientation, kind 1 the OCR engine, and any other value the translate type. The
 * orientation dialog takes its options from a resource array and preselects the stored
 * orientation. The two type dialogs show the view's lists and return without a dialog when the
 * list is null or empty. Each dialog gets a listener bound to the view.
 */
package com.mg.translation.floatview;

import com.mg.base.BaseUtils;
import com.mg.translation.R;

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
                String[] orientationOptions = view.appContext.getResources().getStringArray(R.array.translate_ocr_comic_data_entries);
                // The stored orientation is used directly as the preselected index into
                // orientationOptions, with no mapping step.
                int selectedOrientation = BaseUtils.getComicOrientation(view.appContext);

                FloatOptionSelectView orientationDialog = new FloatOptionSelectView(view.appContext);
                orientationDialog.setTitle(R.string.setting_comic_orientation_title_str);
                orientationDialog.options = orientationOptions;
                orientationDialog.selectedIndex = selectedOrientation;
                // Besides the view, this listener receives the same options array that the dialog
                // shows.
                orientationDialog.selectedListener = new ComicSettingView.OrientationSelectedListener(view, orientationOptions);
                orientationDialog.show();
                break;
            case 1:
                // Without OCR types there is nothing to list, so no dialog opens.
                if (view.ocrTypes == null || view.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView ocrTypeDialog = new FloatOcrTypeSelectView(view.appContext);
                ocrTypeDialog.types = view.ocrTypes;
                ocrTypeDialog.selectedListener = new ComicSettingView.OcrTypeSelectedListener(view);
                ocrTypeDialog.show();
                break;
            default:
                if (view.translateTypes == null || view.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView translateTypeDialog = new FloatTranslateTypeSelectView(view.appContext);
                translateTypeDialog.setTranslateTypes(view.translateTypes);
                translateTypeDialog.listener = new ComicSettingView.TranslateTypeSelectedListener(view);
                translateTypeDialog.show();
                break;
        }
    }
}
