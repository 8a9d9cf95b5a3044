/*
 * Routes clicks from the controls of an AreaResultView to one of six actions chosen by the kind
 * fixed at construction. The actions are committing an edit and retranslating, copying the source
 * or the translation to the clipboard, and reporting the stored language pair to the view's
 * AccessibilityListen. Every branch reads or writes the view's own fields (editing, binding,
 * originalSource, sourceText, accessibilityListen), so each control gets its own listener instance
 * with its own kind. When accessibilityListen is null, the notifying steps are skipped and only
 * clipboard or view changes happen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.floatview.AreaResultView;

public final class AreaResultClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Kinds 0 to 4 each have their own case; any other value falls
     * to the default, which retranslates the edited text without any check.
     */
    public final int kind;
    public final AreaResultView view;

    public AreaResultClickListener(AreaResultView areaResultView, int kind) {
        this.kind = kind;
        this.view = areaResultView;
    }

    @Override
    public final void onClick(View view) {
        AreaResultView areaResultView = this.view;
        switch (this.kind) {
            case 0: {
                // In edit mode the click commits the edit. Outside edit mode it only calls
                // onDestroy on the listener, if one is set.
                if (areaResultView.editing) {
                    // The edited text is captured before exitEditMode runs, and that captured
                    // value is what gets compared and stored.
                    String editedText = areaResultView.binding.sourceEditText.getText().toString();
                    areaResultView.exitEditMode();
                    // The comparison is done after trimming, so whitespace-only edits skip
                    // retranslation. For example, an original of "Hello" and an edit of " Hello "
                    // are equal once trimmed, so the view just leaves edit mode.
                    if (!editedText.trim().equals(areaResultView.originalSource.trim())) {
                        areaResultView.sourceText = editedText;
                        areaResultView.translateSource();
                        return;
                    }
                    return;
                }
                AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                if (accessibilityListen != null) {
                    accessibilityListen.onDestroy();
                    return;
                }
                return;
            }
            case 1: {
                String sourceContent = areaResultView.getSourceContent();
                // A null or empty source skips both the clipboard write and the onTextReady
                // callback.
                if (!TextUtils.isEmpty(sourceContent)) {
                    BaseUtils.copyToClipboard(areaResultView.context, sourceContent);
                    AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                    if (accessibilityListen != null) {
                        accessibilityListen.onTextReady(areaResultView.context.getString(R.string.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                String translateResult = areaResultView.getTranslateResult();
                // Same rule as kind 1, applied to the translated text instead of the source.
                if (!TextUtils.isEmpty(translateResult)) {
                    BaseUtils.copyToClipboard(areaResultView.context, translateResult);
                    AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                    if (accessibilityListen != null) {
                        accessibilityListen.onTextReady(areaResultView.context.getString(R.string.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                if (accessibilityListen != null) {
                    // Both language codes are read from MMKV under fixed keys and are null if they
                    // were never stored. Kinds 3 and 4 differ only in the final boolean passed to
                    // onResult.
                    accessibilityListen.onResult(MmkvUtils.getInstance(areaResultView.context).getString("source_country_language", null), MmkvUtils.getInstance(areaResultView.context).getString("translate_country_language", null), true);
                    return;
                }
                return;
            }
            case 4: {
                AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                if (accessibilityListen != null) {
                    accessibilityListen.onResult(MmkvUtils.getInstance(areaResultView.context).getString("source_country_language", null), MmkvUtils.getInstance(areaResultView.context).getString("translate_country_language", null), false);
                    return;
                }
                return;
            }
            default:
                // Unlike case 0, this path does not check editing and retranslates even when the
                // text is unchanged.
                areaResultView.sourceText = areaResultView.binding.sourceEditText.getText().toString();
                areaResultView.exitEditMode();
                areaResultView.translateSource();
                return;
        }
    }
}
