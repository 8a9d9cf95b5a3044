/*
 * Binding for the tips popup with no bound variables, so its dirty flags only mark that a refresh
 * is pending. z sets the flag and calls E, y reports whether a flag is set, and n clears it.
 * sViewsWithIds maps six layout ids to slots 1 through 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class TipsBinding extends PopupLayout {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_bubble, 1);
        sViewsWithIds.put(R.id.tips_arrow_left, 2);
        sViewsWithIds.put(R.id.tips_card, 3);
        sViewsWithIds.put(R.id.tips_view, 4);
        sViewsWithIds.put(R.id.tips_ok, 5);
        sViewsWithIds.put(R.id.tips_arrow_right, 6);
    }

    public TipsBinding(BindingComponent bindingComponent, View root, View view1, View view2, LinearLayout layout,
            LinearLayout layout1, TextView view3, TextView view4, FrameLayout layout2) {
        super(bindingComponent, root, view1, view2, layout, layout1, view3, view4, layout2);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Clearing under the same lock as z and y keeps flag reads and writes consistent
            // across threads.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void z() {
        synchronized (this) {
            // This assigns rather than ORs, so any other bits are replaced by 0x1.
            mDirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so no change is reported.
        return false;
    }
}
