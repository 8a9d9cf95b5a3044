/*
 * Locates the views of one settings layout by id and passes nine of them to
 * FragmentSubtitleSettingBinding. The public constructor has mapBindings fill a 27-slot array
 * keyed by viewIndexMap. The private constructor casts the needed slots and the root, then marks
 * the binding dirty. The dirtyFlags word tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, since the layout binds no variables or observable
 * fields.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.CropResultView;
import com.pelvalix.translate.google.R;

/**
 * auto gen
 **/
public class FragmentSubtitleSettingBindingImpl extends FragmentSubtitleSettingBinding {

    /**
     * Maps the layout's 26 view ids to slots 1 through 26, leaving slot 0 for the root view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.guidelineVerticalTop, 1);
        viewIndexMap.put(R.id.top_view, 2);
        viewIndexMap.put(R.id.cropResultView, 3);
        viewIndexMap.put(R.id.back_btn, 4);
        viewIndexMap.put(R.id.root, 5);
        viewIndexMap.put(R.id.setting_background_layout, 6);
        viewIndexMap.put(R.id.setting_background_titleview, 7);
        viewIndexMap.put(R.id.recyclerview, 8);
        viewIndexMap.put(R.id.seting_save_layout, 9);
        viewIndexMap.put(R.id.auto_save_view_switch, 10);
        viewIndexMap.put(R.id.setting_typeface_layout, 11);
        viewIndexMap.put(R.id.setting_typeface_title_textview, 12);
        viewIndexMap.put(R.id.setting_typeface_textview, 13);
        viewIndexMap.put(R.id.setting_background_alpha_layout, 14);
        viewIndexMap.put(R.id.alpha_textview, 15);
        viewIndexMap.put(R.id.alpha_progress_textview, 16);
        viewIndexMap.put(R.id.apha_seekbar, 17);
        viewIndexMap.put(R.id.alpha_left, 18);
        viewIndexMap.put(R.id.alpha_right, 19);
        viewIndexMap.put(R.id.setting_text_size_layout, 20);
        viewIndexMap.put(R.id.textsize_textview, 21);
        viewIndexMap.put(R.id.textsize_seekbar, 22);
        viewIndexMap.put(R.id.setting_text_color_layout, 23);
        viewIndexMap.put(R.id.setting_text_color_titleview, 24);
        viewIndexMap.put(R.id.textColorRecyclerview, 25);
        viewIndexMap.put(R.id.spaceView25, 26);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first executeBindings.
     * Every access to it holds this instance's lock.
     */
    public long dirtyFlags = -1;

    public FragmentSubtitleSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots are the root slot plus the highest mapped index, 26. An id added with a higher
        // index needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexMap));
    }

    private FragmentSubtitleSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIndexMap, and each cast must match the view's real class in
        // the layout, or construction throws ClassCastException. For example, R.id.apha_seekbar
        // maps to 17, so bindings[17] is cast to SeekBar and stored as alphaSeekBar.
        // R.id.textColorRecyclerview maps to 25 and becomes textColorRecyclerView.
        super(bindingComponent, root,
                (TextView) bindings[16],
                (SeekBar) bindings[17],
                (ImageView) bindings[4],
                (CropResultView) bindings[3],
                (RecyclerView) bindings[8],
                (RelativeLayout) bindings[11],
                (TextView) bindings[13],
                (RecyclerView) bindings[25],
                (SeekBar) bindings[22]);
        // The root in slot 0 is cast to ConstraintLayout, so changing the layout's root element
        // type breaks this cast. Its plain tag is cleared before setRootTag attaches this binding
        // to the root.
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the rebind only resets the flags to 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed fields exist, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false, because this layout declares no variables.
        return false;
    }
}
