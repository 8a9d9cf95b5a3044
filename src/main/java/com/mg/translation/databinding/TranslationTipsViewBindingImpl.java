/*
 * Creates the tips bubble binding: mapBindings collects the six listed views into a 7-slot array,
 * the private constructor casts slots 0 to 6 to the parent's field types, and the parent keeps
 * them. There are no data variables, so the only work is tracking a dirty flag under this object's
 * lock.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslationTipsViewBindingImpl extends TranslationTipsViewBinding {

    /**
     * Six ids take indexes 1 to 6, hence the 7 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tips_view, 1);
        sViewsWithIds.put(R.id.tips_bubble_layout, 2);
        sViewsWithIds.put(R.id.tips_ack_text, 3);
        sViewsWithIds.put(R.id.tips_close_btn, 4);
        sViewsWithIds.put(R.id.tips_left_tail, 5);
        sViewsWithIds.put(R.id.tips_right_tail, 6);
    }

    /**
     * Clearing the flag is all this pass does, since no view property depends on data.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same monitor as executeBindings() and invalidateAll().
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

    /**
     * Marks the whole binding dirty, then requests a rebind after releasing the lock.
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

    public TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: tipsView is slot 1 (tips_view) and bubbleLayout is
        // slot 2 (tips_bubble_layout).
        this(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[0], (FrameLayout) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        // setRootTag links this binding to root after the plain tag is cleared; invalidateAll()
        // runs last.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView tipsView,
            FrameLayout rootLayout, FrameLayout bubbleLayout, TextView ackText, ImageView closeButton,
            ImageView leftTail, ImageView rightTail) {
        super(bindingComponent, root, tipsView, rootLayout, bubbleLayout, ackText, closeButton, leftTail, rightTail);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
