/*
 * Watches the system clipboard while the setting CLIPBOARD_MONITOR_ENABLED is on and turns copied
 * text into a translation request. The observer follows that setting: it either calls start, which
 * registers one ClipChangedListener, or removes the listener. The floating indicator's
 * IndicatorListener removes the indicator view, filters the text with isValid and passes it to
 * copy, which skips repeats and opens the result dialog through the callback's service.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ClipboardIndicatorView;

import androidx.lifecycle.Observer;

import java.util.regex.Pattern;

/**
 * 剪贴板翻译管理器
 * <p>
 * 监听系统剪贴板变化，当检测到可翻译的文本时自动触发翻译。
 * 被 UnifiedCaptureService 组合引用，统一管理剪贴板监听生命周期。
 */
public class ClipboardActions {

    public final Context context;
    public final TranslatorHelper overlayManager;
    public final ClipboardCallback callback;
    public ClipboardManager clipboardManager;
    public ClipChangedListener listener;
    public long lastChangeTime = 0L;
    /**
     * Follows the clipboard switch of the settings: on starts the monitoring, off removes the
     * listener.
     */
    public final Observer<Boolean> observer = enabled -> {
        if (Boolean.TRUE.equals(enabled)) {
            start();
        } else if (clipboardManager != null && listener != null) {
            clipboardManager.removePrimaryClipChangedListener(listener);
            listener = null;
        }
    };

    /** 标点符号、符号、空白字符的正则 */
    public static final Pattern PUNCTUATION_PATTERN = Pattern.compile("^[\\p{Punct}\\p{S}\\s]+$");

    public ClipboardActions(Context context, TranslatorHelper overlayManager, ClipboardCallback callback) {
        this.context = context.getApplicationContext();
        this.overlayManager = overlayManager;
        this.callback = callback;
    }

    /** 启动剪贴板监听（如果设置中已启用） */
    public final void start() {
        // The stored flag is read again here, so start does nothing when the observer fires true
        // before the setting is saved as on.
        boolean enabled = MmkvUtils.getInstance(context).getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        if (!enabled) {
            return;
        }
        // Guards against a second registration; the observer's off branch clears listener, so a
        // later start registers a new one.
        if (clipboardManager != null && listener != null) {
            return;
        }
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            listener = new ClipChangedListener(this);
            clipboardManager.addPrimaryClipChangedListener(listener);
        }
    }

    public final void copy(String text) {
        String lastText = MmkvUtils.getInstance(context).getString("CLIPBOARD_LAST_TEXT", "");
        // Compared with the untrimmed text, so the same words with different surrounding spaces
        // count as new text.
        if (text.equals(lastText)) {
            return;
        }
        // While a translation is running the text is neither shown nor stored as the last text, so
        // copying it again later still opens the dialog.
        if (!callback.service.translating) {
            MmkvUtils.getInstance(context).putString("CLIPBOARD_LAST_TEXT", text);
            // Source defaults to "Auto" and target to null when no language has been saved.
            String sourceLang = MmkvUtils.getInstance(context).getString("source_country_language", "Auto");
            String targetLang = MmkvUtils.getInstance(context).getString("translate_country_language", null);
            callback.service.showResultDialog(false, text, null, sourceLang, targetLang);
        }
    }

    public static boolean isValid(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Trimming applies only to these checks; copy receives the caller's original string.
        text = text.trim();
        if (text.length() < 2) {
            return false;
        }
        if (text.length() > 5000) {
            return false;
        }
        // Rejects text made only of digits, whitespace, dots and commas, such as "12, 3.5", as
        // well as any text starting with an http or https scheme.
        if (text.matches("^[0-9\\s.,]+$")) {
            return false;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return false;
        }
        // Rejects text with no letters or digits, such as "!!" or "-- ", which matches only
        // punctuation, symbols and whitespace.
        if (PUNCTUATION_PATTERN.matcher(text).matches()) {
            return false;
        }
        return true;
    }

    /** 剪贴板指示器监听：移除指示器并翻译剪贴板文本 */
    public static class IndicatorListener implements ClipboardIndicatorView.ClipboardIndicatorListener {

        public final ClipboardActions manager;

        public IndicatorListener(ClipboardActions manager) {
            this.manager = manager;
        }

        @Override
        public final void onCopy(String text) {
            // The indicator is removed before validation, so it disappears even when the text is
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
}
