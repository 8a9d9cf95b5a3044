/*
 * Builds the date-group row binding from its root view. mapBindings fills four slots keyed by
 * sViewsWithIds, and the private constructor passes slots 1 to 3 as TextViews to the superclass,
 * clears the tag on slot 0 as a CardView, tags the root and marks the binding dirty. Nothing is
 * bound, so executeBindings() only clears mDirtyFlags, and setVariable() and onFieldChange()
 * reject every input.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ItemConversationDateGroupBindingImpl extends ItemConversationDateGroupBinding  {

    /**
     * Example: R.id.tvFullDate has index 2, so bindings[2] becomes fullDateText, while slot 0 is
     * left for the CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDisplayDate, 1);
        sViewsWithIds.put(R.id.tvFullDate, 2);
        sViewsWithIds.put(R.id.tvRecordCount, 3);
    }

    public ItemConversationDateGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * 类构造函数，用于初始化视图数据绑定。
     * @param bindingComponent 数据绑定组件。
     * @param root 视图的根视图。
     * @param bindings 视图的绑定列表。
     */
    private ItemConversationDateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((TextView) bindings[1])
            , ((TextView) bindings[2])
            , ((TextView) bindings[3])
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll() resets it to 1
        // before calling requestRebind().
        invalidateAll();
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
            // Any nonzero value reads as pending; 1 is the only value this class sets after
            // construction.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is computed, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
