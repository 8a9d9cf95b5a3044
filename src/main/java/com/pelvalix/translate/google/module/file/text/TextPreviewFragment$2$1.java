package com.pelvalix.translate.google.module.file.text;

class TextPreviewFragment$2$1 implements com.pelvalix.translate.google.module.pop.CommonDialog.CommonClickListen {
    public final TextPreviewFragment$2 listener;

    public TextPreviewFragment$2$1(TextPreviewFragment$2 outer) {
        this.listener = outer;
    }

    @Override
    public final void onConfirm() {
        try {
            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            // Opens the system date settings for error code 206.
            this.listener.fragment.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCancel() {

    }
}
