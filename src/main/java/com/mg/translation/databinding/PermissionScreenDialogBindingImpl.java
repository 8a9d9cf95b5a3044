/*
 * Binds a permission dialog layout with an icon, title, content and open and close buttons, but
 * with no guide image, unlike the other permission layout here. mapBindings collects the root and
 * seven ids. Three of those slots become the base fields, passed root-first and component-last.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

public class PermissionScreenDialogBindingImpl extends PermissionScreenDialogBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_textview, 3);
        sViewsWithIds.put(R.id.content_textview, 4);
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.open_btn, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
    }

    public long mDirtyFlags;

    public PermissionScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PermissionScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonContainer is index 5 here, not 6 as in the dialog with a guide image, because the
        // ids are numbered one after another. titleText stays at 3 and contentText at 4.
        this(root, (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs; with nothing to bind, that pass only resets the
        // flag.
        invalidateAll();
    }

    public PermissionScreenDialogBindingImpl(
            View root,
            LinearLayout buttonContainer, TextView titleText, TextView contentText,
            androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, buttonContainer, titleText, contentText, bindingComponent);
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

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
