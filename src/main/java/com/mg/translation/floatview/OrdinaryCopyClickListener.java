package com.mg.translation.floatview;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;

/**
 * The panel's copy button: copies the translation shown, and does nothing while it is empty.
 */
public class OrdinaryCopyClickListener implements View.OnClickListener {
    public final AccessibilityOrdinaryView view;

    public OrdinaryCopyClickListener(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String result = view.getTranslateResult();
        if (!TextUtils.isEmpty(result)) {
            BaseUtils.copyToClipboard(view.context, result);
        }
    }
}
