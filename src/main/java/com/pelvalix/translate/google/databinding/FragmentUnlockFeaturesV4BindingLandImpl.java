/*
 * Maps the landscape unlock-features layout, a CoordinatorLayout root with 29 id-tagged views
 * split into left and right panels, onto the fields of FragmentUnlockFeaturesV4Binding.
 * mapBindings fills a 30-slot array, the private constructor casts the slots into the parent's
 * fields, and views with no field are cast into locals. Unlike the portrait variants, this one
 * supplies leftPanelToolbar and rightPanelContent, so every parent field is non-null here. The
 * binding has no variables, so its dirty flag only tracks whether a scheduled rebind has run.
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

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentUnlockFeaturesV4BindingLandImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * Slot numbers are specific to this class: topGradientBg is slot 27 here but slot 1 in the
     * portrait variant, so indices can't be shared between the two.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftPanelToolbar, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.manage_btn, 5);
        sViewsWithIds.put(R.id.leftPanelContent, 6);
        sViewsWithIds.put(R.id.crownIcon, 7);
        sViewsWithIds.put(R.id.proTitle, 8);
        sViewsWithIds.put(R.id.proSubtitle, 9);
        sViewsWithIds.put(R.id.benefitsCard, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.rightPanel, 12);
        sViewsWithIds.put(R.id.rightPanelContent, 13);
        sViewsWithIds.put(R.id.currency_hint, 14);
        sViewsWithIds.put(R.id.tvSocialProof, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.loadingContainer, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
        sViewsWithIds.put(R.id.vip_buy_layout, 19);
        sViewsWithIds.put(R.id.vip_buy_text, 20);
        sViewsWithIds.put(R.id.trialBanner, 21);
        sViewsWithIds.put(R.id.tvTrialTitle, 22);
        sViewsWithIds.put(R.id.chinese_vip_btn, 23);
        sViewsWithIds.put(R.id.tvSubscriptionTerms, 24);
        sViewsWithIds.put(R.id.termsBtn, 25);
        sViewsWithIds.put(R.id.privacyBtn, 26);
        sViewsWithIds.put(R.id.topGradientBg, 27);
        sViewsWithIds.put(R.id.top_bar, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
    }

    public FragmentUnlockFeaturesV4BindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots hold the root at index 0 plus the 29 ids, so the highest index read, 29 for
        // bottom_layout, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentUnlockFeaturesV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, closeButton comes from slot
        // 4 and manageButton from slot 5, matching the order of the ids above.
        super(bindingComponent, root
            , (TextView) bindings[23]
            , (ImageView) bindings[4]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[25]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            , (CoordinatorLayout) bindings[0], (LinearLayout) bindings[28], (LinearLayout) bindings[29]);
        // views without a field are still type-checked
        CardView benefitsCard = (CardView) bindings[10];
        ImageView crownIcon = (ImageView) bindings[7];
        View divider = (View) bindings[11];
        // These locals cover the slots that no field receives: 2, 6, 7, 8, 10, 11, 12, 15, 18 and
        // 27.
        LinearLayout leftPanel = (LinearLayout) bindings[2];
        LinearLayout leftPanelContent = (LinearLayout) bindings[6];
        TextView proTitle = (TextView) bindings[8];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[18];
        // The right panel must be a SafeNestedScrollView, or this cast fails while the binding is
        // being constructed.
        SafeNestedScrollView rightPanel = (SafeNestedScrollView) bindings[12];
        View topGradientBg = (View) bindings[27];
        TextView socialProof = (TextView) bindings[15];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can return it for that view
        // later.
        setRootTag(root);
        // The flag goes from all ones (its initializer) to 1, which marks the first rebind as
        // pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound from variables, so executing only marks the binding clean.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending.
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
        // Scheduling happens after the lock is released, and executeBindings runs later, not
        // inside this call.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The parent registers no observable fields, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }
}
