package com.pelvalix.translate.google.module.file.text;

class TextPreviewFragment$1$1 implements com.pelvalix.translate.google.module.pop.CommonDialog.CommonClickListen {
    public final TextPreviewFragment$1 listener;

    public TextPreviewFragment$1$1(TextPreviewFragment$1 outer) {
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
