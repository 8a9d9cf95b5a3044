package com.mg.translation.floatview;

/**
 * Kind 0 opens the translation engine picker and any other kind opens the OCR engine picker.
 * Neither opens when its list is null or empty.
 */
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
                AreaSettingView $this = view;

                if ($this.translateTypes == null || $this.translateTypes.isEmpty()) {
                    return;
                }

                FloatTranslateTypeSelectView dialog = new FloatTranslateTypeSelectView($this.appContext);
                dialog.setTranslateTypes($this.translateTypes);
                dialog.listener = new AreaSettingView.TranslateTypeSelectedListener($this);
                dialog.show();
                break;
            default:
                $this = view;

                if ($this.ocrTypes == null || $this.ocrTypes.isEmpty()) {
                    return;
                }

                FloatOcrTypeSelectView ocrDialog = new FloatOcrTypeSelectView($this.appContext);
                // The view's own list is handed to the dialog without copying.
                ocrDialog.types = $this.ocrTypes;
                ocrDialog.selectedListener = new AreaSettingView.OcrTypeSelectedListener($this);
                ocrDialog.show();
                break;
        }
    }

}
