/*
 * Data binding for a detail screen that maps seven view resource IDs to binding indexes and tracks
 * pending work in one dirty-flag word guarded by the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class DetailContentBinding extends DetailContentBindingBase {
    /**
     * Maps each view resource ID to a binding index from 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.detailContent, 1);
        viewIdMap.put(R.id.metaText, 2);
        viewIdMap.put(R.id.originalText, 3);
        viewIdMap.put(R.id.translatedText, 4);
        viewIdMap.put(R.id.aiTag, 5);
        viewIdMap.put(R.id.copyTranslationBtn, 6);
        viewIdMap.put(R.id.openInTextBtn, 7);
    }

    public DetailContentBinding(BindingComponent bindingContext, View root, TextView metaText, TextView translatedText, TextView originalText, TextView aiTag, TextView copyBtn, TextView openNewBtn) {
        super(bindingContext, root, metaText, translatedText, originalText, aiTag, copyBtn, openNewBtn);
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty by setting the flags to 1, then calls E outside the lock.
     */
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.E();
    }

    /**
     * Reports every field change as unhandled by returning false.
     */
    @Override
    public final boolean C(int localFieldId, int handledFieldKey, Object handledFieldValue) {
        return false;
    }
}
