/*
 * Handles a dialog press for one of several screens, with a selector fixed at construction
 * choosing the action and the owner object cast to that screen's type. Selector 1 clears every
 * document translation task, 2 exports the filtered translation history as text or CSV, 5 opens
 * the paywall activity, 6 opens the system accessibility settings, and 7 resets the smart-region
 * performance statistics; other values return at once. The owner passed in must match the
 * selector, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mg.translation.intelligent.SmartRegionPerformanceMonitor;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.module.file.SmartRegionActivity;
import com.pelvalix.translate.google.module.file.cloud.DocTaskListFragment;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;
import com.pelvalix.translate.google.module.setting.SettingQuickTriggersFragment;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler
implements DialogInterface.OnClickListener {
    public final int field;
    /**
     * Owner screen for the action; its type depends on field, so it is stored as Object and cast
     * inside each case.
     */
    public final Object object;

    public DialogClickHandler(Object object, int n) {
        this.field = n;
        this.object = object;
    }

    /**
     * n is the index of the pressed dialog item or button; only case 2 reads it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = this.field;
        // Shared row counter for both export loops in case 2; it starts at 0 and only one of the
        // two loops runs per click.
        int n3 = 0;
        // Any value outside 0 to 9 does nothing.
        switch (n2) {
            default: {
                return;
            }
            case 1: {
                DocTaskListFragment docTaskListFragment = (DocTaskListFragment)this.object;
                DocTranslateTaskRepository docTranslateTaskRepository = docTaskListFragment.repository;
                // The delete runs on the repository's executor, so the toast below is shown as
                // soon as the task is queued and may appear before the rows are gone.
                docTranslateTaskRepository.executor.execute(docTranslateTaskRepository.dao::deleteAll);
                Toast.makeText(docTaskListFragment.requireContext(), R.string.doc_task_all_cleared, 0).show();
                return;
            }
            case 2: {
                HistoryFragment historyFragment = (HistoryFragment)this.object;
                // Exports the fragment's filtered list, not its full history, so the file holds
                // only the rows in that list.
                ArrayList list = historyFragment.filteredItems;
                // Choice 0 writes a readable plain-text report; any other choice writes CSV.
                if (n == 0) {
                    try {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Translation History Export\n");
                        stringBuilder.append("Generated: ");
                        String string = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                        stringBuilder.append(string);
                        stringBuilder.append("\n");
                        stringBuilder.append("Total: ");
                        stringBuilder.append(list.size());
                        stringBuilder.append(" records\n");
                        stringBuilder.append("========================================\n\n");
                        // Each record becomes a numbered block starting at [1]; for example, the
                        // second record with file name a.txt begins "[2] a.txt" on its own line,
                        // while a null file name drops that line entirely.
                        while (n3 < list.size()) {
                            TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem)list.get(n3);
                            stringBuilder.append("[");
                            stringBuilder.append(n3 + 1);
                            stringBuilder.append("] ");
                            if (translationHistoryItem.getFileName() != null) {
                                stringBuilder.append(translationHistoryItem.getFileName());
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append("Original: ");
                            // Null original or translated text is written as an empty string, so
                            // the block keeps its fixed line layout.
                            string = translationHistoryItem.getOriginalText() != null ? translationHistoryItem.getOriginalText() : "";
                            stringBuilder.append(string);
                            stringBuilder.append("\n");
                            stringBuilder.append("Translated: ");
                            string = translationHistoryItem.getTranslatedText() != null ? translationHistoryItem.getTranslatedText() : "";
                            stringBuilder.append(string);
                            stringBuilder.append("\n");
                            stringBuilder.append("Time: ");
                            // The timestamp is read as milliseconds since the epoch and formatted
                            // to the minute in the device's default locale.
                            string = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(translationHistoryItem.getTimestamp()));
                            stringBuilder.append(string);
                            stringBuilder.append("\n");
                            stringBuilder.append("----------------------------------------\n\n");
                            ++n3;
                        }
                        historyFragment.exportToFile(stringBuilder.toString(), "translation_history.txt", "text/plain");
                        return;
                    }
                    catch (Exception exception) {
                        // The exception message is read but not shown; the user only sees the
                        // generic export_failed toast.
                        exception.getMessage();
                        historyFragment.showToast(historyFragment.getString(R.string.export_failed));
                        return;
                    }
                }
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Header names six columns, matching the six values appended per row below.
                    stringBuilder.append("No,File Name,Original Text,Translated Text,Time,Status\n");
                    while (n3 < list.size()) {
                        TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem)list.get(n3);
                        stringBuilder.append(n3 + 1);
                        stringBuilder.append(",");
                        // The three free-text columns are passed through HistoryFragment.escapeCsv
                        // before being joined with commas.
                        stringBuilder.append(HistoryFragment.escapeCsv(translationHistoryItem.getFileName()));
                        stringBuilder.append(",");
                        stringBuilder.append(HistoryFragment.escapeCsv(translationHistoryItem.getOriginalText()));
                        stringBuilder.append(",");
                        stringBuilder.append(HistoryFragment.escapeCsv(translationHistoryItem.getTranslatedText()));
                        stringBuilder.append(",");
                        // For example, the first record produces a row starting "1," followed by
                        // its three escaped text fields, then its time to the second and its
                        // status.
                        String string = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(translationHistoryItem.getTimestamp()));
                        stringBuilder.append(string);
                        stringBuilder.append(",");
                        // A null status becomes an empty final column, so every row still has six
                        // columns.
                        string = translationHistoryItem.getStatus() != null ? translationHistoryItem.getStatus() : "";
                        stringBuilder.append(string);
                        stringBuilder.append("\n");
                        ++n3;
                    }
                    historyFragment.exportToFile(stringBuilder.toString(), "translation_history.csv", "text/csv");
                    return;
                }
                catch (Exception exception) {
                    exception.getMessage();
                    historyFragment.showToast(historyFragment.getString(R.string.export_failed));
                    return;
                }
            }
            case 5: {
                ProcessTextActivity processTextActivity = (ProcessTextActivity)this.object;
                Intent intent = new Intent((Context)processTextActivity, VipActivity.class);
                // Adds paywall_source with value process_text_ai_limit to the intent, so the
                // started activity can read where it was launched from.
                intent.putExtra("paywall_source", "process_text_ai_limit");
                processTextActivity.startActivity(intent);
                return;
            }
            case 6: {
                SettingQuickTriggersFragment settingQuickTriggersFragment = (SettingQuickTriggersFragment)this.object;
                try {
                    // Any exception from starting the settings screen, such as no activity
                    // handling the action, is swallowed, so the click then has no visible effect.
                    Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    intent.setFlags(268435456);
                    settingQuickTriggersFragment.startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            case 7: {
                SmartRegionActivity smartRegionActivity = (SmartRegionActivity)this.object;
                SmartRegionPerformanceMonitor smartRegionPerformanceMonitor = smartRegionActivity.performanceMonitor;
                // Clears queued entries, per-type statistics and memory samples, so the monitor
                // starts over as if nothing had been recorded.
                smartRegionPerformanceMonitor.pendingEntries.clear();
                for (SmartRegionPerformanceMonitor.PerformanceStats performanceStats : smartRegionPerformanceMonitor.statsByType.values()) {
                    // Resets the four fields while holding the stats object's monitor, so code
                    // synchronizing on the same object sees either the old values or all four
                    // reset ones.
                    synchronized (performanceStats) {
                        performanceStats.totalTime = 0L;
                        // Min starts at Long.MAX_VALUE and max at Long.MIN_VALUE, the bounds every
                        // long is at most or at least, so with count 0 they hold no real
                        // measurement.
                        performanceStats.minTime = Long.MAX_VALUE;
                        performanceStats.maxTime = Long.MIN_VALUE;
                        performanceStats.count = 0;
                    }
                }
                smartRegionPerformanceMonitor.memorySamples.clear();
                smartRegionActivity.showToast(smartRegionActivity.getString(R.string.perf_debug_reset_done));
                return;
            }
        }
    }
}
