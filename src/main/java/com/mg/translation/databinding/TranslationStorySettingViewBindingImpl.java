/*
 * Builds the story settings binding from an inflated tree: mapBindings places the listed views
 * into a 16-slot array, and the private constructor passes them, cast to their types, to the
 * parent. The binding has no variables or observables. Its dirty flag goes to 1 on invalidateAll()
 * and back to 0 on executeBindings(), both under this object's lock.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslationStorySettingViewBindingImpl extends TranslationStorySettingViewBinding {

    /**
     * Fifteen ids take indexes 1 to 15, so the array needs 16 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.translation_source_layout, 4);
        sViewsWithIds.put(R.id.translation_source_textview, 5);
        sViewsWithIds.put(R.id.translation_to_layout, 6);
        sViewsWithIds.put(R.id.translation_to_textview, 7);
        sViewsWithIds.put(R.id.ai_engine_layout, 8);
        sViewsWithIds.put(R.id.ai_engine_textview, 9);
        sViewsWithIds.put(R.id.trigger_mode_layout, 10);
        sViewsWithIds.put(R.id.trigger_mode_textview, 11);
        sViewsWithIds.put(R.id.target_app_layout, 12);
        sViewsWithIds.put(R.id.target_app_icon, 13);
        sViewsWithIds.put(R.id.target_app_hint, 14);
        sViewsWithIds.put(R.id.target_app_textview, 15);
    }

    /**
     * There is nothing to evaluate; setting the flag to 0 is the whole pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from inside the lock as soon as the flag is nonzero. This class only stores 0
     * or 1, so true means an invalidateAll() has not yet been followed by executeBindings().
     */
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
            mDirtyFlags = 1L;
        }
        // The flag is already 1 when requestRebind() runs, and the monitor has been released.
        requestRebind();
    }

    /**
     * False on every call, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    /**
     * mapBindings scans root and all descendants and returns an array with a view, or null, at
     * each listed index.
     */
    public TranslationStorySettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TranslationStorySettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: aiEngineLayout from slot 8, aiEngineTextView
        // from 9, closeButton from 3, and so on. A view whose class does not match its cast throws
        // ClassCastException here.
        this(bindingComponent, root, (LinearLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[3], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[14], (LinearLayout) bindings[12], (TextView) bindings[15], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[11]);
        // The tag reset and setRootTag come before invalidateAll(), so the rebind is requested
        // only once the binding is attached to its root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationStorySettingViewBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout aiEngineLayout, TextView aiEngineTextView, ImageView closeButton, LinearLayout topTitleLayout,
            FrameLayout rootLayout, TextView targetAppHint, LinearLayout targetAppLayout, TextView targetAppTextView,
            LinearLayout sourceLayout, TextView sourceTextView, LinearLayout toLayout, TextView toTextView,
            LinearLayout triggerModeLayout, TextView triggerModeTextView) {
        super(bindingComponent, root, aiEngineLayout, aiEngineTextView, closeButton, topTitleLayout, rootLayout,
                targetAppHint, targetAppLayout, targetAppTextView, sourceLayout, sourceTextView, toLayout, toTextView,
                triggerModeLayout, triggerModeTextView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
