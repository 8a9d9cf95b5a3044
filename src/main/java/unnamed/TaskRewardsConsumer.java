/*
 * Receives a loaded list of task rewards and shows it in a ChatFragment. The list is ignored
 * unless the fragment is attached, its binding exists and the category the load was started for is
 * still current. Otherwise the adapter's items are replaced and the progress view hidden.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public final class TaskRewardsConsumer implements Consumer {
    public final ChatFragment fragment;
    public final String categoryKey;

    public TaskRewardsConsumer(ChatFragment fragment, String categoryKey) {
        this.fragment = fragment;
        this.categoryKey = categoryKey;
    }

    @Override
    public final void accept(Object value) {
        List list = (List)value;
        ChatFragment fragment = this.fragment;
        // The category check drops results from an earlier request once the current category has
        // changed.
        if(fragment.isAdded() && fragment.mViewDataBinding != null && this.categoryKey.equals(fragment.currentCategory)) {
            ((CardViewHolder)fragment.mViewDataBinding).progress.setVisibility(8);
            ChatFragment.RewardsAdapter adapter = fragment.rewardsAdapter;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            ((CardViewHolder)fragment.mViewDataBinding).card.setVisibility((list.isEmpty() ? 8 : 0));
            if(list.isEmpty()) {
                fragment.showMessage(R.string.task_rewards_empty, 0, null);
            }
        }
    }
}
