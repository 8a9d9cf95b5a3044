/*
 * Concrete binding for the settings panel. The public constructor has mapBindings collect 20 slots
 * from the inflated tree; the private constructor casts selected slots into the base fields,
 * clears the root tag, registers itself on the root and calls invalidateAll(). The panel has no
 * variables or observable fields, so setVariable() rejects every id and executeBindings() only
 * resets the dirty flag; any view updates go directly through the fields.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SpeedSettingViewBindingImpl extends SpeedSettingViewBinding {

    /**
     * Maps each layout id to a slot index, with 19 entries numbered 1 to 19. Slot 0 is the root,
     * which gives the 20 passed to mapBindings. Adding an id needs a new slot number and a larger
     * count there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_result_root_view, 1);
        sViewsWithIds.put(R.id.speed_top_view, 2);
        sViewsWithIds.put(R.id.setting_title_textiew, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.speed_setting_hide_source_textview, 5);
        sViewsWithIds.put(R.id.speed_setting_hide_source_switch, 6);
        sViewsWithIds.put(R.id.speed_option_view, 7);
        sViewsWithIds.put(R.id.speed_option_switch, 8);
        sViewsWithIds.put(R.id.space_view, 9);
        sViewsWithIds.put(R.id.text_size_textview, 10);
        sViewsWithIds.put(R.id.textsize_seekbar, 11);
        sViewsWithIds.put(R.id.size_textsize, 12);
        sViewsWithIds.put(R.id.text_apha_textview, 13);
        sViewsWithIds.put(R.id.textapha_seekbar, 14);
        sViewsWithIds.put(R.id.apha_textsize, 15);
        sViewsWithIds.put(R.id.text_background_textview, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
        sViewsWithIds.put(R.id.textcolor_textview, 18);
        sViewsWithIds.put(R.id.textcolorrecyclerview, 19);
    }

    /**
     * 0 means nothing pending. executeBindings() clears it, invalidateAll() sets it to 1 and hasPendingBindings() reports whether it is
     * nonzero; every access in this class holds this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an Object[] in which each view whose id is
        // in sViewsWithIds sits at its slot. An id absent from the tree leaves its slot, and so
        // the matching field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SpeedSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: titleText takes slot 3
        // (setting_title_textiew) and settingsContainer takes slot 0. Each cast throws
        // ClassCastException here if the layout's view at that id is of another class.
        this(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[4], (RecyclerView) bindings[17], (TextView) bindings[5], (AppCompatCheckBox) bindings[6], (TextView) bindings[7], (AppCompatCheckBox) bindings[8], (TextView) bindings[10], (ImageView) bindings[12], (SeekBar) bindings[11], (RecyclerView) bindings[19], (SeekBar) bindings[14], (ConstraintLayout) bindings[1], (View) bindings[2]);
        // Order matters: the tag left on the root is cleared first, then setRootTag attaches this
        // binding, and only then is the first rebind requested.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SpeedSettingViewBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView titleText,
        LinearLayout settingsContainer, ImageView iconImage, RecyclerView optionsList,
        TextView hideSourceText, AppCompatCheckBox hideSourceCheck, TextView optionText,
        AppCompatCheckBox optionCheck, TextView textSizeLabel, ImageView textSizeIcon,
        SeekBar textSizeSeekBar, RecyclerView colorList, SeekBar alphaSeekBar,
        ConstraintLayout settingsRoot, View topBackground) {
        super(_bindingComponent, _root, titleText, settingsContainer, iconImage, optionsList,
                hideSourceText, hideSourceCheck, optionText, optionCheck, textSizeLabel,
                textSizeIcon, textSizeSeekBar, colorList, alphaSeekBar, settingsRoot, topBackground);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so requestRebind() never runs while this object's monitor is held
        // here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
