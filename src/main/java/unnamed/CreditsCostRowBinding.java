/*
 * Concrete binding for a credits cost row. Slots 1 and 2 of the mapped views go to TextViewHolder.
 * With no variables, a rebind only clears the dirty flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CreditsCostRowBinding extends TextViewHolder {
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CreditsCostRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots from the root; only slots 1 and 2 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CreditsCostRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // The root's tag is cleared before setRootTag stores this binding on it.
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

    /**
     * No variables exist, so every setVariable call is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so only the dirty flag is reset, under the same lock as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
