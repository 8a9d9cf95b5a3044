/*
 * A LinearLayout subclass whose only constructor is protected and passes a null context to
 * LinearLayout.
 */
package com.pelvalix.translate.google.view;

import android.widget.LinearLayout;

public class StartTipsView extends LinearLayout {

    protected StartTipsView() {
        super(null);
    }
}
