/*
 * Data binding class for an empty-state layout with an icon, title, description and action views.
 * It defines no variables, so its dirty flag only records that a rebind was asked for.
 * executeBindings just clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding extends BaseItemViewHolder {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is cast
     * to the LinearLayout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.emptyStateIcon, 1);
        idToIndex.put(R.id.emptyStateTitle, 2);
        idToIndex.put(R.id.emptyStateDesc, 3);
        idToIndex.put(R.id.emptyStateAction, 4);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: slot 0 plus the four slots listed in idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout, TextView textView3) {
        super(bindingComponent, view, textView, textView2, imageView, linearLayout, textView3);
    }

    @Override
    public final void executeBindings() {
        // Every access to dirtyFlags holds the instance lock, so a reset and a set cannot
        // interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout has no variables to set.
        return false;
    }
}
