/*
 * Concrete binding that maps thirteen view slots, type-checks twelve views plus the LinearLayout
 * root and keeps none of them as fields. The private constructor runs after mapBindings fills the
 * array; it resets the root's tag, calls setRootTag and then invalidateAll. From that point
 * dirtyFlags, guarded by the instance lock, is the only state.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public class DialogAppSelectorBindingImpl extends DialogAppSelectorBinding {

    /**
     * Twelve ids map to slots 1 to 12 under the count of 13; for example, R.id.et_search goes to
     * slot 4, which is cast to TextInputEditText.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public DialogAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private DialogAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of this constructor overwrites this with 1.
        dirtyFlags = -1L;
        // the typed views are checked but not kept
        LinearLayout clearSelectionButton = (LinearLayout) bindings[6];
        ImageView closeButton = (ImageView) bindings[3];
        LinearLayout dialogContent = (LinearLayout) bindings[1];
        LinearLayout emptyContainer = (LinearLayout) bindings[10];
        // Slot 4 must hold a TextInputEditText; any other view type there throws
        // ClassCastException during construction, so the layout and this table must change
        // together.
        TextInputEditText searchEditText = (TextInputEditText) bindings[4];
        ImageView clearSearchIcon = (ImageView) bindings[5];
        ImageView generalCheckIcon = (ImageView) bindings[7];
        LinearLayout loadingContainer = (LinearLayout) bindings[12];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        TextView titleTextView = (TextView) bindings[2];
        TextView appCountTextView = (TextView) bindings[8];
        TextView emptyMessageTextView = (TextView) bindings[11];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.dialog_content, 1);
        viewIds.put(R.id.title_textview, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.et_search, 4);
        viewIds.put(R.id.iv_clear_search, 5);
        viewIds.put(R.id.btn_clear_selection, 6);
        viewIds.put(R.id.iv_general_check, 7);
        viewIds.put(R.id.tv_app_count, 8);
        viewIds.put(R.id.recyclerView, 9);
        viewIds.put(R.id.empty_container, 10);
        viewIds.put(R.id.tv_empty_message, 11);
        viewIds.put(R.id.loading_container, 12);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag under the lock; no views change because the binding has no variables.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, then requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
