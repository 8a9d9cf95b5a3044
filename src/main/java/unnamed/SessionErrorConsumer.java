/*
 * Handles a ChatFragment load error by clearing the list and hiding the progress bar and card. It
 * then shows an error state that offers either login or retry, depending on the failure.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.R;

import java.io.IOException;
import java.util.ArrayList;

public final class SessionErrorConsumer implements Consumer {
    public final ChatFragment fragment;
    public final String expectedTag;

    public SessionErrorConsumer(ChatFragment chatFragment, String str) {
        this.fragment = chatFragment;
        this.expectedTag = str;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.getMessage();
        ChatFragment chatFragment = this.fragment;
        // The fragment must be added, must have a binding and must still carry the tag this
        // consumer was made for; otherwise nothing is changed.
        if (chatFragment.isAdded() && chatFragment.mViewDataBinding != null && this.expectedTag.equals(chatFragment.tag)) {
            ((CardViewHolder) chatFragment.mViewDataBinding).progress.setVisibility(8);
            ChatFragment.ItemAdapter adapter = chatFragment.adapter;
            // The items are replaced with a fresh empty list so the adapter shows nothing behind
            // the error state; 8 is View.GONE.
            ArrayList list = new ArrayList<>();
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            ((CardViewHolder) chatFragment.mViewDataBinding).card.setVisibility(8);
            MediaTypes mediaTypes = OfferwallHelper.jsonMediaType;
            if (th instanceof IOException) {
                String message = th.getMessage();
                // Only an IOException carrying one of these three messages asks for login; every
                // other error, including other IOExceptions, shows the retry state.
                if ("SESSION_HTTP_401".equals(message) || "SESSION_HTTP_403".equals(message) || "TASK_CENTER_403".equals(message)) {
                    chatFragment.showErrorState(R.string.task_rewards_login_required, R.string.profile_login_button, new ClickHandler(chatFragment, (byte) 4));
                    return;
                }
            }
            chatFragment.showErrorState(R.string.task_rewards_load_failed, R.string.retry, new RetryHandler(chatFragment, (byte) 3));
        }
    }
}
