package com.mg.translation.floatview;

import android.content.Context;
import android.view.WindowManager;

/**
 * Passes the subtitle window's events on to the service callback. The limits, params and manager
 * captured here are those from showConversationResult.
 */
class FloatWindowManager$7 implements ConversationResultView.ConversationCallBack {
    public final WindowManager.LayoutParams val$params;
    public final int val$maxWidthLimit;
    public final int val$maxHeightLimit;
    public final int val$screenWidth;
    public final int val$screenHeight;
    public final WindowManager val$windowManager;
    public final Context val$context;
    public final int val$minHeight;
    public final int val$minWidth;
    public final ConversationResultView.ConversationServiceCallBack val$serviceCallback;
    public final FloatWindowManager manager;

    public FloatWindowManager$7(FloatWindowManager manager, WindowManager.LayoutParams layoutParams, int maxWidthLimit,
            int maxHeightLimit, int screenWidth, int screenHeight, WindowManager windowManager, Context context,
            int minHeight, int minWidth, ConversationResultView.ConversationServiceCallBack conversationServiceCallBack) {
        this.val$params = layoutParams;
        this.val$maxWidthLimit = maxWidthLimit;
        this.val$maxHeightLimit = maxHeightLimit;
        this.val$screenWidth = screenWidth;
        this.val$screenHeight = screenHeight;
        this.val$windowManager = windowManager;
        this.val$context = context;
        this.val$minHeight = minHeight;
        this.val$minWidth = minWidth;
        this.val$serviceCallback = conversationServiceCallBack;
        this.manager = manager;
    }

    @Override
    public final void onDestroy() {
        this.val$serviceCallback.onDestroy();
    }

    /**
     * The language choice is forwarded as onLanguageChange with the same arguments in the same
     * order.
     */
    @Override
    public final void onSend(String sourceCode, String targetCode, boolean isAutoDetect) {
        this.val$serviceCallback.onLanguageChange(sourceCode, targetCode, isAutoDetect);
    }
}
