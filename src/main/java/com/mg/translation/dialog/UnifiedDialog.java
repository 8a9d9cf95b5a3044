/*
 * A dialog with a transparent, dimmed, centered window whose width comes from DialogSizeHelper,
 * plus a Builder that fills a shared default layout with an icon, title, message and up to two
 * buttons. Builder.create stores the finished view in contentView and copies its cancel settings
 * into the dialog. Nothing is installed until showing triggers onCreate, which sets contentView
 * (or calls createContentView if it is still null) and then applies the window attributes. Each
 * button click runs its optional listener with the dialog and then dismisses it.
 */
package com.mg.translation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.translation.R;
import com.mg.translation.utils.DialogSizeHelper;

/**
 * 统一对话框
 */
public class UnifiedDialog extends Dialog {

    public final Context context;
    /**
     * Set by the Builder before the dialog is shown. Only onCreate reads it, once, so later
     * changes are not picked up.
     */
    public View contentView;
    /**
     * This and cancelableOnTouchOutside are read only in onCreate, so both must be set before the
     * dialog is first shown.
     */
    public float dimAmount = 0.5f; // 默认背景变暗程度
    public boolean cancelableOnTouchOutside = true; // 默认点击外部可关闭

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public UnifiedDialog(@NonNull Context context) {
        super(context, R.style.UnifiedDialogTheme);
        this.context = context;
    }

    /**
     * 创建内容视图（子类可重写）
     *
     * @param inflater 布局加载器
     * @return 内容视图
     */
    public View createContentView(LayoutInflater inflater) {
        // 默认实现，子类可重写
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires; requesting window features
        // after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 创建内容视图
        if (contentView == null) {
            // Consulted only when no view was supplied beforehand; if it returns null, the dialog
            // gets no content view.
            contentView = createContentView(LayoutInflater.from(context));
        }

        if (contentView != null) {
            setContentView(contentView);
        }

        // 设置窗口属性
        Window window = getWindow();
        if (window == null) {
            // Without a window, the background, dimming, size, animation and outside-touch
            // settings are all skipped.
            return;
        }

        // 设置背景透明，让自定义背景生效
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Dim strength runs from 0 (no dimming) to 1 (fully opaque); the Builder always sets 0.5.
        window.setDimAmount(dimAmount);

        // 设置窗口参数
        WindowManager.LayoutParams params = window.getAttributes();

        // 设置对话框宽度（适配不同屏幕）
        int dialogWidth = DialogSizeHelper.getDialogWidth(context);
        // The width is replaced outright with the helper's value, while the height wraps the
        // content.
        params.width = dialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        // 设置进入动画
        window.setWindowAnimations(R.style.DialogAnimationCenter);

        // 应用参数
        window.setAttributes(params);

        // 设置是否可点击外部关闭
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }

    /**
     * 按钮点击监听器
     */
    public interface OnButtonClickListener {
        void onClick(UnifiedDialog dialog);
    }

    /**
     * 统一对话框构建器
     */
    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public OnButtonClickListener positiveListener;
        public OnButtonClickListener negativeListener;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public View customView; // 自定义视图
        public int iconRes = 0; // 图标资源
        public int iconBackgroundRes = 0; // 图标背景资源
        public boolean hideNegativeButton = false; // 是否隐藏取消按钮

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 构建对话框（不显示）
         */
        public final UnifiedDialog create() {
            UnifiedDialog dialog = new UnifiedDialog(context);
            
            // 设置背景暗色程度（0.0 - 1.0，0表示完全透明，1表示完全不透明）
            dialog.dimAmount = 0.5f;
            
            // 设置点击外部关闭
            dialog.cancelableOnTouchOutside = cancelable && canceledOnTouchOutside;
            
            // Outside-touch dismissal needs both flags: if cancelable is false, a true
            // canceledOnTouchOutside still yields false, and setCancelable(false) also stops the
            // back key from closing the dialog.
            dialog.setCancelable(cancelable);

            // 如果有自定义视图，使用自定义视图
            if (customView != null) {
                dialog.contentView = customView;
                // A custom view bypasses the default layout entirely, so the Builder's title,
                // message, icon, button texts and listeners are ignored.
                return dialog;
            }

            // 创建默认布局（使用统一对话框布局）
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(com.mg.translation.R.layout.unified_dialog_default, null);
            
            // 设置图标
            View iconContainer = contentView.findViewById(com.mg.translation.R.id.dialog_icon_container);
            ImageView iconView = contentView.findViewById(com.mg.translation.R.id.dialog_icon);
            // The background resource is applied only when an icon is set; an iconRes of 0 hides
            // the whole container.
            if (iconRes != 0) {
                iconContainer.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconRes);
                if (iconBackgroundRes != 0) {
                    iconContainer.setBackgroundResource(iconBackgroundRes);
                }
            } else {
                iconContainer.setVisibility(View.GONE);
            }
            
            // 设置标题
            TextView titleView = contentView.findViewById(com.mg.translation.R.id.dialog_title);
            // Null and empty strings are treated alike and hide the view rather than showing it
            // blank; the same rule applies to the message and both button texts.
            if (title != null && !title.isEmpty()) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            
            // 设置消息内容
            TextView messageView = contentView.findViewById(com.mg.translation.R.id.dialog_message);
            if (message != null && !message.isEmpty()) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }
            
            // 设置按钮
            contentView.findViewById(com.mg.translation.R.id.dialog_button_container);
            TextView positiveButton = contentView.findViewById(com.mg.translation.R.id.dialog_positive_button);
            TextView negativeButton = contentView.findViewById(com.mg.translation.R.id.dialog_negative_button);
            
            // 设置确定按钮
            if (positiveText != null && !positiveText.isEmpty()) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                // The listener receives the dialog before dismiss is called; with no listener, the
                // click just closes the dialog.
                positiveButton.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog);
                    }
                    dialog.dismiss();
                });
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            
            // 设置取消按钮
            if (hideNegativeButton) {
                // hideNegativeButton outranks negativeText: the button stays hidden even when text
                // is supplied.
                negativeButton.setVisibility(View.GONE);
            } else if (negativeText != null && !negativeText.isEmpty()) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog);
                    }
                    dialog.dismiss();
                });
            } else {
                negativeButton.setVisibility(View.GONE);
            }
            
            dialog.contentView = contentView;
            
            return dialog;
        }

        /**
         * 显示对话框
         */
        public final UnifiedDialog show() {
            // onCreate runs as part of showing, so contentView, width, dimming and the
            // outside-touch setting take effect here, not in create.
            UnifiedDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
