/*
 * Builds the ActivityChatGuideBinding from an inflated view tree: ten view ids map to slots 1 to
 * 10, mapBindings fills an eleven-slot array, and the private constructor passes slot 2 as
 * closeBtn and slot 0 as rootLayout. The other slots are cast to their view types as well,
 * including an SVGAImageView at slot 3, so a view of another type at any of these ids throws
 * ClassCastException during construction. Binding state is a single dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelvalix.translate.google.R;

public class ActivityChatGuideBindingImpl extends ActivityChatGuideBinding  {

    /**
     * Slot numbers must match the indexes read in the private constructor; the table runs from 1
     * to 10, so the array size passed to mapBindings must be at least 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.svgaImageView, 3);
        sViewsWithIds.put(R.id.today_use_title, 4);
        sViewsWithIds.put(R.id.today_total_title, 5);
        sViewsWithIds.put(R.id.today_use_count, 6);
        sViewsWithIds.put(R.id.today_total_count, 7);
        sViewsWithIds.put(R.id.explain_tips_title_str, 8);
        sViewsWithIds.put(R.id.sbtitle_tips_1, 9);
        sViewsWithIds.put(R.id.sbtitle_tips_2, 10);
    }

    public ActivityChatGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten mapped ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityChatGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        TextView explainTipsTitle = (TextView) bindings[8];
        TextView subtitleTips1 = (TextView) bindings[9];
        TextView subtitleTips2 = (TextView) bindings[10];
        SVGAImageView svgaImageView = (SVGAImageView) bindings[3];
        TextView titleText = (TextView) bindings[1];
        TextView todayTotalCount = (TextView) bindings[7];
        TextView todayTotalTitle = (TextView) bindings[5];
        TextView todayUseCount = (TextView) bindings[6];
        TextView todayUseTitle = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set only once every field holds its view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
