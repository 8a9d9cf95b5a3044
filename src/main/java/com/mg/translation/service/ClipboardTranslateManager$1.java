package com.mg.translation.service;

import com.mg.translation.floatview.ClipboardIndicatorView;

/** 剪贴板指示器监听：移除指示器并翻译剪贴板文本 */
class ClipboardTranslateManager$1 implements ClipboardIndicatorView.ClipboardIndicatorListener {

    public final ClipboardTranslateManager manager;

    public ClipboardTranslateManager$1(ClipboardTranslateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCopy(String text) {
        // The indicator is removed before the check, so it disappears even when the text is
        // rejected.
        manager.floatWindowManager.removeClipboardIndicator(manager.context);
        if (ClipboardTranslateManager.isTranslatable(text)) {
            manager.translateClipboardText(text);
        }
    }

    @Override
    public final void onDismiss() {
        manager.floatWindowManager.removeClipboardIndicator(manager.context);
    }
}
