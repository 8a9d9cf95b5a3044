/*
 * One listener object serves two callbacks and reads target differently in each. Option selection
 * treats it as a FullScreenSettingFragment and dialog clicks treat it as a click listener, so an
 * instance only works for the callback its target matches.
 */
package unnamed;

import com.mg.base.MmkvUtils;

public final class MultiListener implements BottomOptionSheet.OnOptionSelectedListener, UnifiedDialog.OnClickListener {
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public void onOptionSelected(int optionIndex) {
        FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
        MmkvUtils.getInstance(fullScreenSettingFragment.requireContext()).putFloat("SPEED_RATE_KEY", FullScreenSettingFragment.speedRates.get(optionIndex));
        fullScreenSettingFragment.refreshSpeedRateText();
    }

    @Override // unnamed.UnifiedDialog.OnClickListener
    public void onClick(UnifiedDialog dialog) {
        UnifiedDialog.OnClickListener onClickListener = (UnifiedDialog.OnClickListener) this.target;
        // The dialog is closed first, and a null target turns the click into a plain dismiss.
        dialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(dialog);
        }
    }
}
