/*
 * Data-binding class for a purchase screen layout with no bound variables. It maps view ids to
 * binding indexes and keeps a single dirty flag, which lets a rebind be requested and checked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingComponent;

public final class VipPurchaseBinding extends BaseDataBinding {
    public long mDirtyFlags;
    /**
     * Keys are layout view ids and values are the indexes 1 to 26, in layout order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topGradientBg, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.close_btn, 3);
        sparseIntArray.put(R.id.manage_btn, 4);
        sparseIntArray.put(R.id.crownIcon, 5);
        sparseIntArray.put(R.id.proTitle, 6);
        sparseIntArray.put(R.id.proSubtitle, 7);
        sparseIntArray.put(R.id.benefitsCard, 8);
        sparseIntArray.put(R.id.planHeader, 9);
        sparseIntArray.put(R.id.currency_hint, 10);
        sparseIntArray.put(R.id.tvSocialProof, 11);
        sparseIntArray.put(R.id.recyclerview, 12);
        sparseIntArray.put(R.id.loadingContainer, 13);
        sparseIntArray.put(R.id.progressbar, 14);
        sparseIntArray.put(R.id.plansErrorState, 15);
        sparseIntArray.put(R.id.plansErrorRetry, 16);
        sparseIntArray.put(R.id.plansErrorContact, 17);
        sparseIntArray.put(R.id.vip_buy_layout, 18);
        sparseIntArray.put(R.id.vip_buy_text, 19);
        sparseIntArray.put(R.id.trialBanner, 20);
        sparseIntArray.put(R.id.tvTrialTitle, 21);
        sparseIntArray.put(R.id.chinese_vip_btn, 22);
        sparseIntArray.put(R.id.tvSubscriptionTerms, 23);
        sparseIntArray.put(R.id.termsBtn, 24);
        sparseIntArray.put(R.id.privacyBtn, 25);
        sparseIntArray.put(R.id.restoreBtn, 26);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is assigned 1 rather than OR-ed in, because this class keeps all of its
            // dirty state in that one bit.
            this.mDirtyFlags = 1L;
        }
        // requestRebind sets the same flag again under the lock and then schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that its writers use, so a concurrent invalidateAll
        // is either seen in full or not at all.
        synchronized (this) {
            // Any set bit counts as pending. In this class only invalidateAll and requestRebind set a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Every field change is ignored and false is returned, so a change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set before scheduling, so hasPendingBindings already returns true while
            // the rebind waits.
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public VipPurchaseBinding(DataBindingComponent bindingComponent, View view, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView3, TextView textView4, LinearLayout linearLayout3, TextView textView5, TextView textView6, RecyclerView recyclerView, TextView textView7, LinearLayout linearLayout4, TextView textView8, FrameLayout frameLayout2, LinearLayout linearLayout5, TextView textView9, TextView textView10, View view2, TextView textView11, TextView textView12) {
        // All views are handed to BaseDataBinding in the same order as they are received; changing
        // the order would assign views to the wrong slots.
        super(bindingComponent, view, textView, imageView, textView2, linearLayout, frameLayout, imageView2, linearLayout2, textView3, textView4, linearLayout3, textView5, textView6, recyclerView, textView7, linearLayout4, textView8, frameLayout2, linearLayout5, textView9, textView10, view2, textView11, textView12);
    }
}
