/*
 * Handles taps on the floating clipboard indicator: mode 0 acts as the copy button and every other
 * mode as the close button. Both paths first cancel the view's pending dismiss runnable on its
 * handler, so the automatic dismissal cannot fire after the user has chosen. They then report the
 * outcome through the view's listener; when that listener is null, the tap does nothing more.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.mg.translation.floatview.ClipboardIndicatorView;

public final class ClipboardIndicatorClickListener implements View.OnClickListener {
    public final int mode;
    public final ClipboardIndicatorView view;

    public ClipboardIndicatorClickListener(ClipboardIndicatorView clipboardIndicatorView, int mode) {
        this.mode = mode;
        this.view = clipboardIndicatorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardIndicatorView clipboardIndicatorView = this.view;
        switch (this.mode) {
            case 0:
                clipboardIndicatorView.handler.removeCallbacks(clipboardIndicatorView.dismissRunnable);
                ClipboardIndicatorView.ClipboardIndicatorListener clipboardIndicatorListener = clipboardIndicatorView.listener;
                String clipText = null;
                // Only the first item's text is read. A missing service, an empty clip, a non-text
                // item or any exception while reading leaves clipText null.
                try {
                    // The system service is looked up on each tap rather than cached, so the text
                    // read is whatever is on the clipboard at the moment of the tap.
                    ClipboardManager clipboardManager = (ClipboardManager) clipboardIndicatorView.getContext().getSystemService("clipboard");
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            CharSequence text = primaryClip.getItemAt(0).getText();
                            if (text != null) {
                                clipText = text.toString();
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                if (clipboardIndicatorListener != null) {
                    // Whitespace-only text counts as nothing to copy: a clip of three spaces trims
                    // to empty and leads to onDismiss instead of onCopy.
                    if (clipText == null || clipText.trim().isEmpty()) {
                        clipboardIndicatorListener.onDismiss();
                        return;
                    } else {
                        clipboardIndicatorListener.onCopy(clipText);
                        return;
                    }
                }
                return;
            default:
                // The close path never reads the clipboard; it only cancels the timer and reports
                // a dismissal.
                clipboardIndicatorView.handler.removeCallbacks(clipboardIndicatorView.dismissRunnable);
                ClipboardIndicatorView.ClipboardIndicatorListener clipboardIndicatorListener2 = clipboardIndicatorView.listener;
                if (clipboardIndicatorListener2 != null) {
                    clipboardIndicatorListener2.onDismiss();
                    return;
                }
                return;
        }
    }
}
