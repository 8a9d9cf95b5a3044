/*
 * Binds the usage-limit dialog: mapBindings gathers the eleven listed views into a 12-slot array,
 * and the private constructor casts slots 1 to 11, in index order, straight into the parent
 * constructor. Unlike the other Impl classes here, it has no public constructor taking the views,
 * so it can only be built from a root view. Its only state is the dirty flag, guarded by this
 * object's monitor.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslationUsageLimitDialogViewBindingImpl extends TranslationUsageLimitDialogViewBinding {

    /**
     * Eleven ids numbered 1 to 11 in listing order. A repeated key would replace the earlier index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dim_background, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.extra_view, 7);
        sViewsWithIds.put(R.id.btnVip, 8);
        sViewsWithIds.put(R.id.btnSecondary, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }

    /**
     * No view is written; the pass only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true while the flag is nonzero, that is, after invalidateAll() and before the next
     * executeBindings().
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
        // requestRebind() is called only after the synchronized block ends.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public TranslationUsageLimitDialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The largest index is 11, so 12 slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TranslationUsageLimitDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map one to one onto the parent's arguments in index order; dim_background and
        // extra_view are cast only to View, so any view type is accepted there.
        super(bindingComponent, root, (View) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
