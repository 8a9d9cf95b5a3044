/*
 * Data-binding holder for a row with a text value. The public constructor maps the view tree into
 * a three-slot array using VIEW_IDS, hands the slots to the superclass, clears the container's
 * tag, tags the root and marks the binding dirty. It binds no variables or observable fields, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether invalidateAll
 * ran since the last execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public final class ComicDirectionBinding extends ExpandableItemHolder {
    /**
     * Maps two view ids to slots 1 and 2 of the three-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; read and written only while holding this object's
     * monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.comicDirectionRow, 1);
        VIEW_IDS.put(R.id.tvComicDirectionValue, 2);
    }

    /**
     * No observable fields are bound, so no change is ever handled.
     */
    @Override // unnamed.ExpandableItemHolder
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts no variables; every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is bound, so executing only marks the binding clean.
     */
    @Override // unnamed.ExpandableItemHolder
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ExpandableItemHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flag is set before the rebind request, so hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override // unnamed.ExpandableItemHolder
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ComicDirectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ComicDirectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts the slots in order to two layouts and a text view; the casts fail if the inflated
        // layout holds other view types.
        this(bindingComponent, view, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    public ComicDirectionBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(bindingComponent, view, linearLayout, linearLayout2, textView);
    }
}
