/*
 * Data-binding class for a translation list item layout with no bound variables. VIEW_ID_MAP lists
 * ten child views by index, and executeBindings only clears dirtyFlags. requestRebind sets the
 * flag and calls notifyChange rather than scheduling a binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

public final class TranslationItemBinding extends BaseItemBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.title_textview, 1);
        VIEW_ID_MAP.put(R.id.layout, 2);
        VIEW_ID_MAP.put(R.id.textview, 3);
        VIEW_ID_MAP.put(R.id.english_title, 4);
        VIEW_ID_MAP.put(R.id.source_imageview, 5);
        VIEW_ID_MAP.put(R.id.source_textview, 6);
        VIEW_ID_MAP.put(R.id.english_textview, 7);
        VIEW_ID_MAP.put(R.id.check_view, 8);
        VIEW_ID_MAP.put(R.id.download_view, 9);
        VIEW_ID_MAP.put(R.id.buy_flag_view, 10);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    public TranslationItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass only resets the flag and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Flag 1 makes hasPendingBindings return true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        notifyChange();
    }
}
