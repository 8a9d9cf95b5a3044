/*
 * Data binding for the subscription screen layout. The child views it receives are passed straight
 * to BaseDataBinding. The class binds no variables, so field changes are ignored. Its only state
 * is one dirty flag, which markDirty sets before running the bindings at once and clearDirty
 * resets, with every access guarded by the instance lock.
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

public final class SubscriptionBinding extends BaseDataBinding {
	/**
	 * Maps 32 layout view ids, from the toolbar to the top gradient background, to fixed indexes 1
	 * to 32; it is filled once in the static block.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	/**
	 * Zero means nothing is pending; markDirty sets it to 1.
	 */
	public long dirtyFlags;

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
		viewIdMap.put(R.id.planHeader, 14);
		viewIdMap.put(R.id.currency_hint, 15);
		viewIdMap.put(R.id.tvSocialProof, 16);
		viewIdMap.put(R.id.recyclerview, 17);
		viewIdMap.put(R.id.loadingContainer, 18);
		viewIdMap.put(R.id.progressbar, 19);
		viewIdMap.put(R.id.plansErrorState, 20);
		viewIdMap.put(R.id.plansErrorRetry, 21);
		viewIdMap.put(R.id.plansErrorContact, 22);
		viewIdMap.put(R.id.vip_buy_layout, 23);
		viewIdMap.put(R.id.vip_buy_text, 24);
		viewIdMap.put(R.id.trialBanner, 25);
		viewIdMap.put(R.id.tvTrialTitle, 26);
		viewIdMap.put(R.id.chinese_vip_btn, 27);
		viewIdMap.put(R.id.tvSubscriptionTerms, 28);
		viewIdMap.put(R.id.termsBtn, 29);
		viewIdMap.put(R.id.privacyBtn, 30);
		viewIdMap.put(R.id.restoreBtn, 31);
		viewIdMap.put(R.id.topGradientBg, 32);
	}

	public SubscriptionBinding(BindingComponent bindingComponent, View view, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView3, TextView textView4, LinearLayout linearLayout3, TextView textView5, TextView textView6, RecyclerView recyclerView, TextView textView7, LinearLayout linearLayout4, TextView textView8, FrameLayout frameLayout2, LinearLayout linearLayout5, TextView textView9, TextView textView10, View view2, TextView textView11, TextView textView12) {
		super(bindingComponent, view, textView, imageView, textView2, linearLayout, frameLayout, imageView2, linearLayout2, textView3, textView4, linearLayout3, textView5, textView6, recyclerView, textView7, linearLayout4, textView8, frameLayout2, linearLayout5, textView9, textView10, view2, textView11, textView12);
	}

	@Override
	public final boolean onFieldChange(int field, int n, Object object) {
		return false;
	}

	@Override
	public final void clearDirty() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Reading under the lock pairs with the synchronized writes in clearDirty and
			// markDirty, so an update made on another thread is seen.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void markDirty() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// Bindings run right after the flag is set, outside the lock.
		executePendingBindings();
	}
}
