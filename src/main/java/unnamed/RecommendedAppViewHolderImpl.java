/*
 * Data-binding class for a layout with no bound variables. The constructor maps seven views into
 * the superclass fields. The dirty-flag methods only mark and clear pending bindings, since
 * executeBindings sets no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvalix.translate.google.R;

/**
 * Binding of layout/include_vip_card as the profile and home tabs read it (their vip card is a
 * RecommendedAppViewHolder): title, description, action text, icon in its container, tag row.
 */
public class RecommendedAppViewHolderImpl extends RecommendedAppViewHolder {

    /**
     * Maps view ids to slots 1 to 6 of the array that mapBindings fills. Slot 0, read as the root
     * LinearLayout, is not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVipTitle, 1);
        sViewsWithIds.put(R.id.tvVipSubtitle, 2);
        sViewsWithIds.put(R.id.vipCardAction, 3);
        sViewsWithIds.put(R.id.vipCardIconContainer, 4);
        sViewsWithIds.put(R.id.vipCardIcon, 5);
        sViewsWithIds.put(R.id.vipCardTags, 6);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RecommendedAppViewHolderImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecommendedAppViewHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (FrameLayout) bindings[4], (ImageView) bindings[5], (FlexboxLayout) bindings[6], (LinearLayout) bindings[0]);
        // Clears the root's tag after mapBindings has read it. setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
