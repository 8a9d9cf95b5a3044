/*
 * Binds the views of the function-intro dialog layout to typed fields and holds no data variables.
 * The two-argument constructor has mapBindings walk the inflated tree into a 19-slot array.
 * sViewsWithIds places each view that has an id, and the root fills slot 0. The private
 * constructor then casts those slots into the field constructor. The only state is the dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class DialogFunctionIntroBindingImpl extends DialogFunctionIntroBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 18 are taken, so with slot 0
     * for the root the array needs 19 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.ivFunctionIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vipBadge, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.featuresContainer, 7);
        sViewsWithIds.put(R.id.feature1Container, 8);
        sViewsWithIds.put(R.id.tvFeature1, 9);
        sViewsWithIds.put(R.id.feature2Container, 10);
        sViewsWithIds.put(R.id.tvFeature2, 11);
        sViewsWithIds.put(R.id.feature3Container, 12);
        sViewsWithIds.put(R.id.tvFeature3, 13);
        sViewsWithIds.put(R.id.feature4Container, 14);
        sViewsWithIds.put(R.id.tvFeature4, 15);
        sViewsWithIds.put(R.id.tvUsageHint, 16);
        sViewsWithIds.put(R.id.btnUpgradeVip, 17);
        sViewsWithIds.put(R.id.btnStart, 18);
    }

    public DialogFunctionIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogFunctionIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. For example, btnStart comes from slot 18 and
        // btnUpgradeVip from slot 17, so a new view must be added to both this cast list and the
        // id table.
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[7], (FrameLayout) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first scheduled frame run executeBindings once.
        invalidateAll();
    }

    /**
     * This constructor passes the views straight to the base class. It never calls invalidateAll,
     * so functionIntroDirtyFlags keeps its default 0 on this path.
     */
    public DialogFunctionIntroBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnClose,
            TextView btnStart, TextView btnUpgradeVip, LinearLayout featuresContainer, FrameLayout iconContainer,
            ImageView ivFunctionIcon, RelativeLayout relativeLayout, TextView tvDescription, TextView tvFeature1,
            TextView tvFeature2, TextView tvFeature3, TextView tvFeature4, TextView tvTitle, TextView tvUsageHint,
            TextView vipBadge) {
        super(bindingComponent, root, btnClose, btnStart, btnUpgradeVip, featuresContainer, iconContainer,
                ivFunctionIcon, relativeLayout, tvDescription, tvFeature1, tvFeature2, tvFeature3, tvFeature4,
                tvTitle, tvUsageHint, vipBadge);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so running the bindings only clears the flag, under
                // the same lock that invalidateAll takes.
                functionIntroDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (functionIntroDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            functionIntroDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    public long functionIntroDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
