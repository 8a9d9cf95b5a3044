/*
 * Data-binding holder for a modes dialog that tracks a single pending-rebind flag under the
 * instance lock. requestRebind sets the flag and schedules a rebind, invalidateAll clears it, and
 * hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.R;

public final class DialogModesBinding extends FrameBindingHolder {

    /**
     * Maps each layout view id to a binding index from 1 to 12; these are plain id lookups with no
     * bound variables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.modes_container, 4);
        sViewsWithIds.put(R.id.option_normal, 5);
        sViewsWithIds.put(R.id.iv_normal_check, 6);
        sViewsWithIds.put(R.id.option_reading, 7);
        sViewsWithIds.put(R.id.iv_reading_check, 8);
        sViewsWithIds.put(R.id.option_area, 9);
        sViewsWithIds.put(R.id.iv_area_check, 10);
        sViewsWithIds.put(R.id.option_comic, 11);
        sViewsWithIds.put(R.id.iv_comic_check, 12);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so callers on different
        // threads see a consistent flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set before scheduleRebind is called outside the lock, so the scheduled
            // rebind finds it pending.
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public DialogModesBinding(BindingComponent component, View root, FrameLayout rootCard) {
        super(component, root, rootCard);
    }
}
