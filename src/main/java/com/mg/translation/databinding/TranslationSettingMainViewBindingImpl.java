/*
 * Builds the main settings panel binding from an inflated tree: mapBindings collects the views
 * named in sViewsWithIds into an 11-slot array, the private constructor casts the slots to the
 * parent's field types, and the parent stores them. Nothing is bound to data, so setVariable and
 * onFieldChange refuse everything and executeBindings only clears the dirty flag. That flag is
 * read and written under this object's monitor.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslationSettingMainViewBindingImpl extends TranslationSettingMainViewBinding {

    /**
     * Ten ids get indexes 1 to 10; the count 11 given to mapBindings is the largest index plus
     * one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.common_setting, 4);
        sViewsWithIds.put(R.id.result_setting, 5);
        sViewsWithIds.put(R.id.comic_setting, 6);
        sViewsWithIds.put(R.id.float_setting, 7);
        sViewsWithIds.put(R.id.quick_trigger_setting, 8);
        sViewsWithIds.put(R.id.area_setting, 9);
        sViewsWithIds.put(R.id.subtitle_setting, 10);
    }

    /**
     * No view is written because there are no expressions; clearing the flag under the lock makes
     * hasPendingBindings() return false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    /**
     * Any nonzero value counts as pending in hasPendingBindings(); 1 marks a full invalidation,
     * and requestRebind() runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public TranslationSettingMainViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TranslationSettingMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[9], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (FrameLayout) bindings[0], (LinearLayout) bindings[10]);
        // The plain tag is cleared and the binding tied to root before invalidateAll(), which must
        // come after all fields are set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationSettingMainViewBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout areaSettingLayout, ImageView closeButton, LinearLayout comicSettingLayout,
            LinearLayout commonSettingLayout, LinearLayout floatSettingLayout, LinearLayout quickTriggerSettingLayout,
            LinearLayout resultSettingLayout, LinearLayout topTitleView, FrameLayout rootLayout,
            LinearLayout subtitleSettingLayout) {
        super(bindingComponent, root, areaSettingLayout, closeButton, comicSettingLayout, commonSettingLayout,
                floatSettingLayout, quickTriggerSettingLayout, resultSettingLayout, topTitleView, rootLayout,
                subtitleSettingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
