/*
 * Data-binding class for a layout with one TextView; it tracks pending work in dirtyFlags, guarded
 * by the instance lock. requestRebind marks the binding dirty and then calls performRebind,
 * resetFlags clears the flags, and hasPendingBindings reports whether any flag is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class TextViewBinding extends TextItemBinding {
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdIndex = ids;
        // Maps the text view id to index 1 in the shared static id table.
        ids.put(R.id.text, 1);
    }

    public long dirtyFlags;

    public TextViewBinding(BindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public void resetFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // performRebind is called after the lock is released.
        performRebind();
    }
}
