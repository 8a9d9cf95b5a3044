/*
 * Records one text-detection timing in a per-event aggregator and, when the rate check allows it,
 * queues a log task on the ML Kit worker executor. The aggregator for
 * AGGREGATED_ON_DEVICE_TEXT_DETECTION is created on first use in the cache key's shared map, then
 * receives the model manager together with the elapsed milliseconds. The last-log time is stored
 * before the log task is queued, so later runs already see the new time in shouldLog.
 */
package unnamed;

import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.text.internal.zzr;

import java.util.HashMap;

public final class DetectionEventTask implements Runnable {
    public final CacheKey2 cacheKey;
    public final ModelManager modelManager;
    public final long elapsedMs;
    public final zzr result;

    public DetectionEventTask(CacheKey2 cacheKey2, ModelManager modelManager, long j, zzr zzrVar) {
        LogEventType logEventType = LogEventType.UNKNOWN_EVENT;
        this.cacheKey = cacheKey2;
        this.modelManager = modelManager;
        this.elapsedMs = j;
        this.result = zzrVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogEventType eventType = LogEventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        CacheKey2 cacheKey2 = this.cacheKey;
        HashMap aggregators = cacheKey2.aggregators;
        // Creates the aggregator on first use. The new SourceMap must be empty; otherwise the
        // check fails and throws.
        if (!aggregators.containsKey(eventType)) {
            SourceMap sourceMap = new SourceMap();
            AggregatorBase aggregator = new ListAggregator();
            if (!sourceMap.isEmpty()) {
                Checks.fail();
                throw null;
            }
            aggregator.backingMap = sourceMap;
            aggregators.put(eventType, aggregator);
        }
        EventCollector collector = (EventAggregator) aggregators.get(eventType);
        collector.add(this.modelManager, Long.valueOf(this.elapsedMs));
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // shouldLog decides from the stored times and the current time whether this run may log.
        // If it may not, the sample is only aggregated.
        if (!cacheKey2.shouldLog(eventType, jElapsedRealtime)) {
            return;
        }
        cacheKey2.lastLogTimes.put(eventType, Long.valueOf(jElapsedRealtime));
        MLTaskExecutor.workerThreadExecutor().execute(new TaskRunnable12(cacheKey2, this.result));
    }
}
