/*
 * A data-binding class for the language bottom sheet. A static table maps view ids to slots in a
 * 13-entry array, the public constructor resolves the views once through mapBindings, and the
 * private constructor hands them to the superclass. No variables are bound, so executeBindings
 * only clears the dirty flag and field changes are never reported. All reads and writes of the
 * flag lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public final class LanguageSheetBinding extends BottomLanguageLayoutBinding {
    /**
     * Starts at -1 (all bits set) and is set to 1 by invalidateAll in the constructor. Any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout and has no entry here. Slots 1 to 12 are the named views,
        // which is why the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheetHandle, 1);
        sViewsWithIds.put(R.id.languageSegments, 2);
        sViewsWithIds.put(R.id.sourceSegment, 3);
        sViewsWithIds.put(R.id.sourceTextview, 4);
        sViewsWithIds.put(R.id.mainCenterView, 5);
        sViewsWithIds.put(R.id.targetSegment, 6);
        sViewsWithIds.put(R.id.toTextview, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
        sViewsWithIds.put(R.id.edittext, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.searchEmpty, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }

    public LanguageSheetBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseViewHolder.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private LanguageSheetBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, e.g. closeBtn
        // (slot 8) comes first and progressbar (slot 12) fourth. A layout view of the wrong type
        // fails its cast here.
        super(bindingComponent, root, ((ImageView) bindings[8]), ((TextInputEditText) bindings[9]), ((ImageView) bindings[5]), ((ProgressBar) bindings[12]), ((RecyclerView) bindings[10]), ((LinearLayout) bindings[11]), ((LinearLayout) bindings[3]), ((TextView) bindings[4]), ((LinearLayout) bindings[6]), ((TextView) bindings[7]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored in the root's tag under R.id.dataBinding, so it can be fetched
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock means a concurrent hasPendingBindings sees either
            // the old value or 0, never a partial update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called outside the lock, after the flag is set to 1.
        this.requestRebind();
    }
}
