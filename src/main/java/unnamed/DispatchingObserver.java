/*
 * Hands observed values to a target chosen by kind, and only kind 2 does anything. For kind 2 the
 * value is a list of history entries that replaces the contents of the fragment's resultItems and
 * historyItems before the history view is redrawn. On the first non-empty delivery to an attached
 * fragment for a user without stored VIP state, a native ad load is requested once; the fragment's
 * ready flag stops later deliveries from requesting it again. A null or empty list clears only
 * historyItems and switches to the empty-history view.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.pelvalix.translate.google.ad.nativead.NativeAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer that forwards a changed value to one of several targets, selected by {@code kind}.
 */
public final class DispatchingObserver implements Observer {

    public final byte kind;
    public final Object target;

    public DispatchingObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        // Kind 2 is matched explicitly; any other kind does nothing.
        switch (kind) {
            case 2: {
                FileTranslateFragment at = (FileTranslateFragment) target;
                List list = (List) value;
                ArrayList j = at.resultItems;
                ArrayList y = at.historyItems;
                int size = list != null ? list.size() : 0;
                // A null list and an empty list both take the else branch, so resultItems keeps
                // its previous contents in that case.
                if (list != null && !list.isEmpty()) {
                    j.clear();
                    j.addAll(list);
                    y.clear();
                    y.addAll(list);
                    at.updateHistoryView();
                    // isAdded and getContext are checked first because requireContext throws when
                    // the fragment has no context.
                    if (at.isAdded() && at.getContext() != null && !VipStateHelper.hasVipStored(at.requireContext()) && !at.ready) {
                        // The flag is set before the load starts, so a list delivered while the
                        // load is running cannot start a second request.
                        at.ready = true;
                        NativeAdManager.getInstance().loadNativeAd(
                                at.requireContext().getApplicationContext(),
                                "ca-app-pub-0000000000000000/0000000000",
                                "ca-app-pub-0000000000000000/0000000000",
                                "ca-app-pub-0000000000000000/0000000000",
                                NativeAdManager.NATIVE_HISTORY_FLAG,
                                at.savedStateRestored,
                                new NativeAdCallback(at));
                    }
                } else {
                    y.clear();
                    at.mViewDataBinding.emptyHistoryView.setVisibility(View.VISIBLE);
                    at.mViewDataBinding.historyRecyclerView.setVisibility(View.GONE);
                    // The "more" view is checked for null because the binding may not hold it.
                    View el = at.mViewDataBinding.historyMoreView;
                    if (el != null) {
                        el.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
}
