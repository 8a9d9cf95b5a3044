/*
 * Adapter that showConversationResult hands to ConversationResultView. Destroy is forwarded to the
 * service callback, and onSend becomes onLanguageChange with the same source code, target code and
 * auto-detect flag. Neither method here reads the layout params, size limits, screen size, window
 * manager or context it stores.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.WindowManager;

class FloatWindowManager$7 implements ConversationResultView.ConversationCallBack {
    public final WindowManager.LayoutParams params;
    public final int maxWidthLimit;
    public final int maxHeightLimit;
    public final int screenWidth;
    public final int screenHeight;
    public final WindowManager windowManager;
    public final Context context;
    public final int minHeight;
    public final int minWidth;
    public final ConversationResultView.ConversationServiceCallBack serviceCallback;
    public final FloatWindowManager manager;

    public FloatWindowManager$7(FloatWindowManager manager, WindowManager.LayoutParams layoutParams, int maxWidthLimit,
            int maxHeightLimit, int screenWidth, int screenHeight, WindowManager windowManager, Context context,
            int minHeight, int minWidth, ConversationResultView.ConversationServiceCallBack conversationServiceCallBack) {
        this.params = layoutParams;
        this.maxWidthLimit = maxWidthLimit;
        this.maxHeightLimit = maxHeightLimit;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.windowManager = windowManager;
        this.context = context;
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.serviceCallback = conversationServiceCallBack;
        this.manager = manager;
    }

    @Override
    public final void onDestroy() {
        // Forwards directly. It neither removes the view nor clears the manager's
        // conversationResultView field.
        this.serviceCallback.onDestroy();
    }

    @Override
    public final void onSend(String sourceCode, String targetCode, boolean isAutoDetect) {
        // Only the method name changes; the three arguments pass through unchanged and in the same
        // order.
        this.serviceCallback.onLanguageChange(sourceCode, targetCode, isAutoDetect);
    }
}
