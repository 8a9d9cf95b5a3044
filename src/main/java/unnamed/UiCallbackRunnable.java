/*
 * Runnable that handles the live-camera limit for an image fragment. Every kind value takes the
 * default branch, which treats the target as a LivePipeline.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

public final class UiCallbackRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final long token;

    public UiCallbackRunnable(Object target, long token, byte kind) {
        this.kind = kind;
        this.target = target;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        long token = this.token;
        Object target = this.target;
        switch (kind) {
            default:
                LivePipeline requestScheduler = (LivePipeline) target;
                // The action runs only if the pipeline is open and its current token still equals
                // the token captured at creation. A post left over from an older session, or one
                // arriving after close, does nothing.
                if (!requestScheduler.closed.get() && requestScheduler.currentToken.get() == token) {
                    ImageFragment imageFragment = requestScheduler.owner.fragment;
                    // It also needs the fragment's view to be ready and live mode to be on.
                    if (!imageFragment.viewReady || !imageFragment.liveMode) {
                        return;
                    }
                    // Live running is stopped, stats are reported and the controls refreshed
                    // before any dialog is shown.
                    imageFragment.liveRunning = false;
                    imageFragment.reportLiveSessionStats();
                    imageFragment.updateControls();
                    Dialog dialog = imageFragment.loadingDialog;
                    // A showing dialog blocks a second one. The new dialog is stored in
                    // loadingDialog so that later runs see it.
                    if (dialog == null || !dialog.isShowing()) {
                        EventLogger3.logSimpleEvent(imageFragment.requireContext(), "camera_live_limit");
                        Context requireContext = imageFragment.requireContext();
                        CallbackWrapper confirmAction = new CallbackWrapper(imageFragment, (byte) 1);
                        // Choosing the photo button turns live mode off.
                        UnifiedDialog.OnClickListener cancelAction = unifiedDialog -> imageFragment.setLiveMode(false);
                        imageFragment.loadingDialog = DialogHelper.createConfirmDialog(requireContext, null, imageFragment.getString(R.string.camera_live_limit_message, Integer.valueOf(30)), imageFragment.getString(R.string.vip_upgrade), imageFragment.getString(R.string.camera_live_limit_photo), false, confirmAction, cancelAction);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
