/*
 * Lists translation history, optionally opened with a file-type filter, and offers clear, export
 * and sort actions from the menu. start() adds the filter extra only when it is non-null, and
 * createSettingsFragment copies it into the fragment's arguments. Every action works on the held
 * TranslationHistoryFragment and its current matching items. Sort changes flip the fragment's
 * newestFirst flag and then invalidate the menu. That makes onPrepareOptionsMenu re-check the
 * active sort item and retitle the clear item from the fragment's filter label.
 */
package com.pelvalix.translate.google.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import java.util.ArrayList;

import unnamed.BottomOptionSheet;
import unnamed.DispatchRunnable5;
import unnamed.ExportTaskHandler;
import unnamed.TranslationHistoryFragment;

/**
 * Translation history screen.
 */
public class TranslationHistoryActivity extends BaseToolbarActivity {

    /**
     * Open this history list pre-filtered to {@code fileType}.
     * Pass {@code null} to open unfiltered.
     */
    public static void start(Context context, String fileType) {
        Intent intent = new Intent(context, TranslationHistoryActivity.class);
        if (fileType != null) {
            intent.putExtra("extra_file_type", fileType);
        }
        context.startActivity(intent);
    }

    /**
     * Set in createSettingsFragment; while it is null, every menu action falls through to the base
     * class.
     */
    public TranslationHistoryFragment historyFragment;

    @Override
    public final Fragment createSettingsFragment() {
        String initialFileType = getIntent() != null
            ? getIntent().getStringExtra("extra_file_type") : null;
        Bundle args = new Bundle();
        if (initialFileType != null) {
            // Without a filter the key is left out instead of stored as null.
            args.putString("arg_file_type", initialFileType);
        }
        TranslationHistoryFragment fragment = new TranslationHistoryFragment();
        fragment.setArguments(args);
        historyFragment = fragment;
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.translation_history);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        TranslationHistoryFragment fragment = historyFragment;
        if (fragment == null) {
            return super.onOptionsItemSelected(item);
        }

        if (id == R.id.action_clear_all) {
            if (fragment.isAdded()) {
                if (fragment.getMatchingItems().isEmpty()) {
                    // With nothing to clear, the toast says there are no records when unfiltered,
                    // and no filtered results when a filter label is set.
                    fragment.showToast(fragment.getString(fragment.getFilterLabel() == null
                            ? R.string.no_history_records : R.string.no_filtered_results));
                    return true;
                }
                String filterLabel = fragment.getFilterLabel();
                // A null label means no filter and asks to clear everything; otherwise the label
                // is formatted into the filtered confirm text.
                String message = filterLabel == null ? fragment.getString(R.string.history_clear_all_confirm)
                        : fragment.getString(R.string.history_clear_filter_confirm, filterLabel);
                String title;
                if (!fragment.isAdded()) {
                    title = "";
                } else {
                    String currentLabel = fragment.getFilterLabel();
                    // The title follows the same rule that onPrepareOptionsMenu uses for the clear
                    // menu item.
                    title = currentLabel == null ? fragment.getString(R.string.clear_all)
                            : fragment.getString(R.string.history_clear_filter, currentLabel);
                }
                // The DispatchRunnable5 is the dialog's confirm action.
                fragment.showDangerDialog(null, message, title, new DispatchRunnable5(fragment, (byte) 5));
            }
            return true;
        }

        if (id == R.id.action_export) {
            if (fragment.isAdded()) {
                if (fragment.getMatchingItems().isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.export_empty));
                    return true;
                }
                // The sheet lists TXT first, then CSV, and ExportTaskHandler receives the
                // selection.
                ArrayList<BottomOptionSheet.OptionItem> data = new ArrayList<>();
                BottomOptionSheet.OptionItem txtOption = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.export_format_txt));
                txtOption.iconRes = R.drawable.ic_v3_file_text;
                data.add(txtOption);
                BottomOptionSheet.OptionItem csvOption = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.export_format_csv));
                csvOption.iconRes = R.drawable.ic_v3_rows;
                data.add(csvOption);
                new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.export_format_title),
                        data, -1, new ExportTaskHandler(fragment)).show();
            }
            return true;
        }

        if (id == R.id.action_sort_oldest || id == R.id.action_sort_newest) {
            boolean newest = id == R.id.action_sort_newest;
            // Selecting the sort order that is already active skips the list refresh.
            if (fragment.newestFirst != newest) {
                fragment.newestFirst = newest;
                fragment.refreshList();
            }
            // Makes onPrepareOptionsMenu run again so the checked sort item reflects newestFirst.
            invalidateOptionsMenu();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TranslationHistoryFragment fragment = historyFragment;
        if (fragment != null) {
            // The item matching the current order is checked, e.g. newestFirst true checks
            // action_sort_newest.
            MenuItem sortItem = menu.findItem(fragment.newestFirst
                ? R.id.action_sort_newest : R.id.action_sort_oldest);
            if (sortItem != null) {
                sortItem.setChecked(true);
            }

            MenuItem clearItem = menu.findItem(R.id.action_clear_all);
            if (clearItem != null) {
                TranslationHistoryFragment current = historyFragment;
                String title;
                // Fragment.getString needs an attached context, so a detached fragment gets an
                // empty title instead of an exception.
                if (!current.isAdded()) {
                    title = "";
                } else {
                    String filterLabel = current.getFilterLabel();
                    title = filterLabel == null ? current.getString(R.string.clear_all)
                            : current.getString(R.string.history_clear_filter, filterLabel);
                }
                clearItem.setTitle(title);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
