package unnamed;

import com.mg.translation.floatview.ClipboardIndicatorView;

/** 剪贴板指示器监听：移除指示器并翻译剪贴板文本 */
public class ClipboardActions$1 implements ClipboardIndicatorView.ClipboardIndicatorListener {

    public final ClipboardActions manager;

    public ClipboardActions$1(ClipboardActions manager) {
        this.manager = manager;
    }

    @Override
    public final void onCopy(String text) {
        // The indicator is removed before the check, so it disappears even when the text is
        // rejected.
        manager.overlayManager.removeClipboardView(manager.context);
        if (ClipboardActions.isValid(text)) {
            manager.copy(text);
        }
    }

    @Override
    public final void onDismiss() {
        manager.overlayManager.removeClipboardView(manager.context);
    }
}
