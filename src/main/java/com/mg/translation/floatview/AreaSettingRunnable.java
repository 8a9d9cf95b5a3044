/*
 * Opens a type selection dialog for the area settings view, chosen by kind. Kind 0 picks a
 * translate type from view.translateTypes, and any other value picks an OCR engine from
 * view.ocrTypes. A null or empty list makes the run a no-op, so no dialog ever opens with nothing
 * to choose.
 */
package com.mg.translation.floatview;

public final class AreaSettingRunnable implements Runnable {
    public final int kind;
    public final AreaSettingView view;

    public AreaSettingRunnable(AreaSettingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (view.translateTypes == null || view.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView dialog = new FloatTranslateTypeSelectView(view.appContext);
                dialog.setTranslateTypes(view.translateTypes);
                // The listener holds the view, so the chosen type is handled by that view and not
                // by the dialog.
                dialog.listener = new AreaSettingView.TranslateTypeSelectedListener(view);
                dialog.show();
                break;
            default:
                if (view.ocrTypes == null || view.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView ocrDialog = new FloatOcrTypeSelectView(view.appContext);
                ocrDialog.types = view.ocrTypes;
                ocrDialog.selectedListener = new AreaSettingView.OcrTypeSelectedListener(view);
                ocrDialog.show();
                break;
        }
    }

}
