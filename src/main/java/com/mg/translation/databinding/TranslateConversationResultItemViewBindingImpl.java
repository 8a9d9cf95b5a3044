/*
 * Concrete binding for the conversation result item. mapBindings gathers 5 slots; the private
 * constructor casts slot 0 to ConstraintLayout for itemLayout, clears the root tag and points it
 * at this binding, then calls invalidateAll(). The item has no variables or observable fields, so
 * setVariable() returns false and a rebind pass only zeroes mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslateConversationResultItemViewBindingImpl extends TranslateConversationResultItemViewBinding {

    /**
     * Holds four ids at slots 1 to 4. The root at slot 0 brings the total passed to mapBindings to
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_result_source_flag_textview, 1);
        sViewsWithIds.put(R.id.translation_result_source_textview, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 4);
    }

    /**
     * 0 means nothing pending. executeBindings() clears it, invalidateAll() sets it to 1 and hasPendingBindings() reports whether it is
     * nonzero; each access holds this object's monitor.
     */
    public long mDirtyFlags;

    public TranslateConversationResultItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TranslateConversationResultItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root slot reaches a field. A root of any class other than ConstraintLayout
        // throws ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslateConversationResultItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, itemLayout);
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
        // Called after the synchronized block, so requestRebind() runs without the monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
