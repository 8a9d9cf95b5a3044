/*
 * Binds the comic settings panel's fourteen views, found by resource id, to the parent binding's
 * fields. The public constructor has mapBindings collect the views into an array indexed by
 * sViewsWithIds. The private constructor casts each slot and forwards them to the view-taking
 * constructor. Nothing is bound to data, so the only state is the dirty flag.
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

public class TranslationSettingComicViewBindingImpl extends TranslationSettingComicViewBinding {

    /**
     * Maps each view id to its slot in the array mapBindings builds; no id takes slot 0, and the
     * largest index, 14, fixes the size 15 passed below.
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
        sViewsWithIds.put(R.id.ocr_layout, 8);
        sViewsWithIds.put(R.id.ocr_type_textview, 9);
        sViewsWithIds.put(R.id.translate_layout, 10);
        sViewsWithIds.put(R.id.translation_type_textview, 11);
        sViewsWithIds.put(R.id.orientation_layout, 12);
        sViewsWithIds.put(R.id.orientation_textview, 13);
        sViewsWithIds.put(R.id.result_setting_layout, 14);
    }

    /**
     * Clears all pending flags under the same monitor that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reading under the monitor means a flag set by invalidateAll() on another thread is seen here.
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
        // requestRebind() runs only after the lock is released, so it is never called while this binding's
        // monitor is held.
        requestRebind();
    }

    /**
     * Returning false tells the library no observed field changed, so no rebind is requested from
     * here.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    /**
     * mapBindings scans root and its descendants and places each view whose id is listed at that
     * index of a 15-slot array.
     */
    public TranslationSettingComicViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Arguments follow the parent's parameter order, not index order: closeButton comes from slot
     * 3 (close_btn) and rootLayout from slot 1 (root_layout).
     */
    private TranslationSettingComicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[11]);
        // The plain tag is cleared, then setRootTag links this binding to the root;
        // invalidateAll() runs last, once every field is set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the views unchanged; it neither tags the root nor invalidates, which only the
     * private constructor does.
     */
    public TranslationSettingComicViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView closeButton, LinearLayout ocrLayout, TextView ocrTypeTextView, LinearLayout orientationLayout,
            TextView orientationTextView, LinearLayout resultSettingLayout, LinearLayout topTitleView,
            FrameLayout rootLayout, LinearLayout translateLayout, LinearLayout sourceLayout, TextView sourceTextView,
            LinearLayout toLayout, TextView toTextView, TextView translationTypeTextView) {
        super(bindingComponent, root, closeButton, ocrLayout, ocrTypeTextView, orientationLayout, orientationTextView,
                resultSettingLayout, topTitleView, rootLayout, translateLayout, sourceLayout, sourceTextView,
                toLayout, toTextView, translationTypeTextView);
    }

    /**
     * No variable is accepted: every id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
