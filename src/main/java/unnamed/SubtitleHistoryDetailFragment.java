/*
 * Shows one subtitle translation record as a list. onCreate takes the record from the "arg_item"
 * argument. onViewCreated attaches the adapter, parses the record's original text as a JSON array
 * of timestamp/original/translated objects into entries, and sets a header joining the record's
 * summary line with the entry count. A missing record or binding, empty text, an empty array or a
 * parse failure instead hides the list and shows the empty image.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字幕翻译历史详情页：从历史项原文中解析 JSONArray 并展示（每项含时间戳、原文、译文）。
 * 标题处展示历史信息与条目数量。
 */
public class SubtitleHistoryDetailFragment extends BaseFragment<SubtitleHistoryDetailBinding> {

    /** 一条字幕数据。 */
    public static final class SubtitleEntry {
        public long timestamp;
        public String original;
        public String translated;
    }

    /**
     * The same list object is handed to the adapter, so it is refilled in place and announced with
     * notifyDataSetChanged rather than replaced.
     */
    public final ArrayList<SubtitleEntry> entries = new ArrayList<>();
    public SubtitleAdapter adapter;
    /**
     * Stays null when the fragment has no arguments, which onViewCreated turns into the empty
     * state.
     */
    public TranslationHistoryItem historyItem;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_history_detail;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            historyItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewDataBinding != null) {
            // The adapter exists only when a binding does. The later header assignment is reached
            // only after the binding check below, so it never sees a null adapter.
            adapter = new SubtitleAdapter(entries, new TypeSelectHandler(this));
            mViewDataBinding.contentScroll.setLayoutManager(new LinearLayoutManager(requireContext()));
            mViewDataBinding.contentScroll.setAdapter(adapter);
        }
        if (historyItem == null || mViewDataBinding == null) {
            showEmptyState();
            return;
        }
        String json = historyItem.getOriginalText();
        if (TextUtils.isEmpty(json)) {
            showEmptyState();
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            // Cleared first so that a recreated view, which reuses this fragment's fields, does
            // not show entries twice.
            entries.clear();
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object, or text that is not an array, throws and lands
                // in the catch below.
                JSONObject obj = array.getJSONObject(i);
                SubtitleEntry entry = new SubtitleEntry();
                // Missing keys become 0 or an empty string instead of failing the record.
                entry.timestamp = obj.optLong("timestamp", 0);
                entry.original = obj.optString("original", "");
                entry.translated = obj.optString("translated", "");
                entries.add(entry);
            }
            if (entries.isEmpty()) {
                showEmptyState();
                return;
            }
            if (mViewDataBinding != null) {
                mViewDataBinding.contentScroll.setVisibility(View.VISIBLE);
                mViewDataBinding.emptyImage.setVisibility(View.GONE);
            }
            String metaLine = HistoryUiHelper.buildHistorySubtitle(requireContext(), historyItem);
            int n = entries.size();
            // English picks a plural form by count, for example one form for 1 and another for 3.
            // Other locales format a single string with the number.
            String entrySuffix = "en".equals(getResources().getConfiguration().getLocales().get(0).getLanguage())
                    ? getResources().getQuantityString(R.plurals.subtitle_entry_count_english, n, n)
                    : getString(R.string.subtitle_entry_count, n);
            // With an empty summary only the count is shown; otherwise the two parts are joined
            // with a middle dot.
            String header = TextUtils.isEmpty(metaLine)
                    ? entrySuffix
                    : metaLine + " · " + entrySuffix;
            adapter.header = header;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            showEmptyState();
        }
    }

    public final void copyText(String text, boolean isOriginal) {
        // Returns silently when the fragment is detached, because requireContext and getString
        // need a context.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(
                    isOriginal ? getString(R.string.original_text) : getString(R.string.translated_text),
                    text);
            clipboard.setPrimaryClip(clip);
            int rid = isOriginal ? R.string.copied_original_text : R.string.copied_translated_text;
            Toast.makeText(getContext(), rid, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showEmptyState() {
        if (mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.contentScroll.setVisibility(View.GONE);
        mViewDataBinding.emptyImage.setVisibility(View.VISIBLE);
    }
}
