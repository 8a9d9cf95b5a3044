/*
 * Data binding for a screenshot history layout that wraps an included history text card. The
 * constructor maps the inflated view tree into an 8-slot array, passes the meta text, empty
 * layout, screenshot views and included card to the base class, tags the root view with itself and
 * requests a first rebind. Dirty state lives in mDirtyFlags, guarded by this object's lock: bit 1
 * is set when field 0 of the included card changes, and rebinding and pending checks also go
 * through the included card.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelvalix.translate.google.R;

public final class ScreenshotHistoryBinding extends ViewDataBinding2 {
    public static final BaseViewHolder.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    
    public long mDirtyFlags = -1L;
    
    static {
        // Of the 8 binding slots, slot 1 hosts the include_history_text_card layout, and slots 3
        // to 7 are the ids mapped below.
        INCLUDES = new BaseViewHolder.IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[] {"include_history_text_card"},
                new int[] {R.layout.include_history_text_card});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.metaText, 3);
        VIEW_IDS.put(R.id.screenshotCard, 4);
        VIEW_IDS.put(R.id.screenshotImage, 5);
        VIEW_IDS.put(R.id.screenshotZoomBtn, 6);
        VIEW_IDS.put(R.id.noScreenshotLayout, 7);
    }
    
    public ScreenshotHistoryBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BaseViewHolder.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }
    
    private ScreenshotHistoryBinding(BindingComponent bindingComponent, View view, Object[] objs) {
        // Slots 0 and 1, the root scroll view and the include container, are not kept; only their
        // tags are cleared below.
        super(bindingComponent, view, (TextView) objs[3], (LinearLayout) objs[7], (ImageView) objs[5], (ImageView) objs[6], (ThumbnailViewHolder) objs[2]);
        ((NestedScrollView) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        BaseViewHolder binding = historyTextCard;
        // Records this binding as the container of the included card.
        if (binding != null) {
            binding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            ThumbnailViewHolder type = (ThumbnailViewHolder) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        historyTextCard.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (historyTextCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Sets only bit 2, replacing any pending bits, before asking the included card and
            // then this binding to rebind.
            mDirtyFlags = 2L;
        }
        historyTextCard.requestRebind();
        scheduleRebind();
    }
}
