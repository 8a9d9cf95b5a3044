/*
 * Data-binding class for a download list row that maps the layout's views into a ten-slot array
 * and tracks pending rebinds with a single dirty flag. The constructor finds the views through
 * BaseViewHolder.mapBindings using the idToIndex table and tags the root view with this binding.
 * It then calls markDirty, which sets the flag and runs the pending bindings at once.
 * onFieldChange returns false for every field, so no observed field change ever starts a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelvalix.translate.google.R;

public final class DownloadItemBinding extends BindingBase {
    /**
     * Maps each child view id to its slot in the mapBindings array. Slot 0 holds the root view, so
     * child indices run from 1 to 9 and the array size is 10.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first bind;
     * markDirty sets it to 1 and clearDirtyFlags sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sIndex = new SparseIntArray();
        idToIndex = sIndex;
        sIndex.put(R.id.title_textview, 1);
        sIndex.put(R.id.layout, 2);
        sIndex.put(R.id.textview, 3);
        sIndex.put(R.id.english_title, 4);
        sIndex.put(R.id.source_textview, 5);
        sIndex.put(R.id.row_spacer, 6);
        sIndex.put(R.id.pro_flag, 7);
        sIndex.put(R.id.download_view, 8);
        sIndex.put(R.id.check_view, 9);
    }

    public DownloadItemBinding(BindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        Object[] objects = BaseViewHolder.mapBindings(bindingComponent, view, 10, null, idToIndex);
        ImageView checkView = (ImageView) objects[9];
        ImageView downloadView = (ImageView) objects[8];
        TextView englishTitle = (TextView) objects[4];
        LinearLayout layout = (LinearLayout) objects[2];
        TextView proFlag = (TextView) objects[7];
        View rowSpacer = (View) objects[6];
        TextView sourceTextview = (TextView) objects[5];
        TextView textview = (TextView) objects[3];
        TextView titleTextview = (TextView) objects[1];
        LinearLayoutCompat baseView = (LinearLayoutCompat) objects[0];
        baseView.setTag(null);
        // Tagging the root with dataBinding links this binding to its view.
        view.setTag(R.id.dataBinding, this);
        markDirty();
    }

    @Override
    public void clearDirtyFlags() {
        // Flag reads and writes lock on this so that threads see the same value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int field, Object obj) {
        return false;
    }

}
