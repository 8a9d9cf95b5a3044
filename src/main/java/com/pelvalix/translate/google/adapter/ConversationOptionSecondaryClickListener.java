/*
 * Handles taps on options of a secondary conversation row by forwarding the stored conversation to
 * optionListener of the stored ConversationAdapter. The action code picks onOptionSelected,
 * onOptionChanged or onOptionToggled and the boolean flag, using the same mapping as
 * ConversationOptionClickListener. All three fields are final, while optionListener is looked up
 * on every click, so replacing it on the adapter changes where later clicks go.
 */
package com.pelvalix.translate.google.adapter;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ConversationOptionSecondaryClickListener implements View.OnClickListener {

    // 选择点击时执行的操作：0-2 以 true 回调，其余以 false 回调
    public final int action;
    public final ConversationAdapter adapter;
    public final ConversationVO conversation;

    /**
     * Codes 0 to 4 each select a fixed callback and flag pairing, and any other int is treated
     * like the default case below.
     */
    public ConversationOptionSecondaryClickListener(ConversationAdapter secondaryConversationViewHolder, ConversationVO conversationVO, int action) {
        this.action = action;
        this.adapter = secondaryConversationViewHolder;
        this.conversation = conversationVO;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConversationVO conversationVO = this.conversation;
        ConversationAdapter secondaryConversationViewHolder = this.adapter;
        // Example: action 4 calls onOptionChanged(conversation, false); action -1 falls to default
        // and calls onOptionToggled(conversation, false).
        switch (action) {
            case 0:
                // A null listener makes the tap a no-op rather than a crash.
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionSelected(conversationVO, true);
                    return;
                }
                return;
            case 1:
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionChanged(conversationVO, true);
                    return;
                }
                return;
            case 2:
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionToggled(conversationVO, true);
                    return;
                }
                return;
            case 3:
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionSelected(conversationVO, false);
                    return;
                }
                return;
            case 4:
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionChanged(conversationVO, false);
                    return;
                }
                return;
            default:
                if (secondaryConversationViewHolder.optionListener != null) {
                    secondaryConversationViewHolder.optionListener.onOptionToggled(conversationVO, false);
                    return;
                }
                return;
        }
    }
}
