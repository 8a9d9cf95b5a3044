/*
 * Click handler for a conversation history bubble that passes its captured text to the adapter's
 * text click listener, with the boolean flag true for type 0 and false for every other type.
 * Nothing happens when the adapter has no listener or the text is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.adapter.ConversationHistoryBubbleAdapter;

public final class BubbleClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationHistoryBubbleAdapter adapter;
    public final String text;

    public BubbleClickListener(ConversationHistoryBubbleAdapter conversationHistoryBubbleAdapter, String text, int type) {
        this.type = type;
        this.adapter = conversationHistoryBubbleAdapter;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String text = this.text;
        ConversationHistoryBubbleAdapter conversationHistoryBubbleAdapter = this.adapter;
        switch (this.type) {
            case 0:
                // The listener is read from the adapter at click time, not at construction, so a
                // listener set later is still used; TextUtils.isEmpty treats null and "" alike.
                if (!(conversationHistoryBubbleAdapter.textClickListener == null || TextUtils.isEmpty(text))) {
                    conversationHistoryBubbleAdapter.textClickListener.onTextClick(text, true, view);
                    return;
                }
                return;
            default:
                if (!(conversationHistoryBubbleAdapter.textClickListener == null || TextUtils.isEmpty(text))) {
                    conversationHistoryBubbleAdapter.textClickListener.onTextClick(text, false, view);
                    return;
                }
                return;
        }
    }
}
