/*
 * Binds a permission dialog with an icon, title, content, guide image and open and close buttons.
 * mapBindings collects the root and the eight ids in sViewsWithIds. The private constructor picks
 * three of the slots for the base fields and passes them in the base constructor's root-first,
 * component-last order.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

public class PermissionDialogBindingImpl extends PermissionDialogBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_textview, 3);
        sViewsWithIds.put(R.id.content_textview, 4);
        sViewsWithIds.put(R.id.permission_guide_image, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.open_btn, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
    }

    public long mDirtyFlags;

    public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 and ids 1 to 8. A new id must take an index below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonContainer takes index 6 (button_container), titleText 3 (title_textview) and
        // contentText 4 (content_textview). These numbers must change with any renumbering of the
        // table.
        this(root, (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    public PermissionDialogBindingImpl(
            View root,
            LinearLayout buttonContainer, TextView titleText, TextView contentText,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // Arguments keep the base order, with the component last.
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
