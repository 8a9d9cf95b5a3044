package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.utils.DialogSizeHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.pelvalix.translate.google.R;

/**
 * Dialog that sizes and places its own window; call a layout method only after the window exists,
 * or it returns without doing anything.
 */
public class ScreenDialog extends AlertDialog {
    public final Context context;

    public ScreenDialog(Context context, int i) {
        super(context, i);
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
        int i = WindowManager.LayoutParams.MATCH_PARENT;
        if (DialogSizeHelper.getDeviceType(context) != DialogSizeHelper.DeviceType.PHONE_PORTRAIT) {
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                float f = context.getResources().getDisplayMetrics().density;
                int i2 = context.getResources().getDisplayMetrics().widthPixels;
                // Tablets get 560dp but always keep 48dp of margin; e.g. density 2 and width
                // 1000px gives min(1120, 1000 - 96) = 904px.
                i = Math.min(Math.round(560 * f), i2 - Math.round(f * 48));
            } else {
                i = DialogSizeHelper.getDialogMaxWidth(context);
            }
        }
        attributes.width = i;
        // Changes to the attributes object take effect only through setAttributes.
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void applyFullWidth() {
        if (getWindow() == null) {
            return;
        }
        int a = DialogSizeHelper.getDialogWidth(this.context);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = a;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        getWindow().setDimAmount(0.3f);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
