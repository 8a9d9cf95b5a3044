package com.mg.translation.floatview;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 编辑框文本变化监听器 */
class ResultDialogView$2 implements TextWatcher {
    public final ResultDialogView owner;

    public ResultDialogView$2(ResultDialogView resultDialogView) {
        this.owner = resultDialogView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every change replaces owner.text, including the one caused by setText in
        // onAttachedToWindow. Afterwards text always matches the box.
        owner.text = s.toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
