/*
 * Concrete binding for a credits earn row. Slot 1 of the mapped views is an ImageView and slots 2
 * and 3 are TextViews, all passed to EarnRowBinding. Binding sets nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CreditsEarnRowBinding extends EarnRowBinding {
    /**
     * Starts fully dirty (-1); invalidateAll in the constructor narrows it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public CreditsEarnRowBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots are mapped from the root; slot 0 is left unused by the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CreditsEarnRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        // Clears any tag on the root, then setRootTag records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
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
        // The row declares no variables, so any variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
