/*
 * Maps the default unlock-features layout, a CoordinatorLayout root with 23 id-tagged views, onto
 * the fields of FragmentUnlockFeaturesV4Binding. mapBindings fills a 24-slot array from the root
 * view, the private constructor casts the slots into the parent's fields, and it casts views that
 * have no field into locals only. This layout has no left-panel toolbar and no right-panel
 * content, so those two fields are passed as null. The binding has no variables, so its dirty flag
 * only records whether a scheduled rebind has run.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentUnlockFeaturesV4BindingImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * Slots 1 to 23 follow the ids in the order listed. Slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topGradientBg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.manage_btn, 4);
        sViewsWithIds.put(R.id.crownIcon, 5);
        sViewsWithIds.put(R.id.proTitle, 6);
        sViewsWithIds.put(R.id.proSubtitle, 7);
        sViewsWithIds.put(R.id.benefitsCard, 8);
        sViewsWithIds.put(R.id.currency_hint, 9);
        sViewsWithIds.put(R.id.tvSocialProof, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.loadingContainer, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.vip_buy_layout, 14);
        sViewsWithIds.put(R.id.vip_buy_text, 15);
        sViewsWithIds.put(R.id.trialBanner, 16);
        sViewsWithIds.put(R.id.tvTrialTitle, 17);
        sViewsWithIds.put(R.id.chinese_vip_btn, 18);
        sViewsWithIds.put(R.id.tvSubscriptionTerms, 19);
        sViewsWithIds.put(R.id.termsBtn, 20);
        sViewsWithIds.put(R.id.privacyBtn, 21);
        sViewsWithIds.put(R.id.top_bar, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
    }

    public FragmentUnlockFeaturesV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots hold index 0 plus the 23 ids, so the highest index read below, 23 for
        // bottom_layout, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentUnlockFeaturesV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // chinaVipButton comes from slot 18 and closeButton from slot 3.
        super(bindingComponent, root
            , (TextView) bindings[18]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , null
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[11]
            , null
            , (TextView) bindings[20]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (CoordinatorLayout) bindings[0], (LinearLayout) bindings[22], (LinearLayout) bindings[23]);
        // views without a field are still type-checked
        CardView benefitsCard = (CardView) bindings[8];
        // These locals cover the slots that no field receives: 1, 5, 6, 8, 10 and 13.
        ImageView crownIcon = (ImageView) bindings[5];
        TextView proTitle = (TextView) bindings[6];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[13];
        View topGradientBg = (View) bindings[1];
        TextView socialProof = (TextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // mDirtyFlags holds all ones after field initialization and is set to 1 here, so a first
        // rebind is pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to write to the views, so this only clears
                // the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The library schedules executeBindings rather than calling it inline, and this call sits
        // outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (the parent passes 0), so this never asks for a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }
}
