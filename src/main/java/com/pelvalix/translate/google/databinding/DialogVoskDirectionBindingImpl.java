/*
 * Generated binding for the Vosk direction dialog that embeds two included option layouts.
 * mapBindings uses sIncludes to bind the includes into slots 1 and 2 and sViewsWithIds to place
 * the named views. The constructor links both child bindings to this one and calls invalidateAll.
 * invalidateAll, executeBindings and hasPendingBindings each pass on to the children. Dirty bits
 * record which part changed: 0x1 for the first option, 0x2 for the second, and 0x4 for a full
 * invalidation.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class DialogVoskDirectionBindingImpl extends DialogVoskDirectionBinding  {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 8 matches the binding array size. setIncludes says both includes sit under the view in
        // slot 0, use the same option layout, and land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"item_vosk_direction_option", "item_vosk_direction_option"}
            , new int[] {1, 2}
            , new int[] {R.layout.item_vosk_direction_option, R.layout.item_vosk_direction_option});
    }
    /**
     * Named views take slots 3 to 7, after the root and the two includes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.tvNotSupported, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }

    public DialogVoskDirectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings create the child bindings itself instead of leaving
        // plain views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVoskDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ItemVoskDirectionOptionBinding) bindings[1]
            , (ItemVoskDirectionOptionBinding) bindings[2]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included bindings back to this one
        ViewDataBinding first = this.optionFirst;
        // setContainedBinding makes the child route its rebind requests through this binding, so
        // both options refresh together with the dialog.
        if (first != null) {
            setContainedBinding(first);
        }
        ViewDataBinding second = this.optionSecond;
        if (second != null) {
            setContainedBinding(second);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                voskDirectionDirtyFlags = 0;
        }
        // Own flags are cleared first, then each child runs its pending bindings, so the included
        // layouts are brought up to date in the same pass.
        executeBindingsOn(optionFirst);
        executeBindingsOn(optionSecond);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (voskDirectionDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending if either child still has work, even when its own flag is
        // 0.
        if (optionFirst.hasPendingBindings()) {
            return true;
        }
        if (optionSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 4 is bit 2, kept apart from the per-option bits. Both children are
            // invalidated too, so a full rebind covers them.
            voskDirectionDirtyFlags = 4L;
        }
        optionFirst.invalidateAll();
        optionSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is optionFirst and 1 is optionSecond, matching the two local fields
        // reserved in the base constructor. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionFirst((ItemVoskDirectionOptionBinding) object, fieldId);
            case 1 :
                return onChangeOptionSecond((ItemVoskDirectionOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionFirst(ItemVoskDirectionOptionBinding optionFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the first option dirty. For example, flags of 4
                        // become 4 | 1 = 5, and returning true tells the base class to schedule a
                        // rebind.
                        voskDirectionDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOptionSecond(ItemVoskDirectionOptionBinding optionSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        voskDirectionDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The all-ones start is replaced by 4 when the constructor's invalidateAll runs.
     */
    public long voskDirectionDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
