/*
 * On a long press, turns the smart region screen's performance monitor data into a text report.
 * First a summary is built from three things: the total-processing stats, the stats of each other
 * metric, and the minimum and maximum of the memory samples. A second pass checks every metric
 * against per-metric time limits and builds a bottleneck section, and a blank line joins the two
 * parts. The dialog's buttons close it, reset through DialogClickHandler kind 7, or copy the
 * report to the clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.LongSparseArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.intelligent.SmartRegionPerformanceMonitor;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.SmartRegionActivity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 1 builds and shows the smart region screen's performance report dialog; other kinds (copies
 * of library listeners) do nothing.
 */
public final class PerformanceDebugLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Cast to SmartRegionActivity only in kind 1; other kinds never read it.
     */
    public final Object target;

    public PerformanceDebugLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                SmartRegionActivity activity = (SmartRegionActivity) target;
                SmartRegionPerformanceMonitor monitor = activity.performanceMonitor;
                LongSparseArray memorySamples = monitor.memorySamples;
                StringBuilder sb = new StringBuilder("=== 智能区域选择性能报告 ===\n\n");
                ConcurrentHashMap statsByType = monitor.statsByType;
                // TOTAL_PROCESSING gets its own overall block and is skipped in the detail loop
                // below.
                SmartRegionPerformanceMonitor.MetricType metricType = SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING;
                SmartRegionPerformanceMonitor.PerformanceStats performanceStats = (SmartRegionPerformanceMonitor.PerformanceStats) statsByType.get(metricType);
                // The whole overall block is left out when this metric has no stats or a count of
                // 0.
                if (performanceStats != null && performanceStats.count > 0) {
                    sb.append("总体性能：\n");
                    int count = performanceStats.count;
                    // Average is totalTime divided by count as a double, so a totalTime of 450
                    // over a count of 3 prints 150.00ms. The count guard avoids dividing by zero.
                    sb.append(String.format("  平均处理时间: %.2fms\n", Double.valueOf(count > 0 ? (double) performanceStats.totalTime / count : 0.0d)));
                    long minTime = performanceStats.minTime;
                    // Long.MAX_VALUE as the minimum and Long.MIN_VALUE as the maximum are treated
                    // as values never set, and they print as 0.
                    sb.append(String.format("  最快处理时间: %dms\n", Long.valueOf(minTime == Long.MAX_VALUE ? 0L : minTime)));
                    long maxTime = performanceStats.maxTime;
                    sb.append(String.format("  最慢处理时间: %dms\n", Long.valueOf(maxTime == Long.MIN_VALUE ? 0L : maxTime)));
                    sb.append(String.format("  处理次数: %d\n\n", Integer.valueOf(performanceStats.count)));
                }
                sb.append("详细指标：\n");
                // Follows enum declaration order, so the detail lines come out in that order.
                for (SmartRegionPerformanceMonitor.MetricType detailType : SmartRegionPerformanceMonitor.MetricType.values()) {
                    if (detailType != metricType) {
                        SmartRegionPerformanceMonitor.PerformanceStats detailStats = (SmartRegionPerformanceMonitor.PerformanceStats) statsByType.get(detailType);
                        if (detailStats != null && detailStats.count > 0) {
                            sb.append("  " + SmartRegionPerformanceMonitor.getMetricName(detailType) + ":\n");
                            int detailCount = detailStats.count;
                            Double average = detailCount > 0 ? (double) detailStats.totalTime / detailCount : 0.0d;
                            long detailMin = detailStats.minTime;
                            if (detailMin == Long.MAX_VALUE) {
                                detailMin = 0L;
                            }
                            Long minValue = detailMin;
                            long detailMax = detailStats.maxTime;
                            if (detailMax == Long.MIN_VALUE) {
                                detailMax = 0L;
                            }
                            // One line for each metric with a nonzero count, for example an
                            // average of 12.50, min 8, max 20 and count 4.
                            sb.append(String.format("    平均: %.2fms, 最小: %dms, 最大: %dms, 次数: %d\n", average, minValue, Long.valueOf(detailMax), Integer.valueOf(detailStats.count)));
                        }
                    }
                }
                // Skipped when there are no samples, so the starting value Long.MAX_VALUE is never
                // printed as the minimum.
                if (memorySamples.size() > 0) {
                    sb.append("\n内存使用：\n");
                    long minMemory = Long.MAX_VALUE;
                    // The max starts at 0 and the min at Long.MAX_VALUE, so the first non-negative
                    // sample sets both.
                    long maxMemory = 0L;
                    for (int index = 0; index < memorySamples.size(); index++) {
                        // Only the stored values are read; the array's long keys are ignored.
                        long longValue = (Long) memorySamples.valueAt(index);
                        maxMemory = Math.max(maxMemory, longValue);
                        minMemory = Math.min(minMemory, longValue);
                    }
                    // Divides by 1024 twice to print MB, so a sample of 52428800 prints 50.00MB.
                    sb.append(String.format("  最大内存使用: %.2fMB\n", Double.valueOf(maxMemory / 1024.0d / 1024.0d)));
                    sb.append(String.format("  最小内存使用: %.2fMB\n", Double.valueOf(minMemory / 1024.0d / 1024.0d)));
                }
                String summary = sb.toString();
                SmartRegionPerformanceMonitor bottleneckMonitor = activity.performanceMonitor;
                StringBuilder bottlenecks = new StringBuilder();
                String bottleneckHeader = "性能瓶颈分析：\n";
                bottlenecks.append(bottleneckHeader);
                // Unlike the detail loop, this pass includes TOTAL_PROCESSING and reads the stats
                // again from the monitor.
                for (SmartRegionPerformanceMonitor.MetricType analysedType : SmartRegionPerformanceMonitor.MetricType.values()) {
                    SmartRegionPerformanceMonitor.PerformanceStats analysedStats = bottleneckMonitor.statsByType.get(analysedType);
                    if (analysedStats != null && analysedStats.count != 0) {
                        int analysedCount = analysedStats.count;
                        double average = analysedCount > 0 ? (double) analysedStats.totalTime / analysedCount : 0.0d;
                        long maxTime = analysedStats.maxTime;
                        if (maxTime == Long.MIN_VALUE) {
                            maxTime = 0L;
                        }
                        // Average-time threshold in ms, chosen by metric ordinal
                        long threshold;
                        // Ordinal 2, and any ordinal above 9, falls to the default of 100ms.
                        switch (analysedType.ordinal()) {
                            case 0:
                                threshold = 200L;
                                break;
                            case 1:
                                threshold = 50L;
                                break;
                            case 3:
                                threshold = 150L;
                                break;
                            case 4:
                                threshold = 30L;
                                break;
                            case 5:
                                threshold = 2000L;
                                break;
                            case 6:
                                threshold = 16L;
                                break;
                            case 7:
                                threshold = 500L;
                                break;
                            case 8:
                                threshold = 10L;
                                break;
                            case 9:
                                threshold = 3000L;
                                break;
                            default:
                                threshold = 100L;
                                break;
                        }
                        // The test is strictly greater, so an average exactly at the threshold is
                        // not flagged.
                        if (average > threshold) {
                            bottlenecks.append(String.format("⚠️ %s 平均耗时过长: %.2fms (阈值: %dms)\n", SmartRegionPerformanceMonitor.getMetricName(analysedType), Double.valueOf(average), Long.valueOf(threshold)));
                        }
                        // The max-time limit is twice the average limit. For ordinal 1, an average
                        // above 50ms is flagged and a maximum above 100ms is flagged, and one
                        // metric can get both lines.
                        long maxThreshold = threshold * 2L;
                        if (maxTime > maxThreshold) {
                            bottlenecks.append(String.format("🚨 %s 最大耗时过长: %dms (阈值: %dms)\n", SmartRegionPerformanceMonitor.getMetricName(analysedType), Long.valueOf(maxTime), Long.valueOf(maxThreshold)));
                        }
                    }
                }
                // If the length is still the header's length, no warning was added, so the
                // all-clear line is added in its place.
                if (bottlenecks.length() == bottleneckHeader.length()) {
                    bottlenecks.append("✅ 未检测到明显的性能瓶颈");
                }
                String analysis = bottlenecks.toString();
                StringBuilder reportBuilder = new StringBuilder();
                reportBuilder.append((CharSequence) summary);
                reportBuilder.append("\n\n");
                reportBuilder.append((CharSequence) analysis);
                String report = reportBuilder.toString();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle(R.string.perf_debug_title);
                dialogBuilder.setMessage(report);
                // With a null listener, the close button only dismisses the dialog.
                dialogBuilder.setPositiveButton(R.string.close, null);
                // Reset is handled by DialogClickHandler kind 7, bound to this activity.
                dialogBuilder.setNeutralButton(R.string.perf_debug_reset, new DialogClickHandler(activity, 7));
                // Copies the full report to the clipboard with the label "performance". The lambda
                // holds the report string built above, so changes to the monitor after this point
                // do not appear in the copy.
                dialogBuilder.setNegativeButton(R.string.perf_debug_copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("performance", report));
                });
                dialogBuilder.create().show();
                // Returning true consumes the long press.
                return true;
            }
            default: {
                // Returning false leaves the long press unconsumed so it can be handled elsewhere.
                return false;
            }
        }
    }
}
