/*
 * Shows a small loading indicator with an optional message on a transparent, undimmed window sized
 * to its content. The view is inflated and set in the constructor, while the window settings and
 * the message are applied in onCreate. Because onCreate runs on the first show, message must be
 * set before the dialog is first shown.
 */
package com.pelvalix.translate.google.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.LoadingDialogBinding;

public class LoadingDialog extends AppCompatDialog {
    public String message;
    public final LoadingDialogBinding binding;
    public final boolean transparentBackground = true;
    
    public LoadingDialog(FragmentActivity context) {
        super(context, 0);

        // Android requires the title feature to be requested before setContentView, which is why
        // it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.loading_dialog, null, false, null);
        setContentView(binding.getRoot());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            
            // 设置背景
            if (transparentBackground) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0.0f);
            }

            // A null or empty message leaves the layout's default text in place.
            if (!TextUtils.isEmpty(message)&&binding!=null){
                binding.setText(message);
            }
        }
    }
}
