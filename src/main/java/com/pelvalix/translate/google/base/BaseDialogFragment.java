/*
 * Gives every subclass a CusDialog built on the fragment's current theme, since onCreateDialog is
 * final and cannot be replaced.
 */
package com.pelvalix.translate.google.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose dialog discards every show listener passed to it,
 * while keeping the dismiss and cancel listeners DialogFragment itself installs.
 */
public class BaseDialogFragment extends DialogFragment {
    // 内部类
    public class CusDialog extends Dialog {

        public CusDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        /* 忽略显示监听的设置 */
        @Override
        public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
            super.setOnDismissListener(listener);
        }

        @Override
        public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
            super.setOnCancelListener(listener);
        }

        /**
         * The empty body means any OnShowListener passed here, from a subclass or a caller, is
         * never registered, so no show callback fires.
         */
        @Override
        public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {

        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme() picks up a style set through setStyle, and requireContext() throws if the
        // fragment is not attached.
        return new CusDialog(requireContext(), getTheme());
    }
}
