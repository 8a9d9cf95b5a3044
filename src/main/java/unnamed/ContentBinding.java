/*
 * View binding for a FrameLayout-rooted layout. The public constructor maps the view's children
 * into four slots using idToIndex and passes the root FrameLayout to the superclass, and
 * mDirtyFlags tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.R;

public final class ContentBinding extends FrameBindingHolder {
    /**
     * Any non-zero value means bindings are pending. The value starts at -1, requestRebind sets it
     * to 1 and invalidateAll sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BaseViewBinding.mapBindings(dataBindingComponent, view, 4, null, idToIndex));
    }

    private ContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    /**
     * Slot 0 is the root; the contentContainer, title_textview and svgaImageView ids map to slots
     * 1 to 3.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.contentContainer, 1);
        idToIndex.put(R.id.title_textview, 2);
        idToIndex.put(R.id.svgaImageView, 3);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        scheduleRebind();
    }
}
