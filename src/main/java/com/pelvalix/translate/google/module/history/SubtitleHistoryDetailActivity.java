/*
 * Shows a subtitle translation history entry, taken from the intent's "extra_item" and passed to
 * SubtitleHistoryDetailFragment as "arg_item". The toolbar title is always the fixed subtitle
 * string. The copy menu item shows a toast when the fragment has no entries. Otherwise it opens a
 * bottom sheet offering to copy the translated text, the original text or both, and the choice is
 * handled by an OptionSelectDispatcher bound to the fragment.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

import unnamed.BottomOptionSheet;
import unnamed.OptionSelectDispatcher;

/**
 * Shows the subtitle translation history detail.
 */
public class SubtitleHistoryDetailActivity extends BaseToolbarActivity {

    /**
     * Read from the intent in createSettingsFragment when null, and again in getToolbarTitle.
     */
    public TranslationHistoryItem item;
    public SubtitleHistoryDetailFragment subtitleFragment;

    @Override
    public final Fragment createSettingsFragment() {
        if (item == null) {
            item = getIntent() == null ? null :
                    IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }

        SubtitleHistoryDetailFragment fragment = new SubtitleHistoryDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_item", item);
        fragment.setArguments(args);
        // Kept so the copy action can check the fragment's entries and build the sheet with its
        // context.
        subtitleFragment = fragment;
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        item = getIntent() == null ? null :
                IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        // The title ignores the item and is always the same string.
        return getString(R.string.subtitle_translation);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subtitle_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_copy) {
            // The click is consumed even when the fragment is missing or not attached.
            if (subtitleFragment != null && subtitleFragment.isAdded()) {
                // Check if there's any content first
                if (subtitleFragment.entries.isEmpty()) {
                    Toast.makeText(subtitleFragment.getContext(), R.string.no_content_to_copy,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Show bottom sheet with copy options
                    ArrayList<BottomOptionSheet.OptionItem> data = new ArrayList<>();
                    // The sheet lists the options in the order they are added: translated,
                    // original, then both.
                    BottomOptionSheet.OptionItem opt1 = new BottomOptionSheet.OptionItem(null, subtitleFragment.getString(R.string.copy_all_translated));
                    opt1.iconRes = R.drawable.ic_v3_copy_translation;
                    data.add(opt1);
                    BottomOptionSheet.OptionItem opt2 = new BottomOptionSheet.OptionItem(null, subtitleFragment.getString(R.string.copy_all_original));
                    opt2.iconRes = R.drawable.ic_v3_copy_source;
                    data.add(opt2);
                    BottomOptionSheet.OptionItem opt3 = new BottomOptionSheet.OptionItem(null, subtitleFragment.getString(R.string.history_copy_both));
                    opt3.iconRes = R.drawable.ic_v3_copy;
                    data.add(opt3);

                    // requireContext throws if the fragment is detached, which the isAdded check
                    // above rules out.
                    new BottomOptionSheet(subtitleFragment.requireContext(),
                            subtitleFragment.getString(R.string.copy), data, -1,
                            new OptionSelectDispatcher(subtitleFragment, (byte) 4))
                            .show();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
