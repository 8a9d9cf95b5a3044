/*
 * AlertDialog that can restyle its window in two ways. applyBottomSheetLayout docks it at the
 * bottom with a width chosen by device type, and applyFullWidth centres it at the width
 * DialogSizeHelper gives. Both do nothing when the window is null. Both set the same dim level,
 * animation style and transparent background, and leave the dialog cancelable by back or an
 * outside tap.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.utils.DialogSizeHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.pelvalix.translate.google.R;

public class ScreenDialog extends AlertDialog {
    /**
     * Stored so the sizing helpers get the context the caller passed in.
     */
    public final Context context;

    public ScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    // Full width on portrait phones, capped width on tablets, otherwise the sheet width.
    public final void applyBottomSheetLayout() {
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Context context = this.context;
        // MATCH_PARENT is kept only for portrait phones.
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        if (DialogSizeHelper.getDeviceType(context) != DialogSizeHelper.DeviceType.PHONE_PORTRAIT) {
            // Tablets (smallest width at least 600dp) get 560dp, capped at the screen width less
            // 48dp. At density 2, a 1600px screen gives min(1120, 1504) = 1120px, and a 1000px
            // screen gives min(1120, 904) = 904px.
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                float density = context.getResources().getDisplayMetrics().density;
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                width = Math.min(Math.round(560 * density), screenWidth - Math.round(density * 48));
            } else {
                // Other devices that are not portrait phones take DialogSizeHelper's maximum
                // dialog width.
                width = DialogSizeHelper.getDialogMaxWidth(context);
            }
        }
        attributes.width = width;
        // The width changed on the attributes takes effect only once they are written back with
        // setAttributes.
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background leaves only the content view's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void applyFullWidth() {
        if (getWindow() == null) {
            return;
        }
        int width = DialogSizeHelper.getDialogWidth(this.context);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = width;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        getWindow().setDimAmount(0.3f);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
