/*
 * Dialog that lists language models in a RecyclerView, tracks the selected language and starts a
 * download for it while locking the list. onCreate wires the listeners and fills the adapter,
 * flagging the entry whose name matches the saved "vosk_language" value or else the first entry.
 * downloadModel sets the shared downloading flag and disables the list.
 * VoskModelDialogDownloadCallback clears the flag and restores the controls. The key listener
 * reads downloading to decide whether back may close the dialog. settings must be assigned before
 * onCreate runs, and speechAdapter before downloadModel.
 */
package com.pelvalix.translate.google.dialog.vosk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogVoskModelSelectionBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.VoskItemListener;
import unnamed.VoskModelDialogClickListener;

/**
 * Dialog for selecting and downloading Vosk offline models.
 * <p>
 * This dialog provides user interface for:
 * - Listing available language models
 * - Downloading the selected model with progress indication
 */
public class VoskModelDialog extends UnifiedDialog {

    /**
     * Callback interface for model ready actions.
     */
    public interface OnModelReadyListener {
    }

    // ==============================================================================================
    //                                     Data and UI Components
    // ==============================================================================================

    public DialogVoskModelSelectionBinding binding;
    /**
     * downloadModel dereferences its manager, so it must be assigned before a download starts.
     */
    public SpeechRecognitionAdapter speechAdapter;
    /**
     * onCreate reads the "vosk_language" key from this, so it must be set first.
     */
    public MmkvUtils settings;
    public OnModelReadyListener readyListener;

    // ==============================================================================================
    //                                      Dialog State
    // ==============================================================================================

    public VoskLanguageAdapter languageAdapter;
    /**
     * True from the start of downloadModel until the download callback resets it. While it is set,
     * the key listener swallows back presses instead of dismissing.
     */
    public boolean downloading;
    /**
     * Holds the saved language name, or else the first listed name. While it is null,
     * downloadModel returns without changing anything.
     */
    public String selectedLanguage;


    // ==============================================================================================

    /**
     * Constructs a new VoskModelDialog.
     *
     * @param activity The activity context
     */
    public VoskModelDialog(Context activity) {
        super(activity);
    }

    // ==============================================================================================

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Inflated without a parent. The root becomes the dialog content, and binding is kept for
        // onCreate and later calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vosk_model_selection, null, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back and outside touches may cancel the dialog. The key listener still blocks back while
        // downloading is true.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Handle key events to prevent dismissal during download
        setOnKeyListener(new VoskModelDialogKeyListener(this));

        // Initialize RecyclerView and adapter
        languageAdapter = new VoskLanguageAdapter(VoskLanguageAdapter.DIFF_CALLBACK);
        // Both taps and long presses on a row go through a VoskItemListener bound to this dialog.
        languageAdapter.setOnItemClickListener(new VoskItemListener(this));
        languageAdapter.setOnItemLongClickListener(new VoskItemListener(this));
        binding.pvLanguages.setAdapter(languageAdapter);

        // Setup button click listeners
        binding.btnCancel.setOnClickListener(new VoskModelDialogClickListener(this, 0));
        // Both buttons share one listener class. The second argument, 0 for cancel and 1 for
        // download, tells them apart.
        binding.btnDownload.setOnClickListener(new VoskModelDialogClickListener(this, 1));

        // Load models
        List<LanguageVO> list = Collections.emptyList();

        // Get currently set default model
        selectedLanguage = settings.getString("vosk_language", null);

        List<VoskLanguageItem> items = new ArrayList<>();
        // The first listed language is used only when nothing was saved. With an empty list the
        // selection stays null, so downloadModel does nothing.
        if (selectedLanguage == null && !list.isEmpty()) {
            selectedLanguage = list.get(0).name;
        }

        for (LanguageVO lang : list) {

            speechAdapter.manager.getVoskEngine();
            // The language's type and timestamp fill the item's index and size. downloaded is true
            // only for the row whose name equals selectedLanguage.
            items.add(new VoskLanguageItem(lang.name, lang.type, lang.timestamp, lang.name.equals(selectedLanguage)));
        }

        // submitList diffs the new list against the previous one using DIFF_CALLBACK.
        languageAdapter.submitList(items);

        hasDownloadedModel();
        binding.btnDownload.setText(R.string.download);
    }

    /**
     * Scans the current items up to the first downloaded one; always reports false.
     */
    public boolean hasDownloadedModel() {
        List<VoskLanguageItem> items = languageAdapter.getCurrentList();
        for (VoskLanguageItem item : items) {
            if (item.downloaded) {
                break;
            }
        }
        return false;
    }

    public void setControlsEnabled(boolean enabled) {

        // Half alpha marks the disabled state. Only rows currently attached as children are
        // enabled or disabled.
        binding.pvLanguages.setAlpha(enabled ? 1.0f : 0.5f);
        for (int i = 0; i < binding.pvLanguages.getChildCount(); i++) {
            binding.pvLanguages.getChildAt(i).setEnabled(enabled);
        }
    }

    public void downloadModel() {
        // Returning before any state change means the list is never left disabled when nothing is
        // selected.
        if (selectedLanguage == null) {
            return;
        }


        // The flag, view swap and disabling happen before the callback is created, so the
        // callback's reset undoes exactly these steps.
        downloading = true;
        binding.pvDownloadProgress.setVisibility(View.VISIBLE);
        binding.pbLanguages.setVisibility(View.GONE);
        setControlsEnabled(false);

        String langCode = selectedLanguage;
        // The selected language name is formatted into the "downloading" message shown under the
        // progress view.
        binding.tvDownloadProgress.setText(context.getString(R.string.voice_model_downloading, langCode));


        VoskModelDialogDownloadCallback callback = new VoskModelDialogDownloadCallback(this);
        if (speechAdapter.manager.getVoskEngine() != null) {
            callback.onDownloadFailed("SPEECH_RECOGNITION_UNAVAILABLE");
            return;
        }
        callback.onDownloadFailed("Vosk engine not available");
    }

// ==============================================================================================

    public void setOnModelReadyListener(OnModelReadyListener listener) {
        this.readyListener = listener;
    }
}
