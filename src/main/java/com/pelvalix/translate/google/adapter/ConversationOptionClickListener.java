/*
 * Turns a tap on a conversation option into one of three callbacks on the adapter's
 * optionListener, choosing the callback and its boolean flag from the action code fixed at
 * construction. The adapter, conversation and code sit in final fields, but optionListener is read
 * only when the click happens, so a listener assigned to the adapter after this object is built
 * still receives the call.
 */
package com.pelvalix.translate.google.adapter;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ConversationOptionClickListener implements View.OnClickListener {

    // 选择点击时执行的操作：0-2 以 true 回调，其余以 false 回调
    public final int action;
    public final ConversationAdapter adapter;
    public final ConversationVO conversation;

    /**
     * The adapter argument supplies optionListener at click time; the conversation is passed
     * unchanged to whichever callback fires.
     */
    public ConversationOptionClickListener(ConversationAdapter conversationViewHolder, ConversationVO conversationVO, int action) {
        this.action = action;
        this.adapter = conversationViewHolder;
        this.conversation = conversationVO;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConversationVO conversationVO = this.conversation;
        ConversationAdapter conversationViewHolder = this.adapter;
        // Codes 3 and 4 repeat the callbacks of 0 and 1 with false; code 5 and any code above 5 or
        // below 0 lands in default and calls onOptionToggled with false, so 7 behaves like 5.
        switch (action) {
            case 0:
                // With no listener set, the click does nothing.
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionSelected(conversationVO, true);
                    return;
                }
                return;
            case 1:
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionChanged(conversationVO, true);
                    return;
                }
                return;
            case 2:
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionToggled(conversationVO, true);
                    return;
                }
                return;
            case 3:
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionSelected(conversationVO, false);
                    return;
                }
                return;
            case 4:
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionChanged(conversationVO, false);
                    return;
                }
                return;
            default:
                if (conversationViewHolder.optionListener != null) {
                    conversationViewHolder.optionListener.onOptionToggled(conversationVO, false);
                    return;
                }
                return;
        }
    }
}
