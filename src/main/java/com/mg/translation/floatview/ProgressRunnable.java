/*
 * When kind is 0, tells the conversation list adapter that an item was inserted at index and,
 * unless the user is touching the list, smoothly scrolls to it. Any other kind falls through the
 * switch and does nothing.
 */
package com.mg.translation.floatview;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Kind 0 reacts to a message inserted into the conversation list.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final int index;

    public ProgressRunnable(Object source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        switch (kind) {
            case 0:
                ConversationResultView outer = (ConversationResultView) source;

                RecyclerView.Adapter adapter = outer.adapter;
                // With no adapter there is nothing to notify or scroll.
                if (adapter != null) {
                    adapter.notifyItemInserted(index);
                    // While outer.touching is set, the list is not moved, so a new message does
                    // not scroll the list away during a touch.
                    if (!outer.touching) {
                        outer.binding.messageList.smoothScrollToPosition(index);
                    }
                }
                break;
        }
    }
}
