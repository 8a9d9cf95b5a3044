/*
 * Maps an eight-slot view tree onto its abstract binding: mapBindings places the root at slot 0
 * and seven id-matched views at slots 1 to 7, and the private constructor passes six of them, cast
 * to image, text or relative-layout types, to the parent. The constructor then clears the root
 * tag, links the binding to the root and requests a rebind that only clears mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class AccessibilityOrdinaryViewBindingImpl extends AccessibilityOrdinaryViewBinding  {

    /**
     * Each entry gives the slot a view with that id lands in; slots 1 and 4 are filled but never
     * handed to the parent, so those views have no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 2);
        sViewsWithIds.put(R.id.prpgressbar, 3);
        sViewsWithIds.put(R.id.line_center_view, 4);
        sViewsWithIds.put(R.id.translation_result_source_textview, 5);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 6);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 7);
    }

    public AccessibilityOrdinaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AccessibilityOrdinaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor; a cast fails with ClassCastException
        // if a layout view's type changes, for example slot 3 must be an ImageView.
        super(bindingComponent, root,
            ((android.widget.ImageView) bindings[3])
            ,((android.widget.RelativeLayout) bindings[0])
            ,((android.widget.ImageView) bindings[7])
            ,((android.widget.TextView) bindings[5])
            ,((android.widget.ImageView) bindings[6])
            ,((android.widget.TextView) bindings[2])
            );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
