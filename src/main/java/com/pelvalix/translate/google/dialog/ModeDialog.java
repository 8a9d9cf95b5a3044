/*
 * Declares a dialog on BaseDialog whose protected constructor passes a null context and theme 0 to
 * the base.
 */
package com.pelvalix.translate.google.dialog;

import android.os.Bundle;

public class ModeDialog extends BaseDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    protected ModeDialog() {
        super(null, 0);
    }

}
