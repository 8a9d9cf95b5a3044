/*
 * Handles primary-clipboard changes with a 500 ms debounce stored in the shared ClipboardActions
 * instance. It reads the text of the first clip item and hands text that passes
 * ClipboardActions.isValid to copy. When no text can be read, it replaces any existing clipboard
 * indicator overlay with a new one.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mg.translation.floatview.ClipboardIndicatorView;

/**
 * 剪贴板监听器
 * 在主线程同步处理剪贴板内容
 */
public final class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final ClipboardActions manager;

    public ClipChangedListener(ClipboardActions manager) {
        this.manager = manager;
    }

    @Override
    public void onPrimaryClipChanged() {
        // Example: with changes at 1000 and 1300 ms, the second is dropped and lastChangeTime
        // stays 1000, so a change at 1600 is accepted.
        long currentTime = System.currentTimeMillis();

        // 防抖处理：如果距离上次变化时间少于500毫秒，则忽略
        if (currentTime - manager.lastChangeTime < 500L) {
            return;
        }

        // Updated only for accepted changes, so the window is measured from the last handled
        // change, not from the last event.
        manager.lastChangeTime = currentTime;

        // 在主线程直接同步读取剪贴板内容
        String clipboardText = null;
        try {
            if (manager.clipboardManager != null && manager.clipboardManager.hasPrimaryClip()) {
                ClipData clipData = manager.clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    CharSequence text = item.getText();
                    if (text != null) {
                        clipboardText = text.toString();
                    }
                }
            }
        } catch (Exception e) {
            // 读取失败时按无文本处理
        }

        if (clipboardText != null) {
            // 有文本：检查是否可翻译，可翻译才弹窗
            if (ClipboardActions.isValid(clipboardText)) {
                manager.copy(clipboardText);
            }
            // 文本不可翻译（纯符号等）：不弹窗
        } else {
            // 无文本或读取失败：显示剪贴板提示层
            TranslatorHelper overlayManager = manager.overlayManager;
            if (overlayManager != null) {
                final Context appContext = manager.context;
                ClipboardActions.IndicatorListener listener = new ClipboardActions.IndicatorListener(manager);
                // The previous indicator is removed before the new one is created, so this path
                // leaves at most one attached.
                overlayManager.removeClipboardView(appContext);
                overlayManager.clipboardView = new ClipboardIndicatorView(appContext, listener);
                // 添加失败则清空引用
                if (!overlayManager.addOverlay(appContext, overlayManager.clipboardView,
                        TranslatorHelper.createLayoutParams(appContext), "ClipboardIndicatorView")) {
                    overlayManager.clipboardView = null;
                }
            }
        }
    }
}
