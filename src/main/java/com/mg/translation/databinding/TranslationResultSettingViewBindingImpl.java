/*
 * Finds the views of one layout and hands them to TranslationResultSettingViewBinding. The public
 * two-argument constructor has mapBindings sort the root's descendants into 27 slots by id. The
 * private constructor casts 25 of those slots into the superclass fields, then tags the root and
 * marks the binding dirty. No variables are bound, so dirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;

public class TranslationResultSettingViewBindingImpl extends TranslationResultSettingViewBinding {

    /**
     * Maps 26 ids to slots 1 through 26, one slot each. Slot 0 is the root, so an id missing from
     * this map reads back as the default 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.root_layout, 1);
        sViewsWithIds.put(com.mg.translation.R.id.top_titleview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.close_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.scroll_view, 4);
        sViewsWithIds.put(com.mg.translation.R.id.auto_layout, 5);
        sViewsWithIds.put(com.mg.translation.R.id.auto_textsize_switch, 6);
        sViewsWithIds.put(com.mg.translation.R.id.auto_textsize_layout, 7);
        sViewsWithIds.put(com.mg.translation.R.id.auto_remove_imageview, 8);
        sViewsWithIds.put(com.mg.translation.R.id.auto_textsize_textview, 9);
        sViewsWithIds.put(com.mg.translation.R.id.auto_add_imageview, 10);
        sViewsWithIds.put(com.mg.translation.R.id.default_textsize_layout, 11);
        sViewsWithIds.put(com.mg.translation.R.id.default_remove_imageview, 12);
        sViewsWithIds.put(com.mg.translation.R.id.default_textsize_textview, 13);
        sViewsWithIds.put(com.mg.translation.R.id.default_add_imageview, 14);
        sViewsWithIds.put(com.mg.translation.R.id.auto_text_color_bg_layout, 15);
        sViewsWithIds.put(com.mg.translation.R.id.auto_text_color_bg_switch, 16);
        sViewsWithIds.put(com.mg.translation.R.id.text_color_layout, 17);
        sViewsWithIds.put(com.mg.translation.R.id.text_color_preview, 18);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_layout, 19);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_switch, 20);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_color_layout, 21);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_color_preview, 22);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_alpha_layout, 23);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_alpha_textview, 24);
        sViewsWithIds.put(com.mg.translation.R.id.text_bg_alpha_seekbar, 25);
        sViewsWithIds.put(com.mg.translation.R.id.result_more_setting, 26);
    }

    public TranslationResultSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count: the 26 mapped ids plus the root. The null means no included
        // layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private TranslationResultSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Which id feeds which field is fixed here by slot number, not by name. For example,
        // moreSettingLayout gets root_layout from slot 1, autoTextSizeLayout gets auto_layout from
        // slot 5, and textBgSwitchLayout gets text_bg_alpha_layout from slot 23. Each cast throws
        // ClassCastException if the view at that slot is not of the named type or a subclass of
        // it.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[2], (SwitchCompat) bindings[6], (LinearLayout) bindings[5], (SwitchCompat) bindings[16], (TextView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (FrameLayout) bindings[17], (SafeNestedScrollView) bindings[4], (LinearLayout) bindings[19], (SeekBar) bindings[25], (TextView) bindings[24], (LinearLayout) bindings[21], (View) bindings[18], (LinearLayout) bindings[23], (SwitchCompat) bindings[20], (LinearLayout) bindings[22], (View) bindings[26], (FrameLayout) bindings[1]);
        // Clearing the root's own tag comes after mapBindings has finished reading the tree.
        // setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards all views to the superclass. Unlike the array path, it neither tags the root
     * nor calls invalidateAll, so a caller using it directly gets an untagged binding with no
     * pending rebind.
     */
    public TranslationResultSettingViewBindingImpl(DataBindingComponent component, View view, ImageView closeButton,
            ImageView topImage, SwitchCompat autoTextSizeSwitch, LinearLayout autoTextSizeLayout,
            SwitchCompat autoTextColorSwitch, TextView autoTextSizeLabel, ImageView autoRemoveButton,
            ImageView autoAddButton, ImageView defaultRemoveButton, LinearLayout defaultTextSizeLayout,
            TextView defaultTextSizeLabel, LinearLayout defaultAddLayout, LinearLayout autoTextColorLayout,
            FrameLayout textColorLayout, SafeNestedScrollView scrollView, LinearLayout textBgLayout,
            SeekBar textBgAlphaSeekBar, TextView textBgAlphaLabel, LinearLayout textBgColorLayout,
            View textColorPreviewDivider, LinearLayout textBgSwitchLayout, SwitchCompat textBgSwitch,
            LinearLayout textBgColorPreviewLayout, View moreSettingDivider, FrameLayout moreSettingLayout) {
        super(component, view, closeButton, topImage, autoTextSizeSwitch, autoTextSizeLayout, autoTextColorSwitch,
                autoTextSizeLabel, autoRemoveButton, autoAddButton, defaultRemoveButton, defaultTextSizeLayout,
                defaultTextSizeLabel, defaultAddLayout, autoTextColorLayout, textColorLayout, scrollView,
                textBgLayout, textBgAlphaSeekBar, textBgAlphaLabel, textBgColorLayout, textColorPreviewDivider,
                textBgSwitchLayout, textBgSwitch, textBgColorPreviewLayout, moreSettingDivider, moreSettingLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1L; requestRebind is then called after the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction dirtyFlags is 0x1L, so this returns true. After
            // executeBindings it is 0, and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the superclass was given a local field count of 0
        // and nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for each.
        return false;
    }
}
