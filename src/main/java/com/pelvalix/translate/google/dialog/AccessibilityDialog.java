/*
 * Dialog that shows the accessibility agreement layout: onCreate inflates it through data binding,
 * makes its root the content view and attaches click listeners to the first and second buttons.
 */
package com.pelvalix.translate.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.AccessibilityAgreementBinding;

/**
 * 权限申请对话框
 */
public class AccessibilityDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    // 弹框点击事件监听
    public interface OkClickListen {
    }

    /**
     * Null until onCreate has run.
     */
    public AccessibilityAgreementBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so setContentView supplies the parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.accessibility_agreement, null, false, null);
        setContentView(binding.getRoot());
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
    }

    /**
     * Protected, so only subclasses or code in this package can create the dialog.
     */
    protected AccessibilityDialog(Context context) {
        super(context);
    }

}
