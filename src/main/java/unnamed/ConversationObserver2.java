/*
 * Observer that refreshes one part of a conversation result view each time its LiveData emits.
 * Selector 0 updates the source language, 1 updates the translation language, and any other value
 * refreshes the background.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.ConversationResultView;

public final class ConversationObserver2 implements Observer {
    public final int selector;
    public final ConversationResultView target;

    public ConversationObserver2(ConversationResultView conversationResultView, int selector) {
        this.selector = selector;
        this.target = conversationResultView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The emitted value must be a String or null; any other type throws before the view is
        // updated.
        String str = (String) value;
        ConversationResultView conversationResultView = this.target;
        switch (this.selector) {
            case 0:
                conversationResultView.updateSourceLanguage();
                return;
            case 1:
                conversationResultView.updateTranslateLanguage();
                return;
            default:
                // This case calls a static method that takes the view as its argument, unlike the
                // two instance calls above.
                ConversationResultView.refreshBackground(conversationResultView);
                return;
        }
    }
}
