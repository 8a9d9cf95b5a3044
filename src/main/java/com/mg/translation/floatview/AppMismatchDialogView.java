/*
 * Floating warning dialog that shows a message and reports the user's choice to a
 * FloatWindowManager.AppMismatchDialogListener. The constructor inflates dialog_app_mismatch, sets
 * the text, wires the clicks, sizes the content and fades it in. The continue button calls
 * onConfirm, while the cancel button and taps on the root area call onDestroy. No click animates
 * the dialog out; removing it is left to the listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.DialogAppMismatchBinding;
import com.mg.translation.utils.DialogSizeHelper;

/**
 * APP 不匹配警告对话框视图
 */
public class AppMismatchDialogView extends BaseFloatView {

    public final FloatWindowManager.AppMismatchDialogListener listener;
    public final DialogAppMismatchBinding binding;

    public static final int DEFAULT_TYPE = 0x00;

    public AppMismatchDialogView(Context context, String dialogMessage, FloatWindowManager.AppMismatchDialogListener listener) {
        super(context);
        this.listener = listener;
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_mismatch, this, true, null);
        
        // 设置对话框消息
        binding.dialogMessage.setText(dialogMessage);
        
        // 设置点击事件监听器
        setupClickListeners();
        
        // 设置弹窗大小
        DialogSizeHelper.applyDialogWidth(context, binding.dialogContent);
        
        // 添加淡入动画
        fadeInViews(binding.root, binding.dialogContent);
    }

    private void setupClickListeners() {
        binding.root.setOnClickListener(new AppMismatchClickListener(this, 0));
        // 拦截内容区域的点击，避免传到外层
        binding.dialogContent.setOnClickListener(v -> { });
        
        // 取消按钮
        binding.btnCancel.setOnClickListener(new AppMismatchClickListener(this, 1));
        
        // 继续按钮
        binding.btnContinue.setOnClickListener(new AppMismatchClickListener(this, 2));
    }

    // 点击事件监听器：0 外部区域，1 取消按钮，2 继续按钮
    private static class AppMismatchClickListener implements View.OnClickListener {
        private final AppMismatchDialogView owner;
        private final int index;

        public AppMismatchClickListener(AppMismatchDialogView owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // With no listener every click is ignored. Index 2 confirms, while 0 and 1 both
            // dismiss, so cancel and outside taps behave the same.
            if (owner.listener == null) {
                return;
            }
            if (index == 2) {
                owner.listener.onConfirm();
            } else {
                owner.listener.onDestroy();
            }
        }
    }

    /**
     * A layout change reported by BaseFloatView closes the dialog through onDestroy.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

}
