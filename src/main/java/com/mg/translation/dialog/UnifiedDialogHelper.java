/*
 * Convenience factories that fill a UnifiedDialog.Builder and show the dialog immediately. Caller
 * listeners are wrapped in a DialogButtonForwardListener with a per-button integer before being
 * handed to the Builder. The confirm and OK/cancel variants take their button labels from string
 * resources. showOkCancelDialog returns nothing; the other three return the dialog, already
 * showing.
 */
package com.mg.translation.dialog;

import android.content.Context;

import com.mg.translation.R;

import unnamed.DialogButtonForwardListener;
import unnamed.DispatchAdapter;
import unnamed.MainNavigationListener;

/**
 * 统一对话框工具类
 * 提供便捷方法创建常用对话框
 */
public class UnifiedDialogHelper {

    /**
     * 显示确定对话框（只有确定按钮）
     *
     * @param context 上下文
     * @param title   标题
     * @param message 消息内容
     * @param listener 确定按钮点击监听器
     */
    public static UnifiedDialog showConfirmDialog(Context context, String title, String message,
                                                  MainNavigationListener listener) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = context.getString(com.mg.translation.R.string.translate_ok);
        builder.positiveListener = new DialogButtonForwardListener(listener, 5);
        // Only the positive button is shown; the Builder hides the negative one regardless of its
        // text.
        builder.hideNegativeButton = true;
        return builder.show();
    }

    /**
     * 显示双按钮对话框（确定和取消）
     *
     * @param context         上下文
     * @param title           标题
     * @param message         消息内容
     * @param positiveText    确定按钮文本
     * @param negativeText    取消按钮文本
     * @param positiveListener 确定按钮点击监听器
     * @param negativeListener 取消按钮点击监听器
     */
    public static UnifiedDialog showTwoButtonDialog(Context context, String title, String message,
                                                    String positiveText, String negativeText,
                                                    UnifiedDialog.OnButtonClickListener positiveListener,
                                                    UnifiedDialog.OnButtonClickListener negativeListener) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = positiveText;
        // A null or empty positiveText or negativeText hides that button, so this method can also
        // produce a one-button dialog.
        builder.positiveListener = new DialogButtonForwardListener(positiveListener, 0);
        builder.negativeText = negativeText;
        builder.negativeListener = new DialogButtonForwardListener(negativeListener, 1);
        return builder.show();
    }

    /**
     * 显示确定取消对话框（使用统一布局的双按钮）
     */
    public static void showOkCancelDialog(Context context, String title, String message,
                                         UnifiedDialog.OnButtonClickListener okListener) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = context.getString(com.mg.translation.R.string.translate_ok);
        builder.positiveListener = new DialogButtonForwardListener(okListener, 4);
        builder.negativeText = context.getString(com.mg.translation.R.string.translate_cancel);
        // The cancel button gets a DispatchAdapter rather than a caller-supplied listener, and it
        // still dismisses the dialog when clicked.
        builder.negativeListener = new DispatchAdapter(26);
        builder.show();
    }

    /**
     * 显示权限申请对话框（使用统一布局）
     */
    public static UnifiedDialog showPermissionDialog(Context context, String title, String message,
            String positiveText, UnifiedDialog.OnButtonClickListener positiveListener,
            UnifiedDialog.OnButtonClickListener negativeListener) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        // The icon and its background are set together, because the Builder applies the background
        // only when an icon is present.
        builder.iconRes = R.drawable.ic_dialog_permission;
        builder.iconBackgroundRes = R.drawable.bg_dialog_icon_primary;
        builder.title = title;
        builder.message = message;
        builder.positiveText = positiveText;
        builder.positiveListener = new DialogButtonForwardListener(positiveListener, 2);
        builder.negativeText = context.getString(R.string.dialog_skip);
        builder.negativeListener = new DialogButtonForwardListener(negativeListener, 3);
        // With both flags false, the back key and outside taps are ignored, so the user can close
        // the dialog only by clicking a button.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        return builder.show();
    }
}
