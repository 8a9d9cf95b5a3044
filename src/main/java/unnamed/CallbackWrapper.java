/*
 * One wrapper object serves three listener types, and each callback casts target to what it
 * expects, so a wrapper must only be registered where its target matches or the cast throws
 * ClassCastException. Option selection ignores kind and treats target as a
 * FullScreenSettingFragment; dialog clicks switch on kind; success results are passed to target as
 * a Kotlin Function1.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards success, dialog click and option selection callbacks to the wrapped target; the kind picks the dialog action.
 */
public final class CallbackWrapper implements OnSuccessListener, UnifiedDialog.OnClickListener,
        BottomOptionSheet.OnOptionSelectedListener {

    public final Object target;
    public final byte kind;

    public CallbackWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOptionSelected(int index) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) target;
        // Index 0 stores 0 and every other index stores 1, and refreshSpeedQueueText is called
        // after the write.
        int value = index == 0 ? 0 : 1;
        MmkvUtils.getInstance(fragment.requireContext()).putInt(value, "SPEED_QUEUE_KEY");
        fragment.refreshSpeedQueueText();
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        switch (kind) {
            case 1: {
                ImageFragment fragment = (ImageFragment) target;
                if (fragment.viewReady) {
                    fragment.startActivity(VipActivity.createIntent(fragment.requireContext(), "camera_live_limit"));
                }
                return;
            }
            default: {
                UnifiedDialog.OnClickListener delegate = (UnifiedDialog.OnClickListener) target;
                // The dialog is dismissed before the delegate runs.
                dialog.dismiss();
                delegate.onClick(dialog);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object arg) {
        ((Function1) target).invoke(arg);
    }
}
