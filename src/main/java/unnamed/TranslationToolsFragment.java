/*
 * Builds a tools screen with permission and SDK diagnostics, saved translation profiles, a
 * reading-opacity slider and shortcuts to other settings screens. onViewCreated stores the root
 * view, starts a single-thread executor, creates the profile store, wires each button and the
 * slider, then fills the diagnostics and profile list. onDestroyView undoes this by dismissing
 * listed dialogs, dropping the root view and stopping the executor. refreshDiagnostics and
 * refreshProfiles read rootView directly, so they must run only between those two callbacks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import com.pelvalix.translate.google.module.setting.SettingsSubtitleActivity;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackActivity;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryActivity;
import com.pelvalix.translate.google.module.setting.recovery.RecentSubtitlesActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TranslationToolsFragment extends Fragment {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null outside the view lifetime; the slider listener checks it before touching the percent
     * label.
     */
    public View rootView;
    /**
     * Created in onViewCreated and shut down in onDestroyView, so each view gets a fresh
     * single-thread executor.
     */
    public ExecutorService executor;
    public TranslationProfileStore profileStore;
    /**
     * Incremented in both onViewCreated and onDestroyView, so a value read during one view
     * lifetime differs from values read in any other.
     */
    public int viewGeneration;
    /**
     * Dialogs to dismiss when the view is destroyed.
     */
    public final ArrayList dialogs = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_translation_tools, container, false);
    }

    @Override
    public final void onDestroyView() {
        viewGeneration++;
        // Iterates over a copy, so changes to dialogs while a dialog is dismissed do not disturb
        // the loop.
        Iterator it = new ArrayList(dialogs).iterator();
        while (it.hasNext()) {
            ((Dialog) it.next()).dismiss();
        }
        dialogs.clear();
        rootView = null;
        // Stops the executor, dropping tasks not yet started and interrupting running ones; the
        // field is then cleared until the next view.
        if (executor != null) executor.shutdownNow();
        executor = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        executor = Executors.newSingleThreadExecutor();
        profileStore = new TranslationProfileStore(requireContext());
        viewGeneration++;
        view.findViewById(R.id.runDiagnostics).setOnClickListener(v -> refreshDiagnostics());
        view.findViewById(R.id.retryTranslationSetup).setOnClickListener(v -> {
            // Loads the engine config again, as at app start (TaskRunner5 7).
            TranslationConfigLoader.executor.execute(new TaskRunner5(requireContext().getApplicationContext(), (byte) 7));
            showToast(R.string.remediation_setup_retrying);
        });
        // Saving is handled by MultiActionClickListener in mode 2, with this fragment passed in.
        view.findViewById(R.id.saveProfile).setOnClickListener(new MultiActionClickListener(this, (byte) 2));
        // Opens the system screen for the draw-over-other-apps permission, scoped to this app by
        // the package: URI.
        view.findViewById(R.id.openOverlaySettings).setOnClickListener(v -> startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + requireContext().getPackageName()))));
        view.findViewById(R.id.openFeedback).setOnClickListener(v -> startActivity(new Intent(requireContext(), FeedbackActivity.class)));
        view.findViewById(R.id.openGlossary).setOnClickListener(v -> startActivity(new Intent(requireContext(), GlossaryActivity.class)));
        view.findViewById(R.id.openSubtitleSettings).setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingsSubtitleActivity.class)));
        view.findViewById(R.id.openRecentSubtitles).setOnClickListener(v -> startActivity(new Intent(requireContext(), RecentSubtitlesActivity.class)));
        view.findViewById(R.id.openMembership).setOnClickListener(v -> startActivity(VipActivity.createIntent(requireContext(), "translation_tools")));
        SeekBar readingOpacity = view.findViewById(R.id.readingOpacity);
        // The 0 to 255 range matches an alpha channel; the label shows progress as a share of 255,
        // so 128 reads as 50%.
        readingOpacity.setMax(255);
        readingOpacity.setProgress(BaseUtils.getResultAlpha(requireContext()));
        // Reading the progress back gives the value after SeekBar clamps it to 0 to 255.
        int initialProgress = readingOpacity.getProgress();
        View root = rootView;
        if (root != null) {
            ((TextView) root.findViewById(R.id.readingOpacityValue))
                    .setText(NumberFormat.getPercentInstance().format(initialProgress / 255.0));
        }
        readingOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                View root = rootView;
                if (root != null) {
                    ((TextView) root.findViewById(R.id.readingOpacityValue))
                            .setText(NumberFormat.getPercentInstance().format(progress / 255.0));
                }
                // Only user changes are written to MMKV under result_alpha; programmatic changes
                // just update the label.
                if (fromUser)
                    MmkvUtils.getInstance(requireContext()).putInt(progress, "result_alpha");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both refreshes need rootView and profileStore, so they run after everything above is
        // set.
        refreshDiagnostics();
        refreshProfiles();
    }


    /**
     * Rebuilds the profile list from scratch: it clears the rows, then inflates one row per stored
     * profile labelled with its text, each opening a DialogClickListener in mode 1. The
     * empty-state view shows only when no rows were added, for example when zero profiles load.
     */
    public final void refreshProfiles() {
        LinearLayout list = rootView.findViewById(R.id.profileList);
        list.removeAllViews();
        Iterator it = profileStore.loadProfiles().iterator();
        while (it.hasNext()) {
            TextRegionSettings profile = (TextRegionSettings)it.next();
            View row = LayoutInflater.from(requireContext()).inflate(R.layout.item_tools_profile_row, list, false);
            ((TextView) row.findViewById(R.id.profileName)).setText(profile.text);
            row.setOnClickListener(new DialogClickListener(this, profile, (byte) 1));
            list.addView(row);
        }
        rootView.findViewById(R.id.profilesEmpty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    // Shows one row per status line when every line ends with its status; otherwise the whole
    // summary stays in the status text.
    public final void refreshDiagnostics() {
        // Four status words fill the permission template in order: overlay, notifications,
        // battery, SDK. A missing key reads as not ready, since only Boolean.TRUE counts as ready.
        Object[] args = new Object[4];
        LinkedHashMap snapshot = DiagnosticsSnapshot.buildSnapshot(requireContext());
        args[0] = statusText(snapshot.get("overlayGranted"));
        args[1] = statusText(snapshot.get("notificationsGranted"));
        args[2] = statusText(snapshot.get("batteryUnrestricted"));
        args[3] = statusText(snapshot.get("sdkReady"));
        String summary = getString(R.string.remediation_permission_status, args);
        // A missing membership becomes the string "null" here and falls through to the free label.
        String membership = String.valueOf(snapshot.get("membership"));
        int MembershipRes = 0;
        if ("permanent".equals(membership)) MembershipRes = R.string.remediation_member_permanent;
        else if ("subscriber".equals(membership)) MembershipRes = R.string.remediation_member_subscriber;
        else MembershipRes = R.string.remediation_member_free;
        TextView status = rootView.findViewById(R.id.diagnosticStatus);
        LinearLayout rows = rootView.findViewById(R.id.diagnosticRows);
        rows.removeAllViews();
        // Limit -1 keeps trailing empty strings, so a summary ending in a newline yields an extra
        // line and fails the four-line check.
        String[] diagnosticSummaryLines = summary.split("\n", -1);
        Object[] diagnosticValues = {snapshot.get("overlayGranted"), snapshot.get("notificationsGranted"), snapshot.get("batteryUnrestricted"), snapshot.get("sdkReady")};
        // Rows are built only when the summary splits into exactly four lines, one per value.
        if (diagnosticSummaryLines.length == diagnosticValues.length)
            for (int i = 0; i < diagnosticSummaryLines.length; i++) {
                String valueText = statusText(diagnosticValues[i]);
                // The status word is searched from the end of the line, and the text before it
                // becomes the label. If a line lacks its word, the rows built so far are removed
                // and the plain-text fallback applies.
                int valueAt = diagnosticSummaryLines[i].lastIndexOf(valueText);
                if (valueAt < 0) {
                    rows.removeAllViews();
                    break;
                }
                LinearLayout statusRow = new LinearLayout(requireContext());
                statusRow.setGravity(Gravity.CENTER_VERTICAL);
                // A 48dp minimum height converted to pixels, so 96 px at density 2.0.
                statusRow.setMinimumHeight(Math.round(48.0f * getResources().getDisplayMetrics().density));
                TextView label = new TextView(requireContext());
                label.setText(diagnosticSummaryLines[i].substring(0, valueAt).trim());
                label.setTextSize(15.0f);
                label.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary_v4));
                statusRow.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                TextView value = new TextView(requireContext());
                value.setText(valueText);
                value.setTextSize(14.0f);
                // Ready values show in the success color and all others in the warning color.
                value.setTextColor(ContextCompat.getColor(requireContext(), Boolean.TRUE.equals(diagnosticValues[i]) ? R.color.success_v4 : R.color.warning_text));
                value.setGravity(Gravity.END);
                statusRow.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rows.addView(statusRow);
            }
        // Rows show only when all four were built; otherwise the summary text goes above the
        // membership line.
        boolean allRowsShown = rows.getChildCount() == diagnosticValues.length;
        rows.setVisibility(allRowsShown ? View.VISIBLE : View.GONE);
        // In the fallback, appendTwo's result takes the membership line, giving the summary, a
        // newline, then the membership.
        String text = allRowsShown ? getString(R.string.remediation_saved_membership, getString(MembershipRes)) : HardwareBitmapCheck.appendTwo(summary, "\n").append(getString(R.string.remediation_saved_membership, getString(MembershipRes))).toString();
        SpannableString spannableString = new SpannableString(text);
        // Every occurrence of the ready and attention words in the status text is colored and
        // bolded.
        highlight(spannableString, getString(R.string.remediation_ready), R.color.success_v4);
        highlight(spannableString, getString(R.string.remediation_attention), R.color.warning_text);
        status.setText(spannableString);
    }

    /**
     * Only Boolean.TRUE gives the ready word; null, false or any other object gives the attention
     * word.
     */
    public final String statusText(Object value) {
        return getString(Boolean.TRUE.equals(value) ? R.string.remediation_ready : R.string.remediation_attention);
    }

    public final void highlight(SpannableString text, String value, int color) {
        // An empty word would match at the same index forever without advancing, so it is skipped.
        if (value.isEmpty()) return;
        int primary = ContextCompat.getColor(requireContext(), color);
        String raw = text.toString();
        int start = 0;
        while ((start = raw.indexOf(value, start)) >= 0) {
            text.setSpan(new ForegroundColorSpan(primary), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Advancing past each match means overlapping occurrences are not marked twice:
            // searching "aa" in "aaa" marks only index 0.
            start += value.length();
        }
    }

    public final void showToast(int message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
