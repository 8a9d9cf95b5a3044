/*
 * Shows one saved screen-translation record. onCreate takes a TranslationHistoryItem from the
 * "arg_item" argument. onViewCreated records the current orientation, wires the copy and preview
 * buttons, then calls bindContent to load the screenshot with Glide and fill the original and
 * translated text. When the orientation changes after the view exists, onConfigurationChanged puts
 * a freshly inflated layout in the same parent slot and repeats the listener and content binding
 * on the new binding. copyToClipboard puts one of the two texts on the system clipboard with a
 * label and reports the result by toast.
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
import com.pelvalix.translate.google.databinding.FragmentScreenTranslationDetailBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

import unnamed.DetailClickListener;
import unnamed.DialogClickListener;

/**
 * Fragment for displaying screen translation detail page
 */
public class ScreenTranslationDetailFragment extends BaseFragment<FragmentScreenTranslationDetailBinding> {

    /* ============ Variables ============ */

    public TranslationHistoryItem historyItem;
    /**
     * Stays ORIENTATION_UNDEFINED until onViewCreated sets it, so onConfigurationChanged ignores
     * configuration changes that arrive before a view exists.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    /* ============ Abstract methods ============ */

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_screen_translation_detail;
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

        // Acts only on a real orientation switch, e.g. portrait to landscape; other configuration
        // changes that keep the same orientation leave the views untouched.
        if (lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;

            View current = binding != null ? binding.getRoot() : getView();
            if (current != null && getActivity() != null) {
                ViewGroup parent = (ViewGroup) current.getParent();
                if (parent != null) {
                    // The old index is kept so the new view takes the same position among its
                    // siblings. Inflating with the parent but attachToRoot false gives it matching
                    // layout params without adding it twice.
                    int index = parent.indexOfChild(current);
                    parent.removeView(current);
                    View newView = getLayoutInflater().inflate(getLayoutId(), parent, false);
                    parent.addView(newView, index);
                    // The binding field now points at the new views, which start without listeners
                    // or text, so both bind calls must follow this assignment.
                    binding = DataBindingUtil.bind(newView);
                    bindClickListeners();

                    // Rebind content into the rebuilt views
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
        bindContent();
    }

    /* ============ Other methods ============ */

    public final void bindContent() {
        // Returns early when there is no item or no binding, for example when the arguments held
        // no item.
        if (historyItem == null || binding == null) {
            return;
        }

        // Load screenshot from file path
        String filePath = historyItem.getFilePath();
        // The screenshot is shown only when the path is non-empty and the file exists on disk. A
        // missing path, a missing file or an exception thrown while starting the Glide request
        // each fall back to showPlaceholder.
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
        String originalText = historyItem.getOriginalText();
        // An empty original text shows the no_content_to_copy string in the hint colour instead of
        // a blank view; the translated text below follows the same rule.
        if (!TextUtils.isEmpty(originalText)) {
            binding.originalText.setText(originalText);
        } else {
            binding.originalText.setText(R.string.no_content_to_copy);
            binding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // Set translated text
        String translatedText = historyItem.getTranslatedText();
        if (!TextUtils.isEmpty(translatedText)) {
            binding.translatedText.setText(translatedText);
        } else {
            binding.translatedText.setText(R.string.no_content_to_copy);
            binding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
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
        // Returns silently while the fragment is detached, since requireContext and the toasts
        // below need a context.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        // Any exception in this block, including a null clipboard service, ends in the copy_failed
        // toast instead of propagating.
        try {
            Context context = requireContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // isOriginal only chooses the clip label, original_text or translated_text; the copied
            // text itself comes from the caller.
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
        // The two copy listeners differ only in their second argument: 0 for the original-text
        // button and 1 for the translated-text button. This method runs again after each layout
        // rebuild, because the new views start without listeners.
        if (binding == null) {
            return;
        }

        // Copy original text button
        binding.copyOriginal.setOnClickListener(new DetailClickListener(this, 0));

        // Copy translated text button
        binding.copyTranslated.setOnClickListener(new DetailClickListener(this, 1));

        // Screenshot preview click
        binding.screenshotImage.setOnClickListener(new DialogClickListener(12));
    }
}
