/*
 * Data binding with no bound variables for a layout with copy and share views. invalidate marks it
 * dirty and requests an update, applyBindings only clears the flag, and hasPendingChanges reports
 * the flag, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

public final class CopyShareLayoutBinding extends BaseBinding {
    /**
     * Maps the layoutCopy and layoutShare view ids to indexes 1 and 2.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean onFieldChanged(int i, int j, Object obj) {
        return false;
    }

    @Override
    public final void applyBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidate() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestUpdate();
    }
    static {
        viewIdIndexes.put(R.id.layoutCopy, 1);
        viewIdIndexes.put(R.id.layoutShare, 2);
    }

    public CopyShareLayoutBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
