/*
 * Implements a data-binding class for the floating menu layout that has no bound variables, so
 * binding only tracks whether a rebind is pending. invalidateAll marks it pending and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * Field-change callbacks never request work. A static table maps 23 layout view ids to indices.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.R;

public final class FloatingMenuBinding extends FloatingMenuLayoutBinding {

    /**
     * Filled once in the static block below; ids from menu_card to btn_home get consecutive
     * indices 1 to 23, and index 0 is never used.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this), so
     * the binding thread and callers see one value.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only clears the pending
            // marker.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The marker is set before requestRebind so hasPendingBindings already returns true
            // while the rebind is queued.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Returning false tells the framework no observed field change needs a rebind.
        return false;
    }

    public FloatingMenuBinding(final BindingComponent bindingComponent, final View root, final FrameLayout layout) {
        super(bindingComponent, root, layout);
    }

    static {
        idIndexMap.put(R.id.menu_card, 1);
        idIndexMap.put(R.id.header_container, 2);
        idIndexMap.put(R.id.iv_mode_icon, 3);
        idIndexMap.put(R.id.tv_mode_name, 4);
        idIndexMap.put(R.id.btn_switch_mode, 5);
        idIndexMap.put(R.id.btn_close, 6);
        idIndexMap.put(R.id.mode_segments, 7);
        idIndexMap.put(R.id.mode_seg_normal, 8);
        idIndexMap.put(R.id.mode_seg_reading, 9);
        idIndexMap.put(R.id.mode_seg_area, 10);
        idIndexMap.put(R.id.mode_seg_comic, 11);
        idIndexMap.put(R.id.actions_container, 12);
        idIndexMap.put(R.id.actions_row_1, 13);
        idIndexMap.put(R.id.action_fullscreen, 14);
        idIndexMap.put(R.id.action_area, 15);
        idIndexMap.put(R.id.action_subtitle, 16);
        idIndexMap.put(R.id.actions_row_2, 17);
        idIndexMap.put(R.id.action_tap, 18);
        idIndexMap.put(R.id.action_image, 19);
        idIndexMap.put(R.id.action_auto, 20);
        idIndexMap.put(R.id.actions_row_3, 21);
        idIndexMap.put(R.id.action_settings, 22);
        idIndexMap.put(R.id.btn_home, 23);
    }
}
