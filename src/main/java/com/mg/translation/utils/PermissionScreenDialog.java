/*
 * Shows a centered dialog for TranslationActivity from the permission_screen_dialog layout. In
 * onCreate, the binding root becomes the content view, and PermissionDialogClickListener instances
 * with indexes 0 and 1 are attached to the content and title text. The window then gets a
 * transparent background, a width from DialogSizeHelper, wrap-content height, center gravity, the
 * center animation style and a dim of 0.5.
 */
package com.mg.translation.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.PermissionScreenDialogBinding;
import com.mg.translation.main.TranslationActivity;

import unnamed.PermissionDialogClickListener;
import unnamed.TranslationActivityResultHandler;

public class PermissionScreenDialog extends AlertDialog {
	public static final int DEFAULT_FLAG = 0;
    public final TranslationActivity activity;
    public interface OnClickListen {
    }

    public TranslationActivityResultHandler listener;

    /**
     * The int is passed to AlertDialog as a theme resource id. A value of 0 makes AlertDialog take
     * the activity's alertDialogTheme.
     */
    public PermissionScreenDialog(TranslationActivity activity, int textSizeDefaultFlag) {
		super(activity, textSizeDefaultFlag);
        this.activity = activity;
	}

	@Override
public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        TranslationActivity baseActivity = activity;

        // Inflated without a parent view, so layout params come from the window settings below.
        PermissionScreenDialogBinding binding = (PermissionScreenDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.permission_screen_dialog, null, false, null);
        setContentView(binding.getRoot());

        binding.contentText.setOnClickListener(new PermissionDialogClickListener(this, 0));
        binding.titleText.setOnClickListener(new PermissionDialogClickListener(this, 1));


        // A null window ends onCreate after the listeners are set, with no styling applied.
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialogWindow.setBackgroundDrawable(colorDrawable);

        int maxWidth = DialogSizeHelper.getDialogWidth(baseActivity);

        // Changes to the copied attributes apply only after setAttributes is called.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = maxWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.DialogAnimationCenter);
        dialogWindow.setDimAmount(0.5f);

        // Tapping outside or pressing back cancels the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
	}
}
