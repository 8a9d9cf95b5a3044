package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class EmptyStateBinding extends BaseItemViewHolder {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.emptyStateIcon, 1);
        idToIndex.put(R.id.emptyStateTitle, 2);
        idToIndex.put(R.id.emptyStateDesc, 3);
        idToIndex.put(R.id.emptyStateAction, 4);
    }

    public EmptyStateBinding(BindingComponent bindingComponent, View view, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout, TextView textView3) {
        super(bindingComponent, view, textView, textView2, imageView, linearLayout, textView3);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
