/*
 * Fragment screen listing credit costs per operation and ways to earn credits, with sections shown
 * or hidden by a stored membership flag. onCreateView inflates the binding; onViewCreated reads
 * the flag, labels the rows, attaches click listeners and observes balance LiveData from
 * CreditsManager. onResume re-reads the flag and starts a credit sync. The binding and the Rx
 * subscriptions live only from onCreateView until onDestroyView, which disposes the subscriptions
 * and drops the binding.
 */
package unnamed;

import io.reactivex.Single;

import androidx.databinding.DataBindingUtil;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

import java.util.Map;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class CreditsCenterFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Non-null only from onCreateView until onDestroyView; onResume checks it before touching
     * views.
     */
    public FragmentCreditsCenterBinding binding;
    /**
     * Collects the sync subscriptions made in onResume; clear() in onDestroyView disposes them but
     * leaves the container usable for the next view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean isMember = false;

    /**
     * Returns j when the map is null, lacks the key or maps it to null; a present value must be a
     * Long or the cast throws. E.g. {"ocr"=5} gives 5 for key "ocr" and j for key "x".
     */
    public static long getLongOrDefault(String str, Map map, long j) {
        Long l;
        return (map == null || (l = (Long) map.get(str)) == null) ? j : l.longValue();
    }

    /**
     * A resolved cost of 0 or below shows the free label; e.g. 3 is formatted into
     * credits_cost_format as 3.
     */
    public final String formatCreditsCost(String str, Map map, long j) {
        long longOrDefault = getLongOrDefault(str, map, j);
        return longOrDefault <= 0 ? getString(R.string.credits_free_label) : getString(R.string.credits_cost_format, Long.valueOf(longOrDefault));
    }

    public final void updateVisibility() {
        boolean z = this.isMember;
        // 8 is View.GONE and 0 is View.VISIBLE: members see the badge while the non-member header,
        // info and upgrade button are gone, and non-members get the reverse. The credits card
        // always shows and both extra panels always hide.
        int i = z ? 8 : 0;
        this.binding.creditsCard.setVisibility(0);
        this.binding.memberBadge.setVisibility(!z ? 8 : 0);
        this.binding.nonMemberHeader.setVisibility(i);
        this.binding.nonMemberInfo.setVisibility(i);
        this.binding.secondaryPanel.setVisibility(8);
        this.binding.tertiaryPanel.setVisibility(8);
        this.binding.upgradeButton.setVisibility(i);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layoutFlags = FragmentCreditsCenterBinding.LAYOUT_FLAGS;
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = (FragmentCreditsCenterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_credits_center, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.isMember = VipStateHelper.hasVipStored(requireContext().getApplicationContext());
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.contentRoot, new MiscFactories());
        this.binding.headerButton.setOnClickListener(new ClickActionHandler(this, (byte) 1));
        this.binding.upgradeButton.setOnClickListener(new ClickDispatcher(this, (byte) 2));
        this.binding.comicCost.label.setText(R.string.credits_op_comic);
        this.binding.aiOcrCost.label.setText(R.string.credits_op_ai_ocr);
        this.binding.aiEnhanceCost.label.setText(R.string.credits_op_ai_enhance);
        this.binding.standardCost.label.setText(R.string.credits_op_standard);
        this.binding.signInTask.icon.setImageResource(R.drawable.ic_v3_task);
        this.binding.signInTask.title.setText(R.string.credits_earn_signin);
        this.binding.signInTask.getRoot().setOnClickListener(new NavigationClickListener(this, (byte) 0));
        this.binding.videoTask.icon.setImageResource(R.drawable.ic_v3_video);
        this.binding.videoTask.title.setText(R.string.credits_earn_video);
        this.binding.videoTask.getRoot().setOnClickListener(new ViewClickHandler(this, (byte) 1));
        this.binding.inviteTask.icon.setImageResource(R.drawable.ic_v3_invite);
        this.binding.inviteTask.title.setText(R.string.credits_earn_invite);
        this.binding.inviteTask.getRoot().setOnClickListener(new DialogActionClickListener(this, (byte) 0));
        // Runs after isMember is set above, so the first layout already matches the stored flag.
        updateVisibility();
        CreditsManager creditsManager = CreditsManager.getInstance(requireContext());
        // Both observers are bound to the view lifecycle owner, so they are removed with the view
        // and not stacked up when a new view is created.
        creditsManager.balanceLiveData.observe(getViewLifecycleOwner(), new MultiObserver(this, (byte) 0));
        creditsManager.balancesLiveData.observe(getViewLifecycleOwner(), new ObserverHandler(this, (byte) 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding != null) {
            // Re-read on every resume so a flag changed elsewhere shows without recreating the
            // view.
            this.isMember = VipStateHelper.hasVipStored(requireContext().getApplicationContext());
            updateVisibility();
            // Any throwable while getting the manager or subscribing is swallowed, leaving the
            // screen as it was.
            try {
                CompositeDisposable disposables = this.disposables;
                Single syncResult = CreditsManager.getInstance(requireContext()).syncCredits();
                CallbackAdapter4 successHandler = new CallbackAdapter4((byte) 2);
                CallbackAdapter4 errorHandler = new CallbackAdapter4((byte) 4);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successHandler, errorHandler);
                syncResult.subscribe(observer);
                // Tracked so onDestroyView can dispose it if the sync is still pending.
                disposables.add(observer);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onDestroyView() {
        this.disposables.clear();
        super.onDestroyView();
        // Set to null after super so the views can be freed; the null check in onResume depends on
        // this.
        this.binding = null;
    }
}
