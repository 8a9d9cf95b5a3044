/*
 * Refreshes one row of the full-screen settings screen when a watched value changes, then redraws
 * the result preview. The value passed in is not read; the row text comes from the stored setting.
 */
package unnamed;

import com.mg.base.BaseUtils;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.ComicResultSettingView;

/**
 * Observer of a settings value, by kind: 0 the full-screen settings typeface
 * ("SETTING_KEY_FONT_TYPE_CHANGE"), 1 the result view's source language
 * ("RESULT_OCR_VALUE_CHANGE"), 2 the full-screen settings result mode ("KEY_FULL_SHOW_TYPE_CHANGE").
 */
public final class FontTypeObserver implements Observer<String> {
    /**
     * 0 selects the typeface row; every other kind takes the result-mode branch.
     */
    public final byte kind;
    public final Object target;

    public FontTypeObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(String value) {
        switch (this.kind) {
            case 0: {
                // The target must be a FullScreenSettingFragment whose binding is set; any other
                // target type fails at this cast.
                FullScreenSettingFragment fragment = (FullScreenSettingFragment) this.target;
                fragment.mViewDataBinding.fourteenthRowText.setText(
                        ComicResultSettingView.getFontName(BaseUtils.getTypefaceType(fragment.requireContext())));
                fragment.refreshResultImage();
                return;
            }
            default: {
                FullScreenSettingFragment fragment = (FullScreenSettingFragment) this.target;
                fragment.mViewDataBinding.eleventhRowTitle.setText(
                        fragment.getResultModeName(BaseUtils.getOcrResultShowMode(fragment.requireContext())));
                fragment.refreshResultImage();
                return;
            }
        }
    }
}
