/*
 * Collects the views of one inflated layout into the typed fields of
 * FragmentUnlockFeaturesV4Binding. The public constructor has mapBindings walk the view tree and
 * fill a 30-slot array, with the root at slot 0 and each id listed in viewIdMap at its slot. The
 * private constructor then casts selected slots into the superclass fields, clears the root's tag,
 * records this binding on the root and marks it dirty. The layout has no variables or observed
 * fields, so binding work is setting and clearing one flag under the object's lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentUnlockFeaturesV4BindingSw720dpLandImpl extends FragmentUnlockFeaturesV4Binding {

    /**
     * Maps resource id to slot index, using slots 1 to 29. Slot 0 is kept for the root, which is
     * why mapBindings is given a size of 30.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 rather than 0, so hasPendingBindings() already reports pending work before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.leftPanel, 2);
        viewIdMap.put(R.id.leftPanelToolbar, 3);
        viewIdMap.put(R.id.close_btn, 4);
        viewIdMap.put(R.id.manage_btn, 5);
        viewIdMap.put(R.id.leftPanelContent, 6);
        viewIdMap.put(R.id.crownIcon, 7);
        viewIdMap.put(R.id.proTitle, 8);
        viewIdMap.put(R.id.proSubtitle, 9);
        viewIdMap.put(R.id.benefitsCard, 10);
        viewIdMap.put(R.id.divider, 11);
        viewIdMap.put(R.id.rightPanel, 12);
        viewIdMap.put(R.id.rightPanelContent, 13);
        viewIdMap.put(R.id.currency_hint, 14);
        viewIdMap.put(R.id.tvSocialProof, 15);
        viewIdMap.put(R.id.recyclerview, 16);
        viewIdMap.put(R.id.loadingContainer, 17);
        viewIdMap.put(R.id.progressbar, 18);
        viewIdMap.put(R.id.vip_buy_layout, 19);
        viewIdMap.put(R.id.vip_buy_text, 20);
        viewIdMap.put(R.id.trialBanner, 21);
        viewIdMap.put(R.id.tvTrialTitle, 22);
        viewIdMap.put(R.id.chinese_vip_btn, 23);
        viewIdMap.put(R.id.tvSubscriptionTerms, 24);
        viewIdMap.put(R.id.termsBtn, 25);
        viewIdMap.put(R.id.privacyBtn, 26);
        viewIdMap.put(R.id.topGradientBg, 27);
        viewIdMap.put(R.id.top_bar, 28);
        viewIdMap.put(R.id.bottom_layout, 29);
    }

    public FragmentUnlockFeaturesV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // If the inflated tree lacks a listed id, its slot stays null, and the cast in the private
        // constructor passes that null on to the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by their position in viewIdMap
    private FragmentUnlockFeaturesV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 23 goes first and slot 4 second. The root in slot 0 is cast to CoordinatorLayout and
        // passed near the end, together with slots 28 and 29.
        super(
            bindingComponent, 
            root, 
            (TextView) bindings[23], 
            (ImageView) bindings[4], 
            (TextView) bindings[14], 
            (LinearLayout) bindings[3], 
            (FrameLayout) bindings[17], 
            (ImageView) bindings[5], 
            (TextView) bindings[26], 
            (TextView) bindings[9], 
            (RecyclerView) bindings[16], 
            (LinearLayout) bindings[13], 
            (TextView) bindings[25], 
            (FrameLayout) bindings[1], 
            (LinearLayout) bindings[21], 
            (TextView) bindings[24], 
            (TextView) bindings[22], 
            (ConstraintLayout) bindings[19], 
            (TextView) bindings[20]
        , (CoordinatorLayout) bindings[0], (LinearLayout) bindings[28], (LinearLayout) bindings[29]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // invalidateAll() runs last, so dirtyFlags becomes 1 and requestRebind() is called only after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is only read or written while holding this object's lock, so hasPendingBindings() sees what
        // executeBindings() and invalidateAll() set on another thread.
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only marks them
            // clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }
}
