/*
 * Dialog subclass built with a null context and theme 0; onCreate runs the base setup and then
 * throws.
 */
package com.pelvalix.translate.google.dialog;

import android.os.Bundle;

public class ChatGuidDialog extends BaseDialog {

    protected ChatGuidDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
