/*
 * One adapter class serves four callback interfaces and casts its target differently in each.
 * runLocked expects a GuardedWorker, apply a Range of Float, onOptionSelected a
 * GeneralSettingsFragment and onClick an AppUpdateDialogListener. An instance therefore works only
 * for the callback that matches its target, and any other call throws ClassCastException.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.util.Range;

public final class ObjectCallbackAdapter implements ResultMapper, ScanPresenter.Task, BottomOptionSheet.OnOptionSelectedListener, UnifiedDialog.OnClickListener {
    public final Object target;

    public ObjectCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void runLocked() {
        GuardedWorker worker = (GuardedWorker) this.target;
        Object lock = worker.lock;
        // process runs while holding the worker's own lock object, so it is serialized with any
        // other code that synchronizes on that lock.
        synchronized (lock) {
            worker.process();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Range range = (Range) this.target;
        RatioSource source = (RatioSource) obj;
        float ratio = source.getRatio();
        float upper = (float) ((Float) range.getUpper());
        float lower = (float) ((Float) range.getLower());
        float ratio2 = source.getRatio();
        float lower2 = (float) ((Float) range.getLower());
        float upper2 = (float) ((Float) range.getUpper());
        float f;
        // Equal bounds would divide by zero, so the position is set to 0. Example: lower 1, upper
        // 4 and ratio 2 give (0.5 - 1) / (0.25 - 1) ≈ 0.667. A ratio equal to a bound maps exactly
        // to 1 or 0.
        if (upper2 != lower2) {
            // position of the ratio between the bounds on a reciprocal scale
            f = ratio2 == upper2 ? 1.0f : ratio2 == lower2 ? 0.0f : (1.0f / ratio2 - (1.0f / lower2)) / ((1.0f / upper2) - (1.0f / lower2));
        } else {
            f = 0.0f;
        }
        return new RatioState(ratio, upper, lower, f);
    }

    @Override
    public final void onOptionSelected(int mode) {
        GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) this.target;
        // Nothing happens while the fragment is not attached, because requireContext needs an
        // attached fragment.
        if (generalSettingsFragment.isAdded()) {
            int currentMode = PrimitiveKind.readDarkModeSetting(generalSettingsFragment.requireContext());
            // Re-selecting the current mode does nothing. Otherwise the mode is saved under
            // "dark_mode_setting", applied, and then the views are refreshed.
            if (mode != currentMode) {
                MmkvUtils prefManager = MmkvUtils.getInstance(generalSettingsFragment.requireContext());
                prefManager.putInt(mode, "dark_mode_setting");
                PrimitiveKind.applyNightMode(mode);
                generalSettingsFragment.updateViews();
            }
        }
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        AppUpdateDialogListener appUpdateDialogListener = (AppUpdateDialogListener) this.target;
        dialog.dismiss();
        appUpdateDialogListener.onClick(dialog);
    }
}
