package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.mg.translation.permission.AccessibilityHelpActivity;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.SettingsActivity;

public final class ActionRunnable5 implements Runnable {
    public final byte mode;

    public final Object target;

    /**
     * The target's type must match the mode, or run fails with a ClassCastException.
     */
    public ActionRunnable5(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    // The mode selects which action runs on the target
    @Override
    public final void run() {
        byte currentMode = this.mode;
        Object value = this.target;
        switch (currentMode) {
            case 0:
                AccessibilityHelpActivity activity = (AccessibilityHelpActivity) value;
                AccessibilityHelpActivity.callSuperFinish(activity);
                return;
            case 1:
                ThreadLocal threadLocal = (ThreadLocal) value;
                threadLocal.remove();
                return;
            case 3:
                EraseProgressTask task = (EraseProgressTask) value;
                EraseProgressController controller = task.controller;
                // The finished flag lets the erase completion run at most once per controller.
                if (controller.isActive() && !controller.finished) {
                    controller.finished = true;
                    EraseModeCallback callback = controller.callback;
                    if (callback != null) {
                        EditorFragment fragment = callback.fragment;
                        // Fragment updates are skipped once it is no longer added.
                        if (fragment.isAdded()) {
                            fragment.setEraseApplied(true);
                            fragment.showToast(R.string.editor_erase_mode_applied_hq);
                            fragment.refreshPreview();
                        }
                    }

                    Dialog dialog = controller.dialog;

                    // Any error from checking or dismissing the dialog is ignored, and finished
                    // stays set.
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Throwable e) {
                    }
                }

                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) value;
                Analytics2.logSimpleEvent(profileFragment.requireContext(), "my_setting");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), SettingsActivity.class));
                return;
            // Every mode other than 0 to 4 falls through to this branch.
            default:
                com.applovin.impl.f2.H((com.applovin.impl.f2) value);
        }
    }
}
