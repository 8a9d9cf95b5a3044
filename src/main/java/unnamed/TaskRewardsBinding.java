/*
 * Binding for a card layout with eight mapped views: seven of them are handed to CardViewHolder.
 * It has no variables, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class TaskRewardsBinding extends CardViewHolder {
    /**
     * All bits set at first; invalidateAll lowers it to 1 and executeBindings to 0.
     * hasPendingBindings is true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public TaskRewardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private TaskRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ProgressBar) bindings[3],
                (RecyclerView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[7],
                (ImageView) bindings[5], (TextView) bindings[6]);
        // The layout's tag on the root is dropped before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
