/*
 * Click listener that copies the popup's current result text to the clipboard and tells the user
 * through the listener's showMessage.
 */
package com.mg.translation.floatview;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.R;

// 复制按钮点击监听器
class CopyClickListener implements View.OnClickListener {
    private final AccessibilityOrdinaryView owner;

    public CopyClickListener(AccessibilityOrdinaryView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        String result = owner.getTranslateResult();
        // Empty text, for example before any result is shown, is neither copied nor reported.
        if (!TextUtils.isEmpty(result)) {
            BaseUtils.copyToClipboard(owner.context, result);
            if (owner.listener != null) {
                owner.listener.showMessage(owner.context.getString(R.string.translate_copy_str));
            }
        }
    }
}
