/*
 * Runnable with two jobs picked by the constructor's kind. Kind 0 delivers a cancellation through
 * Cronet, marks a callback failure if it throws, then posts a metrics report and lowers the
 * engine's active request count. Kind 1 flushes a ModelManager's aggregated on-device text
 * detection latencies: per key it summarises the sorted samples, builds an event record and queues
 * it on the ML Kit worker executor, then clears that event type.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.text.internal.zzr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.chromium.net.UrlResponseInfo;

public final class TaskRunnable12 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable12(ModelManager modelManager, zzr zzrVar) {
        kind = 1;
        EventType unusedEvent = EventType.UNKNOWN_EVENT;
        this.target = modelManager;
        this.argument = zzrVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    org.chromium.net.impl.p pVar = (org.chromium.net.impl.p) this.target;
                    UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.argument;
                    // A throwing callback is recorded on the tracked request, not propagated, so
                    // the steps below still run.
                    try {
                        pVar.a.onCanceled(pVar.d, urlResponseInfo);
                    } catch (Exception e) {
                        TrackedRequest request = pVar.d;
                        "cn_".concat("obb");
                        request.callbackFailed = true;
                    }
                    pVar.d.post("maybeReportMetrics", new RequestTask(pVar, (byte) 0));
                    pVar.d.engine.activeRequests.decrementAndGet();
                    return;
                }
            default:
                {
                    ModelManager modelManager = (ModelManager) this.target;
                    EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                    zzr zzrVar = (zzr) this.argument;
                    HashMap map = modelManager.aggregatedEvents;
                    KeyedValues keyedValues = (KeyedValues) map.get(eventType);
                    if (keyedValues != null) {
                        for (Object obj : keyedValues.keys()) {
                            // Percentiles are taken from this sorted copy, leaving the stored
                            // samples in their order.
                            ArrayList arrayList = new ArrayList(keyedValues.get(obj));
                            Collections.sort(arrayList);
                            LatencyStats stats = new LatencyStats();
                            int size = arrayList.size();
                            long total = 0;
                            int i = 0;
                            while (i < size) {
                                Object value = arrayList.get(i);
                                i++;
                                total += (Long) value;
                            }
                            // Integer mean; masking with Long.MAX_VALUE clears the sign bit.
                            // Example: samples 10, 20, 30, 40 give 25.
                            stats.average = (total / arrayList.size()) & Long.MAX_VALUE;
                            stats.max = ModelManager.percentile(arrayList, 100.0d) & Long.MAX_VALUE;
                            stats.p75 = ModelManager.percentile(arrayList, 75.0d) & Long.MAX_VALUE;
                            stats.median = ModelManager.percentile(arrayList, 50.0d) & Long.MAX_VALUE;
                            stats.p25 = ModelManager.percentile(arrayList, 25.0d) & Long.MAX_VALUE;
                            stats.min = ModelManager.percentile(arrayList, 0.0d) & Long.MAX_VALUE;
                            ResultPayload resultPayload = new ResultPayload(stats);
                            EventRecord eventRecord = zzrVar.zza(obj, arrayList.size(), resultPayload);
                            String name = modelManager.getName();
                            MLTaskExecutor.workerThreadExecutor().execute(new ModelInfoTask(modelManager, eventRecord, eventType, name));
                        }
                        // Removed only after every key is queued; with no aggregate present,
                        // nothing is sent or removed.
                        map.remove(eventType);
                    }
                    return;
                }
        }
    }

    public TaskRunnable12(org.chromium.net.impl.p pVar, UrlResponseInfo urlResponseInfo) {
        kind = 0;
        this.target = pVar;
        this.argument = urlResponseInfo;
    }
}
