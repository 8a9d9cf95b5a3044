package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.R;
import com.mg.translation.utils.DialogSizeHelper;

/**
 * Base dialog with shared sizing and positioning logic.
 * <p>
 * Usage:
 * - {@link #applyCenteredWindow()} → dialog width, centered in screen
 * - {@link #applyBottomWindow()} → full width (phone portrait) or max dialog width otherwise, at bottom
 * <p>
 * Call after {@code setContentView()} in {@code onCreate}.
 */
public class BaseDialog extends AlertDialog {

    /**
     * The context exactly as passed to the constructor. Both window helpers hand it to
     * DialogSizeHelper.
     */
    public final Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Apply centered dialog: dialog width, gravity = center.
     * Uses {@link DialogSizeHelper#getDialogWidth(Context)} for dimension.
     */
    public final void applyCenteredWindow() {
        Window window = getWindow();
        // Without a window the method returns at once, so the cancel and dim settings below are
        // skipped as well.
        if (window == null) return;

        int width = DialogSizeHelper.getDialogWidth(context);
        // The attributes are read, changed and written back, so fields other than width, such as
        // height, keep their current values.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        // Same dim amount as the bottom variant, so both styles darken the screen alike.
        getWindow().setDimAmount(0.3f);
        setCancelable(true);
        // A transparent window background leaves only the content layout's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Apply bottom-docked dialog.
     * <ul>
     *   <li>Phone portrait: full width (MATCH_PARENT)</li>
     *   <li>Otherwise: max dialog width</li>
     * </ul>
     */
    public final void applyBottomWindow() {
        Window window = getWindow();
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        // Only PHONE_PORTRAIT gets MATCH_PARENT. Every other device type returned by
        // DialogSizeHelper gets the max dialog width.
        if (DialogSizeHelper.getDeviceType(context) == DialogSizeHelper.DeviceType.PHONE_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT; // full width
        } else {
            params.width = DialogSizeHelper.getDialogMaxWidth(context); // max dialog width
        }

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        window.setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
