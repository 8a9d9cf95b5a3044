package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class ComicDirectionBinding extends ExpandableItemHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.comicDirectionRow, 1);
        VIEW_IDS.put(R.id.tvComicDirectionValue, 2);
    }

    @Override // unnamed.ExpandableItemHolder
    public final boolean onFieldChange(int fieldId, int localFieldId, Object obj) {
        return false;
    }

    @Override // unnamed.ExpandableItemHolder
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ExpandableItemHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ExpandableItemHolder
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ComicDirectionBinding(BindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(bindingComponent, view, linearLayout, linearLayout2, textView);
    }
}
