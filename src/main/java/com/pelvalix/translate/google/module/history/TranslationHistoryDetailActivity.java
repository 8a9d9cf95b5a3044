/*
 * Shows one translation history entry, passed as a Parcelable "extra_item" and handed to
 * TranslationHistoryDetailFragment as "arg_item". The toolbar title comes from HistoryUiHelper for
 * that item. The share menu item builds labelled original and translated text from the fragment's
 * history item. It sends that text through the system chooser, or shows a toast when there is
 * nothing to share or sharing fails.
 */
package com.pelvalix.translate.google.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import unnamed.HistoryUiHelper;

/**
 * Detail screen for one translation history entry.
 */
public class TranslationHistoryDetailActivity extends BaseToolbarActivity {

    public static void start(Context context, TranslationHistoryItem item) {
        Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra, matching the typed
        // getParcelableExtra reads below.
        intent.putExtra("extra_item", (Parcelable) item);
        context.startActivity(intent);
    }

    /**
     * Filled from the intent when null in createSettingsFragment, and reread every time in
     * getToolbarTitle.
     */
    public TranslationHistoryItem item;
    public TranslationHistoryDetailFragment detailFragment;

    @Override
    public final Fragment createSettingsFragment() {
        if (item == null) {
            item = getIntent() == null ? null :
                    IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }

        TranslationHistoryDetailFragment fragment = new TranslationHistoryDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_item", item);
        fragment.setArguments(args);
        detailFragment = fragment;
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        item = getIntent() == null ? null :
                IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return HistoryUiHelper.getHistoryItemTitle(this, item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_text_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            TranslationHistoryDetailFragment fragment = detailFragment;
            if (fragment != null) {
                // A null history item leaves both texts null, which ends in the no-content toast.
                String originalText = fragment.historyItem != null ? fragment.historyItem.getOriginalText() : null;
                String translatedText = fragment.historyItem != null ? fragment.historyItem.getTranslatedText() : null;
                if (fragment.isAdded()) {
                    // For original "Hi" and translation "Hola" the text is the original label,
                    // ":\nHi\n\n", the translated label, then ":\nHola"; either part is skipped
                    // when empty.
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(originalText)) {
                        builder.append(fragment.getString(R.string.original_text));
                        builder.append(":\n");
                        builder.append(originalText);
                        builder.append("\n\n");
                    }
                    if (!TextUtils.isEmpty(translatedText)) {
                        builder.append(fragment.getString(R.string.translated_text));
                        builder.append(":\n");
                        builder.append(translatedText);
                    }
                    if (builder.length() == 0) {
                        Toast.makeText(fragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // trim removes the trailing blank lines left when only the original text
                        // is present.
                        intent.putExtra(Intent.EXTRA_TEXT, builder.toString().trim());
                        try {
                            // The chooser is started from the fragment; any RuntimeException, such
                            // as no matching activity, shows a failure toast instead.
                            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                        } catch (RuntimeException e) {
                            Toast.makeText(fragment.requireContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The click is consumed only when a fragment exists; otherwise the base class
                // handles it.
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
