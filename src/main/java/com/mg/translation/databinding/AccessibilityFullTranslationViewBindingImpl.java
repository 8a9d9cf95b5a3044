/*
 * Binds a frame layout and its scan-line image: mapBindings fills a two-slot array with the root
 * at slot 0 and the image, matched by id, at slot 1; the private constructor casts them into the
 * parent's fields, marks the root and schedules a rebind. Nothing is bound, so each rebind just
 * resets mDirtyFlags to zero.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class AccessibilityFullTranslationViewBindingImpl extends AccessibilityFullTranslationViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scan_line, 1);
    }

    public AccessibilityFullTranslationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AccessibilityFullTranslationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.FrameLayout) bindings[0])
            ,((android.widget.ImageView) bindings[1])
            );
        // Removes the binding tag from the root once it has been mapped; setRootTag then attaches
        // this binding to the root.
        frameLayout.setTag(null);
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
    /**
     * Stays at 1 between construction and the first executeBindings; every access outside the
     * initializer holds this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
