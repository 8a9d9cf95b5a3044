/*
 * Dialog subclass built with a null context and theme 0, with an empty listener interface;
 * onCreate runs the base setup and then throws.
 */
package com.pelvalix.translate.google.dialog;

import android.os.Bundle;

public class InfoErrorDialog extends BaseDialog {


    protected InfoErrorDialog() {
        super(null, 0);
    }

    public interface OnGetClickListen{
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
