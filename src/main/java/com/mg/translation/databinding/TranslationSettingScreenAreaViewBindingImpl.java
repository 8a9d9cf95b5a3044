/*
 * Binds the screen-area settings panel. The public constructor has mapBindings gather the eleven
 * listed views into a 12-slot array, the private one casts them and calls the view-first
 * constructor, and that one forwards them to the parent. No data variables are supported, so the
 * only state is the dirty flag guarded by this object's monitor.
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

public class TranslationSettingScreenAreaViewBindingImpl extends TranslationSettingScreenAreaViewBinding {

    /**
     * Indexes run from 1 to 11, one per id; mapBindings is asked for 12 slots so index 11 fits.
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
        sViewsWithIds.put(R.id.translation_mode_layout, 8);
        sViewsWithIds.put(R.id.area_mode_textview, 9);
        sViewsWithIds.put(R.id.show_style_layout, 10);
        sViewsWithIds.put(R.id.show_style_textview, 11);
    }

    /**
     * Only resets the flag to 0; with no expressions to evaluate, the views keep whatever the
     * caller sets on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same monitor that executeBindings() and invalidateAll() write under.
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
        // Sets the flag to 1 first, then calls requestRebind() without holding the lock.
        requestRebind();
    }

    /**
     * Always false: with no observable fields, no change can require a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    /**
     * mapBindings stores each view with a listed id at its index; an id absent from the layout
     * leaves a null slot, and casting null passes it through as null.
     */
    public TranslationSettingScreenAreaViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TranslationSettingScreenAreaViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the views' roles in the panel: sourceLayout (the card) is top_titleview, topTitleLayout (the source
        // language row) translation_source_layout, whose text (areaModeTextView) shows the source language;
        // sourceTextView (the area mode) is area_mode_textview, in translation_mode_layout.
        this(root, (FrameLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7], bindingComponent);
        // The tag is cleared before setRootTag ties this binding to the root, and invalidateAll()
        // runs last so the rebind request follows full construction.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does not tag the root or invalidate; only the private constructor does that.
     */
    public TranslationSettingScreenAreaViewBindingImpl(View root, FrameLayout rootLayout, ImageView closeButton,
            LinearLayout topTitleLayout, LinearLayout showStyleLayout, LinearLayout translationModeLayout,
            LinearLayout sourceLayout, LinearLayout toLayout, TextView areaModeTextView, TextView showStyleTextView,
            TextView sourceTextView, TextView toTextView, DataBindingComponent bindingComponent) {
        super(root, rootLayout, closeButton, topTitleLayout, showStyleLayout, translationModeLayout, sourceLayout,
                toLayout, areaModeTextView, showStyleTextView, sourceTextView, toTextView, bindingComponent);
    }

    /**
     * Every variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
