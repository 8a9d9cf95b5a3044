/*
 * Data binding implementation of the reading style card. It wires the root container and two id'd
 * child views into ProgressBinding's fields, holds no variables, and its bindings only clear the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

/**
 * Binding of layout/home_reading_mode as the home tab reads it (its reading style card is a
 * ProgressBinding): the card, the current style's label and the style button.
 */
public class ProgressBindingImpl extends ProgressBinding {

    /**
     * Each view id maps to its slot in the bindings array; slot 0 is the root container, which has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readingStyleButton, 1);
        sViewsWithIds.put(R.id.tvReadingStyleValue, 2);
    }

    public long mDirtyFlags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots: 0 for the root, 1 for the style button and 2 for the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, so slot 2 fills styleText and
        // slot 1 fills styleButton.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (LinearLayout) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, because the binding has no variables.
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
        // This binding declares no variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flag makes hasPendingBindings
            // false after the first pass.
            mDirtyFlags = 0L;
        }
    }
}
