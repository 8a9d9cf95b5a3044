package com.mg.translation.intelligent;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Performance monitor for Smart Region OCR processing
 * 
 * - Times processing stages per metric type
 * - Samples memory usage
 */
public class SmartRegionPerformanceMonitor {
    
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public static volatile SmartRegionPerformanceMonitor instance;
    /**
     * Keys are the metric name plus "_" plus the operation, and each key holds at most one pending
     * start.
     */
    public final ConcurrentHashMap<String, PerformanceEntry> pendingEntries = new ConcurrentHashMap<>();
    /**
     * Every type is pre-filled in the constructor, so the lookup in endMetric finds stats for
     * every enum value.
     */
    public final ConcurrentHashMap<MetricType, PerformanceStats> statsByType;
    public final LongSparseArray<Long> memorySamples;
    
    /**
     * Performance metric types
     */
    public enum MetricType {
        REGION_DETECTION,    // 区域检测时间
        REGION_FILTERING,    // 区域过滤时间  
        REGION_GROUPING,     // 区域分组时间
        REGION_MERGING,      // 区域合并时间
        REGION_SORTING,      // 区域排序时间
        OCR_PROCESSING,      // OCR处理时间
        UI_RENDERING,        // UI渲染时间
        BITMAP_PROCESSING,   // 位图处理时间
        MEMORY_ALLOCATION,   // 内存分配
        TOTAL_PROCESSING     // 总处理时间
    }
    
    /**
     * Performance statistics for each metric type
     */
    public static class PerformanceStats {
        public long totalTime;
        /**
         * These sentinels stay in place until the first sample. While count is 0, minTime and
         * maxTime carry no meaning.
         */
        public long minTime = Long.MAX_VALUE;
        public long maxTime = Long.MIN_VALUE;
        public int count;
    }
    
    /**
     * Performance entry for tracking
     */
    public static class PerformanceEntry {
        public final long startTime;
        
        public PerformanceEntry(long startTime) {
            this.startTime = startTime;
        }
    }
    
    /**
     * Creates the monitor with empty stats for every metric type.
     */
    public SmartRegionPerformanceMonitor() {
        statsByType = new ConcurrentHashMap<>();
        memorySamples = new LongSparseArray<>();
        
        // Initialize stats for all metric types
        for (MetricType type : MetricType.values()) {
            statsByType.put(type, new PerformanceStats());
        }
    }
    
    /**
     * Gets the singleton instance of the performance monitor.
     *
     * @return The SmartRegionPerformanceMonitor instance.
     */
    public static SmartRegionPerformanceMonitor getInstance() {
        if (instance == null) {
            synchronized (SmartRegionPerformanceMonitor.class) {
                if (instance == null) {
                    instance = new SmartRegionPerformanceMonitor();
                }
            }
        }
        return instance;
    }
    

    
    /**
     * Start timing a metric
     * 
     * @param metricType The type of metric to track
     * @param operation Description of the operation
     */
    public void startMetric(MetricType metricType, String operation) {
        // Example key: "REGION_FILTERING_filter". Starting the same key again before it ends
        // replaces the earlier start time.
        String key = metricType.name() + "_" + operation;
        // elapsedRealtime is in milliseconds and keeps running through deep sleep.
        long currentTime = SystemClock.elapsedRealtime();
        
        PerformanceEntry entry = new PerformanceEntry(currentTime);
        pendingEntries.put(key, entry);
    }
    
    /**
     * End timing a metric and record the result
     * 
     * @param metricType The type of metric to track
     * @param operation Description of the operation
     */
    public void endMetric(MetricType metricType, String operation) {
        String key = metricType.name() + "_" + operation;
        long currentTime = SystemClock.elapsedRealtime();
        
        // remove makes each start count at most once. An end call without a matching start records
        // nothing.
        PerformanceEntry entry = pendingEntries.remove(key);
        if (entry == null) {
            return; // No matching start timestamp
        }
        
        long duration = currentTime - entry.startTime;
        
        // 直接更新统计数据
        PerformanceStats stats = statsByType.get(metricType);
        if (stats != null) {
            // The four fields change together under the stats object's lock. The concurrent map
            // only guards the map itself.
            synchronized (stats) {
                stats.totalTime += duration;
                stats.minTime = Math.min(stats.minTime, duration);
                stats.maxTime = Math.max(stats.maxTime, duration);
                stats.count++;
            }
        }
    }

    
    /**
     * Record memory usage sample
     */
    public void recordMemory() {
        long timestamp = SystemClock.elapsedRealtime();
        Runtime runtime = Runtime.getRuntime();
        // This is the Java heap in use, not native memory.
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        
        // Samples are keyed by millisecond timestamp, so two samples taken in the same millisecond
        // overwrite each other.
        memorySamples.put(timestamp, usedMemory);
        
        // Keep only recent samples (last 100 samples)
        if (memorySamples.size() > 100) {
            // LongSparseArray keeps keys sorted, so keyAt(0) is the oldest timestamp. This caps
            // the buffer at 100 samples.
            memorySamples.remove(memorySamples.keyAt(0));
        }
    }
    
    /**
     * Get operation name for metric type
     */
    public static String getMetricName(MetricType metricType) {
        switch (metricType) {
            case REGION_DETECTION: return "区域检测";
            case REGION_FILTERING: return "区域过滤";
            case REGION_GROUPING: return "区域分组";
            case REGION_MERGING: return "区域合并";
            case REGION_SORTING: return "区域排序";
            case OCR_PROCESSING: return "OCR处理";
            case UI_RENDERING: return "UI渲染";
            case BITMAP_PROCESSING: return "图片处理";
            case MEMORY_ALLOCATION: return "内存分配";
            case TOTAL_PROCESSING: return "总处理";
            // This returns the enum name for any type without a display name above.
            default: return metricType.name();
        }
    }
}
