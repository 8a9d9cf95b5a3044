/*
 * Serves the unlock-features paywall fragment both as a window-insets listener and as a product
 * list click listener. Insets handling sets the view's top padding to the system bar height plus 8
 * dp. An item click stores the chosen ProductDetails on the fragment and its adapter, logs a
 * plan-selection event, refreshes purchase state, reapplies the adapter to the recycler view and,
 * outside landscape, scrolls to the clicked item.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.pelvalix.translate.google.databinding.FragmentUnlockFeaturesV4Binding;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class UnlockFeaturesListener implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    public final int kind;
    public final UnlockFeaturesFragmentV4 fragment;

    public UnlockFeaturesListener(UnlockFeaturesFragmentV4 unlockFeaturesFragmentV4, int i) {
        this.kind = i;
        this.fragment = unlockFeaturesFragmentV4;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = this.kind;
        UnlockFeaturesFragmentV4 unlockFeaturesFragmentV4 = this.fragment;
        // Both branches compute the same padding, so the selector does not change the result.
        // Example: a 24 px status bar at density 2.75 gives 8 * 2.75 = 22 px, so the top padding
        // becomes 46 px.
        switch (i) {
            case 1:
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                float f = unlockFeaturesFragmentV4.getResources().getDisplayMetrics().density;
                // The top is set rather than added to, so repeated inset dispatches do not pile up
                // padding; left, right and bottom are kept.
                view.setPadding(view.getPaddingLeft(), insets.top + ((int) (8.0f * f)), view.getPaddingRight(), view.getPaddingBottom());
                // The insets are returned as received, leaving them available to views further
                // down.
                return windowInsetsCompat;
            default:
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                float f2 = unlockFeaturesFragmentV4.getResources().getDisplayMetrics().density;
                view.setPadding(view.getPaddingLeft(), ((int) (8.0f * f2)) + insets2.top, view.getPaddingRight(), view.getPaddingBottom());
                return windowInsetsCompat;
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public void u(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UnlockFeaturesFragmentV4 unlockFeaturesFragmentV4 = this.fragment;
        if (!unlockFeaturesFragmentV4.isAdded() || unlockFeaturesFragmentV4.binding == null) {
            return;
        }
        // Positions outside the collection from j() are dropped; e.g. with 3 items, 0 to 2 proceed
        // while -1 and 3 return.
        if (i < 0 || i >= baseQuickAdapter.j().size()) {
            return;
        }
        unlockFeaturesFragmentV4.selectedProduct = (ProductDetails) baseQuickAdapter.g(i);
        if (unlockFeaturesFragmentV4.selectedProduct != null) {
            // Without a context the analytics event is skipped, but the selection is still
            // applied.
            if (unlockFeaturesFragmentV4.getContext() != null) {
                Context context = unlockFeaturesFragmentV4.getContext();
                // Field c of the product is sent as the sku parameter of the event.
                String str = unlockFeaturesFragmentV4.selectedProduct.c;
                Bundle bundle = new Bundle();
                bundle.putString("sku", str);
                EventStatisticsUtil.logEventWithBundle(context, "paywall_plan_selected", bundle);
            }
            // Fragment and adapter are given the same product before the purchase state refresh
            // and the retrying reapply run.
            unlockFeaturesFragmentV4.adapter.selectedProduct = unlockFeaturesFragmentV4.selectedProduct;
            unlockFeaturesFragmentV4.refreshPurchaseState();
            RecyclerViewUtils.applyWithRetry(((FragmentUnlockFeaturesV4Binding) unlockFeaturesFragmentV4.binding).recyclerView, unlockFeaturesFragmentV4.adapter);
            // In landscape the list stays where it is; otherwise it scrolls smoothly to the
            // clicked position.
            if (unlockFeaturesFragmentV4.isLandscape()) {
                return;
            }
            ((FragmentUnlockFeaturesV4Binding) unlockFeaturesFragmentV4.binding).recyclerView.smoothScrollToPosition(i);
        }
    }
}
