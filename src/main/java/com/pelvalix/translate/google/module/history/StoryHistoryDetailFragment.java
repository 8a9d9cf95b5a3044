/*
 * Shows one saved story-translation record. onCreate reads the TranslationHistoryItem from the
 * "arg_item" argument. onViewCreated records the orientation, wires the buttons, splits the stored
 * translated text into a translation and an AI explanation, then calls bindContent. bindContent
 * fills the screenshot, the two texts and the optional explanation section from those parsed
 * fields, not from the item directly. On an orientation switch, onConfigurationChanged rebuilds
 * the root view in place and rebinds from the same fields. copyToClipboard copies a given text
 * with a label and reports the result by toast.
 */
package com.pelvalix.translate.google.module.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentStoryHistoryDetailBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

import org.json.JSONObject;

import unnamed.DialogClickListener;
import unnamed.StoryHistoryClickListener;

/**
 * Fragment for displaying story translation detail page
 */
public class StoryHistoryDetailFragment extends BaseFragment<FragmentStoryHistoryDetailBinding> {

    /* ============ Variables ============ */

    public TranslationHistoryItem historyItem;
    /**
     * ORIENTATION_UNDEFINED until onViewCreated sets it, which keeps onConfigurationChanged from
     * rebuilding before a view exists.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * These three fields are filled in onViewCreated and stay empty when the item lacks the text.
     * bindContent turns empty text into no_content_to_copy or a hidden explanation section.
     */
    public String originalText = "";
    public String translatedText = "";
    public String aiExplanation = "";

    /* ============ Abstract methods ============ */

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_story_history_detail;
    }

    @Override
    public final void initView() {
        
    }

    @Override
    public final void setupWindow() {
        // No additional window setup for fragment
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a change of orientation triggers the rebuild, and the parsed text fields are reused
        // as they are, not parsed again.
        if (lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;

            View current = binding != null ? binding.getRoot() : getView();
            if (current != null && getActivity() != null) {
                ViewGroup parent = (ViewGroup) current.getParent();
                if (parent != null) {
                    // Keeping the index puts the new view back in the same sibling position. The
                    // binding and listeners must then move to the new views, hence the calls that
                    // follow.
                    int index = parent.indexOfChild(current);
                    parent.removeView(current);
                    View newView = getLayoutInflater().inflate(getLayoutId(), parent, false);
                    parent.addView(newView, index);
                    binding = DataBindingUtil.bind(newView);
                    bindClickListeners();
                    bindContent();
                }
            }
        }
    }

    /* ============ Lifecycle ============ */

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get history item from arguments
        if (getArguments() != null) {
            historyItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lastOrientation = getResources().getConfiguration().orientation;
        
        bindClickListeners();
        
        // Translated text is either JSON with "text" and "aiExplanation" fields or plain text
        if (historyItem != null) {
            // A null original text becomes "", so the emptiness check in bindContent treats it
            // like missing text.
            originalText = historyItem.getOriginalText() != null ? historyItem.getOriginalText() : "";
            String jsonText = historyItem.getTranslatedText();
            if (TextUtils.isEmpty(jsonText)) {
                translatedText = "";
                aiExplanation = "";
            } else {
                try {
                    // Try to parse as JSON
                    JSONObject json = new JSONObject(jsonText);
                    translatedText = json.optString("text", "");
                    aiExplanation = json.optString("aiExplanation", "");
                    TextUtils.isEmpty(aiExplanation);
                } catch (Exception e) {
                    // If not JSON, use as plain text
                    translatedText = jsonText;
                    aiExplanation = "";
                }
            }
        }
        
        // Must run after the parse above, since bindContent reads the parsed fields.
        bindContent();
    }

    /* ============ Other methods ============ */

    public final void bindContent() {
        if (historyItem == null || binding == null) {
            return;
        }

        // Load screenshot from file path
        String filePath = historyItem.getFilePath();
        // A screenshot appears only for a non-empty path to an existing file. Otherwise, or when
        // starting the Glide request throws, the placeholder layout is shown.
        if (!TextUtils.isEmpty(filePath)) {
            File imageFile = new File(filePath);
            if (imageFile.exists()) {
                try {
                    Glide.with(this)
                            .load(imageFile)
                            .fitCenter()
                            .into(binding.screenshotImage);
                    binding.screenshotImage.setVisibility(View.VISIBLE);
                    binding.noScreenshotLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                    showPlaceholder();
                }
            } else {
                showPlaceholder();
            }
        } else {
            showPlaceholder();
        }

        // Set original text
        if (!TextUtils.isEmpty(originalText)) {
            binding.originalText.setText(originalText);
        } else {
            binding.originalText.setText(R.string.no_content_to_copy);
            binding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // Set translated text
        if (!TextUtils.isEmpty(translatedText)) {
            binding.translatedText.setText(translatedText);
        } else {
            binding.translatedText.setText(R.string.no_content_to_copy);
            binding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // Set AI explanation if available
        if (!TextUtils.isEmpty(aiExplanation)) {
            binding.aiExplanationSection.setVisibility(View.VISIBLE);
            binding.aiExplanationText.setText(aiExplanation);
        } else {
            binding.aiExplanationSection.setVisibility(View.GONE);
        }
    }

    public final void showPlaceholder() {
        if (binding == null) {
            return;
        }
        binding.screenshotImage.setVisibility(View.GONE);
        binding.noScreenshotLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copy text to clipboard
     */
    public final void copyToClipboard(String text, boolean isOriginal) {
        // Does nothing while detached, because the clipboard and the toasts need a context.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        // Any exception here, including a null clipboard service, ends in the copy_failed toast;
        // isOriginal only picks the clip label.
        try {
            Context context = requireContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            String label = isOriginal ? getString(R.string.original_text) : getString(R.string.translated_text);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindClickListeners() {
        // The three copy listeners differ only in their second argument: 0, 1 and 2 for the
        // original, translated and AI explanation buttons. This method reruns after each layout
        // rebuild, because the new views have no listeners.
        if (binding == null) {
            return;
        }

        // Copy original text button
        binding.copyOriginal.setOnClickListener(new StoryHistoryClickListener(this, 0));

        // Copy translated text button
        binding.copyTranslated.setOnClickListener(new StoryHistoryClickListener(this, 1));

        // Copy AI explanation button
        binding.copyAiExplanation.setOnClickListener(new StoryHistoryClickListener(this, 2));

        // Screenshot preview click
        binding.screenshotImage.setOnClickListener(new DialogClickListener(12));
    }
}
