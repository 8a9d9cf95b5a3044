/*
 * Data-binding class for a layout with a root ConstraintLayout, a RecyclerView and a translate
 * TextView. It binds no variables, so onFieldChange reports no change, and the only dirty bit is
 * the one set by markDirty. The dirty flags are read and written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public final class TranslateViewBinding extends RecyclerHeaderHolder {
    /**
     * Maps view ids to slots in the views array: recyclerView to 1 and translate_btn to 2, while
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so all flags count as pending until the constructor resets them.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
        sparseIntArray.put(R.id.translate_btn, 2);
    }

    public TranslateViewBinding(BindingComponent bindingComponent, View view) {
        // 3 is the number of view slots collected from the layout.
        this(bindingComponent, view, BaseViewHolder.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TranslateViewBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[2], (RecyclerView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root view lets binding lookups find this object from the view.
        view.setTag(R.id.dataBinding, this);
        // Starting dirty makes the first rebind run.
        markDirty();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
