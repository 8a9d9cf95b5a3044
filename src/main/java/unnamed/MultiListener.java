package unnamed;

import com.mg.base.MmkvUtils;

import android.os.Bundle;

import com.pelvalix.translate.google.R;

public final class MultiListener implements BundleConsumer, TranslateApi.UnsupportedListener, GlossaryListAdapter.EditClickListener, BottomOptionSheet.OnOptionSelectedListener, UnifiedDialog.OnClickListener {
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override // unnamed.BundleConsumer
    public void consume(Bundle bundle) {
        ((ConfigStore2) this.target).buffer.consume(bundle);
    }

    @Override
    public void onOptionSelected(int i) {
        FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
        MmkvUtils.getInstance(fullScreenSettingFragment.requireContext()).put("SPEED_RATE_KEY", (Float) FullScreenSettingFragment.speedRates.get(i));
        fullScreenSettingFragment.refreshSpeedRateText();
    }

    @Override
    public void onUnsupported() {
        FilterListFragment filterListFragment = ((ShareListener) this.target).fragment;
        TipTarget tipTarget = filterListFragment.tipTarget;
        if (tipTarget != null) {
            String text = filterListFragment.hostContext.getString(R.string.ocr_no_support_tips_str) + " " + filterListFragment.prompt.inputView.getText().toString();
            ModelType2 model = (ModelType2) tipTarget.model;
            model.alert.show(model.context, text);
        }
    }

    @Override // unnamed.UnifiedDialog.OnClickListener
    public void onClick(UnifiedDialog dialog) {
        UnifiedDialog.OnClickListener onClickListener = (UnifiedDialog.OnClickListener) this.target;
        dialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(dialog);
        }
    }
}
