package com.mg.translation.floatview;

/**
 * This only carries the owner. MyClickListener casts its callback to this type to reach the view.
 */
class ConversationResultView$6 implements ConversationResultView.MyClickCallBack {
    public final ConversationResultView owner;

    public ConversationResultView$6(ConversationResultView owner) {
        this.owner = owner;
    }


}
