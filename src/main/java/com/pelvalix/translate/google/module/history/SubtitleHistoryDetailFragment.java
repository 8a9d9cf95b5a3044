/*
 * Shows one saved subtitle-translation record, which onCreate takes from the arguments.
 * onViewCreated builds the list adapter, fills the language and time header, then parses the
 * record's original text as a JSON array of subtitle lines into entries and switches between the
 * list and the empty state. Tapping a row copies that line's original or translated text through
 * copyText, while the two copy-all views are wired to CopySubtitleClickListener with modes 0 and
 * 1.
 */
package com.pelvalix.translate.google.module.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentSubtitleHistoryDetailBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CopySubtitleClickListener;

public class SubtitleHistoryDetailFragment extends BaseFragment<FragmentSubtitleHistoryDetailBinding> {
    
    public TranslationHistoryItem historyItem;
    public SubtitleEntryAdapter adapter;
    /**
     * Rows shown by the adapter, created once and refilled in place. The row click callbacks index
     * into this list by position.
     */
    public final java.util.ArrayList<SubtitleEntryItem> entries = new java.util.ArrayList<>();
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_history_detail;
    }
    
    @Override
    public final void setupWindow() {
    }
    
    @Override
    public final void initView() {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments historyItem stays null, and onViewCreated falls back to the empty
            // state.
            historyItem = getArguments().getParcelable("arg_item");
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        if (binding != null) {
            // The adapter exists only when binding is non-null. The early return below on a null
            // binding keeps later code from touching a null adapter.
            adapter = new SubtitleEntryAdapter(entries, new SubtitleEntryAdapter.OnItemClickListener() {
                @Override
                public void onOriginalClick(int position) {
                    // The bounds check drops clicks whose position no longer matches a row.
                    if (position >= 0 && position < entries.size()) {
                        copyText(entries.get(position).original, true);
                    }
                }
                
                @Override
                public void onTranslatedClick(int position) {
                    if (position >= 0 && position < entries.size()) {
                        copyText(entries.get(position).translated, false);
                    }
                }
            });
            
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(adapter);
            binding.copyAllOriginalView.setOnClickListener(new CopySubtitleClickListener(this, 0));
            binding.copyAllTranslatedView.setOnClickListener(new CopySubtitleClickListener(this, 1));
        }
        
        if (historyItem == null || binding == null) {
            showEmptyState();
            return;
        }
        
        String languageInfo = "";
        // Both values must be present, e.g. en and fr give "en → fr". Otherwise the label is empty
        // and hidden.
        if (!TextUtils.isEmpty(historyItem.getSourceLanguage()) && 
            !TextUtils.isEmpty(historyItem.getTargetLanguage())) {
            languageInfo = historyItem.getSourceLanguage() + " \u2192 " + historyItem.getTargetLanguage();
        }
        binding.languageInfoView.setText(languageInfo);
        binding.languageInfoView.setVisibility(TextUtils.isEmpty(languageInfo) ? View.GONE : View.VISIBLE);
        
        // The timestamp is read as epoch milliseconds. Zero or a negative value leaves the time
        // view as laid out.
        if (historyItem.getTimestamp() > 0) {
            java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            binding.timeInfoView.setText(df.format(new java.util.Date(historyItem.getTimestamp())));
        }
        
        // For these records the original-text field carries the JSON array, not plain text.
        String json = historyItem.getOriginalText();
        if (TextUtils.isEmpty(json)) {
            showEmptyState();
            return;
        }
        
        try {
            JSONArray jsonArray = new JSONArray(json);
            // Parse errors, including a non-object element, land in the catch below. Rows added
            // before the failure stay in entries, but the list is hidden.
            entries.clear();
            
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                SubtitleEntryItem item = new SubtitleEntryItem();
                // Missing keys default to 0 and the empty string rather than failing the whole
                // parse.
                item.timestamp = obj.optLong("timestamp", 0);
                item.original = obj.optString("original", "");
                item.translated = obj.optString("translated", "");
                // Display numbers are 1-based, so the third array element gets index 3.
                item.index = i + 1;
                entries.add(item);
            }
            
            if (entries.isEmpty()) {
                showEmptyState();
            } else {
                if (binding != null) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyStateLayout.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                // The adapter is told of the change only after the whole array has parsed.
                adapter.notifyDataSetChanged();
                binding.entryCountView.setText(getString(R.string.subtitle_entry_count, entries.size()));
            }
        } catch (Exception e) {
            e.getMessage();
            showEmptyState();
        }
    }
    
    public final void copyText(String text, boolean isOriginal) {
        if (!isAdded() || getContext() == null) {
            return;
        }
        
        // Null or empty text gives a notice instead of an empty clip.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        
        try {
            // Any failure here, such as a missing clipboard service, is caught and reported with a
            // copy-failed toast.
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // The clip label says which side was copied.
            String label = getString(isOriginal ? R.string.original_text : R.string.translated_text);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }
    
    public final void showEmptyState() {
        // Mirrors the visibility set on success, hiding the list and header and showing the empty
        // layout. It does nothing once the view is gone.
        if (binding == null) return;
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
    }
    
    /**
     * One parsed subtitle line. Its index is the 1-based position in the JSON array, and its
     * timestamp is kept as stored.
     */
    public static class SubtitleEntryItem {
        public int index;
        public long timestamp;
        public String original;
        public String translated;
    }
}
