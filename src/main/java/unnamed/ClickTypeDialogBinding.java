/*
 * Binding for a click-type dialog layout whose nine view references are passed straight to the
 * superclass; nothing is bound into those views, so the binding only tracks a dirty flag.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports it. All three hold the instance lock while touching the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class ClickTypeDialogBinding extends ClickTypeDialogBindingBase {

    /**
     * Fixed lookup from layout view id to index; it is filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Zero means no rebind is pending; invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i1, Object object) {
        // Returns false for every field and id, so no observed field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind request runs after the lock is released, so it does not hold this object's
        // monitor.
        requestRebind();
    }

    public ClickTypeDialogBinding(BindingComponent bindingComponent, View view,
                                  LinearLayout linearlayout, TextView textview, ImageView imageview, LinearLayout linearlayout1,
                                  TextView textview1, LinearLayout linearlayout2, TextView textview2,
                                  LinearLayout linearlayout3, FrameLayout framelayout) {
        super(bindingComponent, view, linearlayout, textview, imageview, linearlayout1, textview1, linearlayout2,
                textview2, linearlayout3, framelayout);
    }

    static {
        // Ids get indexes 1 through 9 in layout order; index 0 is not assigned here.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.root_layout, 1);
        VIEW_ID_TO_INDEX.put(R.id.top_titleview, 2);
        VIEW_ID_TO_INDEX.put(R.id.close_btn, 3);
        VIEW_ID_TO_INDEX.put(R.id.click_type_layout, 4);
        VIEW_ID_TO_INDEX.put(R.id.click_type_textview, 5);
        VIEW_ID_TO_INDEX.put(R.id.double_click_type_layout, 6);
        VIEW_ID_TO_INDEX.put(R.id.double_click_type_textview, 7);
        VIEW_ID_TO_INDEX.put(R.id.long_click_type_layout, 8);
        VIEW_ID_TO_INDEX.put(R.id.long_click_type_textview, 9);
    }
}
