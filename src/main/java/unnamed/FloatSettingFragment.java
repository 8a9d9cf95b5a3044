/*
 * Settings screen for the floating button. It shows and edits the button's size and transparency,
 * which are kept in shared preferences, and the actions bound to single, double and long click,
 * which are kept in a separate key-value store. onViewCreated first fills the preview and labels
 * through initData, then restores the switches and seek bars and attaches their listeners.
 * initObserveForever registers an observer for the KEY_TYPE_CHANGE event, and removeObserveForever
 * removes it. showBottomDialog keeps at most one selection dialog open.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.SpUtil;

import com.mg.base.MmkvUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

public class FloatSettingFragment extends BaseFragment<SettingsBinding> {
    public BottomSelectDialog bottomDialog;
    /**
     * A single shared instance, so the observer removed in removeObserveForever is the same one
     * that was registered.
     */
    public final FragmentObserver keyChangeObserver = new FragmentObserver(this, (byte) 1);

    /**
     * Maps a stored action code from 0 to 6 to its display string; any other code gives an empty
     * label rather than an error. The defaults read in initData are 0 for single click, 5 for
     * double click and 2 for long click.
     */
    public final String getTranslateLabel(int i) {
        switch (i) {
            case 0:
                return getString(R.string.function_full_translate_str);
            case 1:
                return getString(R.string.function_area_translate_str);
            case 2:
                return getString(R.string.function_menu_translate_str);
            case 3:
                return getString(R.string.function_auto_translate_str);
            case 4:
                return getString(R.string.setting_long_subtit_translate_str);
            case 5:
                return getString(R.string.setting_long_none_translate_str);
            case 6:
                return getString(R.string.dialog_title_name);
            default:
                return "";
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_float_setting;
    }

    @Override
    public final void initData() {
        super.initData();
        // Size defaults to 10 and alpha to 0 when nothing is stored.
        int floatSize = (int) (long) SpUtil.getInstance(requireContext()).sp.getInt("key_float_size", 10);
        int alpha = SpUtil.getInstance(requireContext()).sp.getInt("key_float_alpha", 0);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.float_width);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((SettingsBinding) this.mViewDataBinding).emptyImage.getLayoutParams();
        // The preview edge is float_width scaled by size over 10, so with a 120 px dimension, size
        // 10 gives 120 px and size 5 gives 60 px. Stored alpha works the opposite way to opacity:
        // alpha 3 gives a view alpha of 0.7 and a title value of 30.
        int i = (int) ((floatSize * dimensionPixelOffset) / 10.0f);
        layoutParams.height = i;
        layoutParams.width = i;
        ((SettingsBinding) this.mViewDataBinding).emptyImage.setAlpha((10 - alpha) / 10.0f);
        ((SettingsBinding) this.mViewDataBinding).emptyImage.setLayoutParams(layoutParams);
        ((SettingsBinding) this.mViewDataBinding).captionText.setText(String.valueOf(floatSize));
        ((SettingsBinding) this.mViewDataBinding).titleText.setText(getString(R.string.milestone_progress_percentage_format, Integer.valueOf(alpha * 10)));
        ((SettingsBinding) this.mViewDataBinding).labelText.setText(getTranslateLabel(MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0)));
        ((SettingsBinding) this.mViewDataBinding).descriptionText.setText(getTranslateLabel(MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5)));
        ((SettingsBinding) this.mViewDataBinding).valueText.setText(getTranslateLabel(MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2)));
    }

    @Override
    public final void initObserveForever() {
        // Registered with the fragment as the lifecycle owner.
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).observe(this, this.keyChangeObserver);
    }

    public final void showBottomDialog(int i) {
        // Any dialog still held is dismissed and dropped first, so repeated calls never stack
        // dialogs.
        BottomSelectDialog dialog = this.bottomDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.bottomDialog = null;
        }
        FragmentActivity activity = requireActivity();
        BottomSelectDialog newDialog = new BottomSelectDialog(activity, R.style.BottomDialogStyle);
        // Activity and mode are assigned after construction and before show, with the int mode
        // narrowed to a byte.
        newDialog.activity = activity;
        newDialog.mode = (byte) i;
        this.bottomDialog = newDialog;
        newDialog.show();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initData runs before any widget is wired. Each switch and seek bar then gets its saved
        // value before its listener is attached, so restoring state does not fire the new
        // listeners.
        initData();
        ((SettingsBinding) this.mViewDataBinding).secondSwitch.setChecked(BaseUtils.isSecondOptionEnabled(requireContext()));
        ((SettingsBinding) this.mViewDataBinding).secondSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, (byte) 1));
        ((SettingsBinding) this.mViewDataBinding).toggleSwitch.setChecked(BaseUtils.isFloatHidden(requireContext()));
        ((SettingsBinding) this.mViewDataBinding).toggleSwitch.setOnCheckedChangeListener(new FloatHiddenCheckListener(this));
        ((SettingsBinding) this.mViewDataBinding).secondSeekBar.setProgress((int) (long) SpUtil.getInstance(requireContext()).sp.getInt("key_float_size", 10));
        ((SettingsBinding) this.mViewDataBinding).secondSeekBar.setOnSeekBarChangeListener(new FloatSizeSeekListener(this));
        ((SettingsBinding) this.mViewDataBinding).seekBar.setProgress(SpUtil.getInstance(requireContext()).sp.getInt("key_float_alpha", 0));
        ((SettingsBinding) this.mViewDataBinding).seekBar.setOnSeekBarChangeListener(new FloatAlphaSeekListener(this));
        ((SettingsBinding) this.mViewDataBinding).seekBarRow.setOnClickListener(new ClickDispatcher4(this, (byte) 3));
        ((SettingsBinding) this.mViewDataBinding).switchRow.setOnClickListener(new RowClickHandler(this, (byte) 2));
        ((SettingsBinding) this.mViewDataBinding).layoutRow.setOnClickListener(new TranslateActionClickListener(this, (byte) 3));
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).removeObserver(this.keyChangeObserver);
    }
}
