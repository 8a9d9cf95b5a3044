/*
 * Data-binding holder for a tip text view above a RecyclerView. It tracks pending work in one
 * dirty-flag word, guarded by the holder's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public final class TipRecyclerBinding extends AbstractRecyclerViewHolder
{
    public long dirtyFlags;
    /**
     * Maps the tip text and list view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static
    {
        idToIndex.put(R.id.tip_textview, 1);
        idToIndex.put(R.id.recyclerview, 2);
    }

    public TipRecyclerBinding(BindingComponent root, View item,
    TextView tipTextView, RecyclerView recyclerView)
    {
        super(root, item, tipTextView, recyclerView);
    }

    @Override
    public final void invalidateAll()
    {
        // This resets the flags to zero, so hasPendingBindings reports false right after the call.
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void requestRebind()
    {
        synchronized (this) { dirtyFlags = 1L; }
        // The flag is set under the lock before the rebind is scheduled, so hasPendingBindings
        // already returns true when the rebind runs.
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int viewId, Object obj)
    {
        // Returning false means no change in an observed field ever marks this binding dirty.
        return false;
    }
}
