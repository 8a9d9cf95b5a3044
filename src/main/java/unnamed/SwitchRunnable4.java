/*
 * Runs one of four UI actions on its target, chosen by kind. Kind 2 shows the scenario guide
 * dialog from a TranslateTypeHost fragment, kind 4 finishes a LoginActivity, and kind 5 calls
 * onDone on a ToggleListener. Every other kind resets a floating-ball drag listener's click count
 * and refreshes its mode. The target must have the type its kind expects, or the cast fails.
 */
package unnamed;

import android.content.Context;


import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

import com.mg.translation.floatview.mode.FloatBallManager;

public final class SwitchRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchRunnable4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) target;
                // The dialog is skipped when the fragment is detached or its activity is missing
                // or finishing, because it is built on that activity.
                if (!translateTypeHost.isAdded() || translateTypeHost.getActivity() == null || translateTypeHost.getActivity().isFinishing()) {
                    return;
                }
                try {
                    ScenarioGuideDialog scenarioGuideDialog = new ScenarioGuideDialog(translateTypeHost.getActivity());
                    scenarioGuideDialog.gotIt = translateTypeHost.floatServiceRunning;
                    scenarioGuideDialog.helper = new UiActionRunnable(translateTypeHost, (byte) 2);
                    Context applicationContext = translateTypeHost.getActivity().getApplicationContext();
                    // The dismiss listener receives the application context rather than the
                    // activity.
                    scenarioGuideDialog.setOnDismissListener(new ScenarioDismissListener(applicationContext, (byte) 0));
                    scenarioGuideDialog.show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                ((LoginActivity) target).finish();
                return;
            case 5:
                ((ToggleListener) target).onDone();
                return;
            default:
                FloatBallManager.DragTouchListener dragTouchListener = (FloatBallManager.DragTouchListener) target;
                // The count is cleared before refreshMode, so the next tap starts counting from
                // zero.
                dragTouchListener.clickCount = 0;
                dragTouchListener.outer.refreshMode();
                return;
        }
    }
}
