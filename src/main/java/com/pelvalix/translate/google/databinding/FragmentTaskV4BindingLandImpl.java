/*
 * Another implementation of FragmentTaskV4Binding, with the same view lookup and the same
 * dirty-flag handling as FragmentTaskV4BindingImpl. The public constructor has mapBindings place
 * the views into an 11-slot array according to viewIndexMap. The private constructor casts the
 * slots into the base constructor's order, clears the root tag, attaches the binding and marks it
 * dirty. The dirtyFlags word records pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

/**
 * auto gen
 **/
public class FragmentTaskV4BindingLandImpl extends FragmentTaskV4Binding {

    /**
     * Uses the same id-to-slot mapping as the other FragmentTaskV4Binding implementations, with
     * slot 0 kept for the root. A view id missing from this variant's layout would leave its slot
     * empty.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.vipStatusCard, 1);
        viewIndexMap.put(R.id.jifenTipsTextview, 2);
        viewIndexMap.put(R.id.tipsTv, 3);
        viewIndexMap.put(R.id.jifenNumTextview, 4);
        viewIndexMap.put(R.id.checkInStreakTextview, 5);
        viewIndexMap.put(R.id.checkInProgressContainer, 6);
        viewIndexMap.put(R.id.checkInRewardDescTextview, 7);
        viewIndexMap.put(R.id.checkInButton, 8);
        viewIndexMap.put(R.id.dayRecyclerview, 9);
        viewIndexMap.put(R.id.flAdplaceholder, 10);
    }

    /**
     * -1 sets every bit, so pending work is reported from construction until the first
     * executeBindings. Reads and writes happen under this instance's lock.
     */
    public long dirtyFlags = -1;

    public FragmentTaskV4BindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 11 covers slot 0 for the root and the mapped slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private FragmentTaskV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, R.id.checkInButton
        // is slot 8 and is passed first, and R.id.flAdplaceholder is slot 10 and is cast to
        // FrameLayout as adPlaceholderLayout. Any mismatch between a cast and the real view class
        // throws ClassCastException here.
        super(bindingComponent, root,
                (TextView) bindings[8],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (RecyclerView) bindings[9],
                (FrameLayout) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (CardView) bindings[1]);
        // The root in slot 0 is cast to FrameLayout, then its tag is cleared so setRootTag can
        // attach this binding to it.
        FrameLayout root0 = (FrameLayout) bindings[0];
        root0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused by returning false.
        return false;
    }
}
