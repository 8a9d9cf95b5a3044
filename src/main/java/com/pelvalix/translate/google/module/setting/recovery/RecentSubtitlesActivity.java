/*
 * Lists stored subtitle entries, each shown as its source text and translated text, inside a
 * toolbar page. The activity supplies the title and a RecentSubtitlesFragment. The fragment builds
 * a ScrollView and a vertical LinearLayout in code, then onViewCreated fills it from a copy of
 * RecentSubtitleModels.entries taken under a lock on that class. An empty copy shows one
 * empty-state view whose message is split into a title and a description. Each row gets a click
 * listener made from the fragment and its entry, and onDestroyView releases the container and
 * dismisses any dialog.
 */
package com.pelvalix.translate.google.module.setting.recovery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.EditTranslationClickListener;
import unnamed.RecentSubtitleModels;
import unnamed.UnifiedDialog;

/**
 * Recent Subtitles — a scrollable list of recently captured subtitle pairs.
 *
 * Layout: plain rows in a ScrollView (not a RecyclerView).
 */
public class RecentSubtitlesActivity extends BaseToolbarActivity {

    @Override public final String getToolbarTitle() { return getString(R.string.remediation_recent_subtitles); }
    @Override public final Fragment createSettingsFragment() { return new RecentSubtitlesFragment(); }

    public static class RecentSubtitlesFragment extends Fragment {

        /**
         * Set in onCreateView and nulled in onDestroyView; populateList must run only between
         * those two, or removeAllViews throws NullPointerException.
         */
        public LinearLayout listContainer;
        /**
         * Any dialog stored here is dismissed and cleared in onDestroyView so it does not outlive
         * the view.
         */
        public UnifiedDialog   dialog;

        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * Bumped once when the view is created and once when it is destroyed, so one full view
         * lifecycle adds 2.
         */
        public int refreshCount;

        @Override
        public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ScrollView scroll = new ScrollView(requireContext());
            listContainer = new LinearLayout(requireContext());
            listContainer.setOrientation(LinearLayout.VERTICAL);
            // Converts 16dp to pixels: density 2.0 gives 32, and density 1.5 gives 24; rounding
            // covers fractional results.
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            listContainer.setPadding(pad, pad, pad, pad);
            scroll.addView(listContainer);
            return scroll;
        }

        @Override
        public final void onDestroyView() {
            refreshCount++;
            // Drops the reference to the destroyed view tree.
            listContainer = null;
            if (dialog != null) dialog.dismiss();
            dialog = null;
            super.onDestroyView();
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            refreshCount++;
            // listContainer already exists here, because onCreateView has run.
            populateList();
        }

        public final void populateList() {
            // Clearing first lets a repeat call rebuild the list instead of appending to it.
            listContainer.removeAllViews();
            LayoutInflater rowInflater = LayoutInflater.from(requireContext());
            float density = getResources().getDisplayMetrics().density;

            // Hint text above the list
            TextView hint = new TextView(requireContext());
            hint.setText(R.string.remediation_recent_hint);
            hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary_v4));
            hint.setTextSize(13);
            // Adds 2dp of extra line spacing and keeps the multiplier at 1.0.
            hint.setLineSpacing(2 * density, 1.0f);
            int hPad = Math.round(4 * density);
            // 4dp on the sides and a 16dp gap below the hint before the first row.
            hint.setPadding(hPad, 0, hPad, Math.round(16 * density));
            listContainer.addView(hint);

            java.util.List<RecentSubtitleModels.RecentSubtitle> snapshot;
            // Writers that lock the same class cannot change entries during the copy, and rows are
            // then built from the copy alone.
            synchronized (RecentSubtitleModels.class) {
                snapshot = new ArrayList<>(RecentSubtitleModels.entries);
            }
            if (snapshot.isEmpty()) {
                String title = getString(R.string.remediation_recent_empty);
                // attachToRoot is false so the view gets layout params from listContainer but is
                // added explicitly below.
                View emptyView = rowInflater.inflate(R.layout.view_empty_state, listContainer, false);
                ((ImageView) emptyView.findViewById(R.id.emptyIcon)).setImageResource(R.drawable.ic_v3_subtitle);
                String description = "";
                // Split the message after its first sentence into title and description
                Matcher matcher = Pattern.compile("[\u3002\uff01\uff1f]|[.!?](\\s|$)").matcher(title);
                // "No subtitles yet. Play a video." matches ". " ending at 18, giving the title
                // "No subtitles yet" and the description "Play a video."; "Nothing here." matches
                // at its end and stays unsplit.
                if (matcher.find() && matcher.end() < title.length()) {
                    String head = title.substring(0, matcher.start()).trim();
                    description = title.substring(matcher.end()).trim();
                    title = head;
                }
                ((TextView) emptyView.findViewById(R.id.emptyTitle)).setText(title);
                TextView descView = emptyView.findViewById(R.id.emptyDesc);
                descView.setText(description);
                // An empty description is hidden with GONE, so it takes no space.
                descView.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
                listContainer.addView(emptyView);
                // The empty state replaces the rows, so the row loop is skipped.
                return;
            }

            for (int i = 0; i < snapshot.size(); i++) {
                RecentSubtitleModels.RecentSubtitle entry = snapshot.get(i);
                View row = rowInflater.inflate(R.layout.item_recent_subtitle, listContainer, false);

                TextView original = row.findViewById(R.id.tvOriginal);
                original.setText(entry.sourceText);

                TextView translated = row.findViewById(R.id.tvTranslated);
                translated.setText(entry.translatedText);

                boolean isFirst = (i == 0);
                boolean isLast  = (i == snapshot.size() - 1);
                // The background follows the row's position: one entry gets the single shape, and
                // three entries get top, middle and bottom.
                row.setBackgroundResource(
                        isFirst && isLast ? R.drawable.bg_group_row_single :
                        isFirst           ? R.drawable.bg_group_row_top :
                        isLast            ? R.drawable.bg_group_row_bottom :
                                            R.drawable.bg_group_row_middle);

                // Each row's listener gets this fragment and that row's own entry.
                row.setOnClickListener(new EditTranslationClickListener(this, entry));
                listContainer.addView(row);
            }
        }

    }
}
