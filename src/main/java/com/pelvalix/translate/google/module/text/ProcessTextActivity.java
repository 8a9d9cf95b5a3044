/*
 * Translates text chosen from the system text-selection menu. onCreate reads the selection and the
 * saved language pair, wires the buttons, observes the language-change events and starts a
 * translation. Each call to translate stamps its request with an increasing id and the source
 * text, and passes both to TranslateCallback. isCurrentRequest accepts only the pair of the latest
 * request, and cancelPending makes every pair fail by clearing pendingResult. exitEditMode
 * restores the layout used outside edit mode.
 */
package com.pelvalix.translate.google.module.text;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityProcessTextBinding;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;

import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ButtonClickDispatcher;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher11;
import unnamed.ClickDispatcher12;
import unnamed.ClickDispatcher2;
import unnamed.FocusChangeListener;
import unnamed.NativeLanguageNames;
import unnamed.ProcessTextObserver;
import unnamed.TranslateCallback;
import unnamed.TranslationManager;

/**
 * The screen behind the text selection menu (ACTION_PROCESS_TEXT): it translates the selected
 * text with the screen-translation language pair, reads either side aloud, copies it, and lets
 * the user edit the text and translate again.
 */
public class ProcessTextActivity extends AppCompatActivity {
    public ActivityProcessTextBinding binding;
    /**
     * Holds the trimmed selection, or "" when there is none; translate does nothing while it is
     * empty.
     */
    public String sourceText;
    public String lastResult;
    public String sourceLanguage;
    public String targetLanguage;
    // Each request takes the next id; only the current (id, text) pair may show its result.
    public long requestCounter;
    /**
     * Id of the latest request; isCurrentRequest compares callback ids against it.
     */
    public long currentRequestId;
    /**
     * Holds the source text of the running request, not a translation; it is null after
     * cancelPending.
     */
    public String pendingResult;
    /**
     * Set by translate and cleared by cancelPending.
     */
    public boolean isTranslating;
    // Edit mode: entered when the source field gains focus, left by the close/translate buttons.
    public boolean expanded;
    public boolean textEdited;
    public String lastText;
    /**
     * The two observers are built with types 0 and 1 and are attached to the source and target
     * language-change events in onCreate.
     */
    public final ProcessTextObserver sourceObserver = new ProcessTextObserver(this, 0);
    public final ProcessTextObserver targetObserver = new ProcessTextObserver(this, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_text);
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        // A missing extra becomes "" and whitespace-only text trims to "", so no request is sent
        // for either.
        sourceText = text == null ? "" : text.toString().trim();
        MmkvUtils prefs = MmkvUtils.getInstance(this);
        // Both languages default to null when none was saved; translate and updateLanguageViews
        // receive them unchanged.
        sourceLanguage = prefs.getString("source_country_language", null);
        targetLanguage = prefs.getString("translate_country_language", null);
        binding.etSourceText.setText(sourceText);
        binding.etSourceText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        binding.btnClose.setOnClickListener(new ClickDispatcher11(this, (byte) 1));
        binding.btnTranslate.setOnClickListener(new ClickDispatcher11(this, (byte) 1));
        binding.scrollView.setOnClickListener(new ActionClickListener(this, (byte) 3));
        binding.btnSourceSpeak.setOnClickListener(new ClickActionListener(this, (byte) 2));
        binding.btnTargetSpeak.setOnClickListener(new ClickDispatcher2(this, (byte) 2));
        binding.btnSourceCopy.setOnClickListener(new ClickDispatcher12(this, (byte) 3));
        // The target text is copied only once a non-empty result is held; a tap before that does
        // nothing.
        binding.btnTargetCopy.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(lastResult)) {
                BaseUtils.copyToClipboard(this, lastResult);
                Toast.makeText(this, R.string.translate_copy_str, Toast.LENGTH_SHORT).show();
            }
        });
        binding.unlockMoreBtn.setOnClickListener(new ButtonClickDispatcher(this, (byte) 3));
        binding.tvSourceLang.setOnClickListener(v -> showLanguageDialog(true));
        binding.tvTargetLang.setOnClickListener(v -> showLanguageDialog(false));
        // Hidden outside edit mode; exitEditMode hides it again.
        binding.btnTranslate.setVisibility(View.GONE);
        // The observers are bound to this activity's lifecycle, so they are detached when it is
        // destroyed.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, targetObserver);
        // The language labels are filled before the first request starts.
        updateLanguageViews();
        translate();
    }

    public final void showLanguageDialog(boolean isSource) {
        // isSource picks which side of the pair the dialog edits; the ActionDispatcher built from
        // this activity receives the dialog's callback.
        new BottomLanguageDialog(this, R.style.BottomDialogStyle, isSource, 0, new ActionDispatcher(this)).show();
    }

    public final void updateLanguageViews() {
        TranslationManager manager = TranslationManager.getInstance(this);
        // The two sides are resolved differently: the source through findLanguageFromOcr, the
        // target through findLanguageOrReload.
        binding.tvSourceLang.setText(NativeLanguageNames.getDisplayName(this, manager.findLanguageFromOcr(sourceLanguage)));
        binding.tvTargetLang.setText(NativeLanguageNames.getDisplayName(this, manager.findLanguageOrReload(targetLanguage)));
    }

    public final void translate() {
        if (TextUtils.isEmpty(sourceText)) {
            // With no text, no id is used and the progress bar stays as it was.
            return;
        }
        // The counter starts at 0, so ids run 1, 2, 3. A late callback for request 1 fails
        // isCurrentRequest once request 2 has started.
        long requestId = ++requestCounter;
        currentRequestId = requestId;
        // Recorded so that isCurrentRequest can also match on the text the request was made for.
        pendingResult = sourceText;
        isTranslating = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        TranslationManager.getInstance(this).translateText(sourceText, sourceLanguage, targetLanguage, false,
                new TranslateCallback(this, requestId, sourceText));
    }

    public final boolean isCurrentRequest(long requestId, String text) {
        // TextUtils.equals accepts nulls; after cancelPending, pendingResult is null, so any
        // non-null text fails the check.
        return requestId == currentRequestId && TextUtils.equals(text, pendingResult);
    }

    /** Drops the running request, so its late result is not shown. */
    public final void cancelPending() {
        pendingResult = null;
        isTranslating = false;
    }

    public final void hideSoftInput() {
        // Uses the source field's window token and skips the call when no input manager is
        // available.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.etSourceText.getWindowToken(), 0);
        }
    }

    /** Undoes what FocusChangeListener does on entering edit mode. */
    public final void exitEditMode() {
        expanded = false;
        // Clearing focus means the next tap on the field gains focus again and re-enters edit mode
        // through the focus listener.
        binding.etSourceText.clearFocus();
        // The params object is changed in place, so requestLayout is needed for the new height to
        // take effect.
        binding.cardContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.cardContainer.requestLayout();
        binding.btnTranslate.setVisibility(View.GONE);
        binding.translationSection.setVisibility(View.VISIBLE);
    }
}
