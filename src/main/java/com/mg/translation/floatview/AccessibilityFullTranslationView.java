/*
 * The constructor builds one OcrResultVO per node that has non-empty text, using the node's screen
 * bounds as its rect. On attach the view closes at once if there is nothing to translate.
 * Otherwise it shows the scan line and sends the whole list to translateList with the saved source
 * and target languages. Both callbacks post back to this view, then either lay the translated
 * strings over their rects or pass the failure to the listener. The listener's onDestroy is what
 * closes the view: on empty input, after a failure and on Back or Settings.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.AccessibilityFullTranslationViewBinding;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.base.TranslateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen accessibility translation: the texts of the collected nodes are translated as one
 * list, and each translation is laid over its node's bounds. The scan line shows until the
 * translation arrives.
 */
public class AccessibilityFullTranslationView extends FrameLayout {
    public final Context context;
    /**
     * This list is filled once in the constructor. showResults reads getDestStr from these same
     * objects and not from the value the callback receives.
     */
    public final List<OcrResultVO> results = new ArrayList<>();
    public final AccessibilitySimpleView.AccessibilityListen listener;
    public final AccessibilityFullTranslationViewBinding binding;

    public AccessibilityFullTranslationView(Context context, List<AccessibilityNodeInfo> nodes,
                                            AccessibilitySimpleView.AccessibilityListen listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // The layout is inflated into this view with attachToRoot true and a null binding
        // component.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.accessibility_full_translation_view, this, true, null);
        if (nodes != null) {
            for (AccessibilityNodeInfo node : nodes) {
                CharSequence text = node.getText();
                // Nodes with null or empty text are skipped, so results can be shorter than nodes.
                if (TextUtils.isEmpty(text)) continue;
                OcrResultVO vo = new OcrResultVO(text.toString());
                Rect bounds = new Rect();
                node.getBoundsInScreen(bounds);
                vo.setRect(bounds);
                results.add(vo);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With nothing to translate, the view closes without calling the translator.
        if (results.isEmpty()) {
            if (listener != null) listener.onDestroy();
            return;
        }
        binding.scanLineView.setVisibility(View.VISIBLE);
        // Either language key may be missing, and then null is passed to the translator.
        String sourceLang = MmkvUtils.getInstance(context).getString("source_country_language", null);
        String targetLang = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(context).translateList(new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int reason, boolean isCache) {
                // Posting moves the view work onto this view's UI thread. The reason and cache
                // flag are ignored.
                post(() -> showResults());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                post(() -> onTranslateFail(errorCode, errorMsg));
            }
        }, sourceLang, targetLang, results);
    }

    /**
     * Each translated text goes in a box at its node's place on the screen.
     */
    public final void showResults() {
        // The view may be detached before the posted result runs, and then nothing is drawn.
        if (!isAttachedToWindow()) return;
        binding.scanLineView.setVisibility(View.GONE);
        int textColor = BaseUtils.getTextColor(context);
        // The text background colour is used when it is enabled, otherwise the result background
        // from the settings.
        int background = BaseUtils.isTextBackgroundEnabled(context) ? BaseUtils.getTextBackgroundColor(context)
                : BaseUtils.getSettingResultBackgroundColor(context);
        for (OcrResultVO vo : results) {
            // An item left untranslated or without bounds gets no box.
            if (TextUtils.isEmpty(vo.getDestStr()) || vo.getRect() == null) continue;
            Rect rect = vo.getRect();
            TextView textView = new TextView(context);
            textView.setText(vo.getDestStr());
            textView.setTextColor(textColor);
            textView.setBackgroundColor(background);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The width matches the node's bounds and the height follows the text. The margins
            // place the box at the node's left and top screen coordinates.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), LayoutParams.WRAP_CONTENT);
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
            binding.frameLayout.addView(textView, params);
        }
    }

    /**
     * -301 reports code 11 and 7000 an exceeded quota, both closing the view; any other failure
     * shows its message and closes.
     */
    public final void onTranslateFail(int errorCode, String errorMsg) {
        // When the view is detached or there is no listener, the failure is dropped and onDestroy
        // is not called.
        if (!isAttachedToWindow() || listener == null) return;
        if (errorCode == -301) {
            // An empty message for -301 is replaced with the free-translation error string before
            // it is reported.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = context.getString(R.string.translate_free_error);
            }
            listener.onError(11, errorMsg);
        } else if (errorCode == 7000) {
            listener.onQuotaExceeded();
        } else {
            listener.showMessage(errorMsg);
        }
        // Every failure that passes the first check ends by closing the view.
        listener.onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of Back or Settings closes the view, so one press calls onDestroy
        // once. The event is still passed to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
                && event.getAction() == KeyEvent.ACTION_DOWN && listener != null) {
            listener.onDestroy();
        }
        return super.dispatchKeyEvent(event);
    }
}
