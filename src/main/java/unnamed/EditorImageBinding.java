/*
 * View binding for the image preview layout. The constructor looks up five views, passes three of
 * them to FragmentImagePreviewBinding and registers itself on the root view. A single dirty-flag
 * field, read and written under the binding's own lock, records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.ZoomableImageView;

public final class EditorImageBinding extends FragmentImagePreviewBinding{

    /**
     * Maps layout ids to slots 1 to 4 of the binding array; slot 0, the ConstraintLayout, is not
     * in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so a new binding reports pending bindings until the flag
     * changes.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.loading_indicator, 2);
        sViewsWithIds.put(R.id.empty_state_layout, 3);
        sViewsWithIds.put(R.id.empty_state_text, 4);
    }

    public EditorImageBinding(BindingComponent bindingComponent, View view) {
        Object[] objArr = BaseViewHolder.mapBindings(bindingComponent, view, 5, null, sViewsWithIds);
        TextView emptyStateText = (TextView) objArr[4];
        super(bindingComponent, view, (LinearLayout) objArr[3], (ZoomableImageView) objArr[1], (ProgressBar) objArr[2]);

        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Stores the binding under the R.id.dataBinding tag so it can be fetched from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        scheduleRebind();
    }
}
