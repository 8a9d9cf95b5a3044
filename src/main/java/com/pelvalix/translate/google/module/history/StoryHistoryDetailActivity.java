/*
 * Hosts a StoryHistoryDetailFragment under a toolbar titled from the TranslationHistoryItem in the
 * "extra_item" intent extra. createSettingsFragment forwards that same item to the fragment as
 * "arg_item".
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * Activity to display story translation detail page
 */
public class StoryHistoryDetailActivity extends BaseToolbarActivity {

    /* ============ Constants ============ */

    public static final int DEFAULT_VALUE = 0;

    /**
     * getToolbarTitle writes this on every call; createSettingsFragment writes it only while it is
     * still null.
     */
    public TranslationHistoryItem historyItem;

    /**
     * Reuses historyItem when getToolbarTitle has already read it from "extra_item". A null item is
     * still passed to the fragment under "arg_item".
     */
    @Override
    public final Fragment createSettingsFragment() {
        if (historyItem == null) {
            historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }
        Fragment fragment = new StoryHistoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_item", historyItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        if (getIntent() == null) {
            historyItem = null;
        } else {
            historyItem = IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }
        
        // Falls back to the story_translation string when there is no item or its file name is
        // empty; for example, an item whose file name is "" gets the generic title.
        if (historyItem != null && !TextUtils.isEmpty(historyItem.getFileName())) {
            return historyItem.getFileName();
        }
        return getString(R.string.story_translation);
    }
}
