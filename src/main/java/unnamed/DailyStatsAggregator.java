/*
 * Accumulates per-day translation counters in memory, keyed by date, mode and flag, and turns each
 * finished day into a translate_daily_stats event. recordEvent first flushes any bucket whose date
 * sorts before the given one, then updates or creates the bucket for the current key. Flushed
 * buckets become ClientEventItem JSON payloads in events, a list capped at 500 that drops its
 * oldest entries. Dates are compared as strings, so days flush in calendar order only when the
 * date strings sort chronologically.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalix.translate.google.api.dto.ClientEventItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DailyStatsAggregator {
    static final String DAILY_STATS_EVENT = "translate_daily_stats";
    static final int MAX_EVENTS = 500;
    List<ClientEventItem> events = new ArrayList();
    /**
     * LinkedHashMap keeps insertion order, so buckets flush into events in the order they were
     * created.
     */
    Map<String, DailyStats> stats = new LinkedHashMap();

    public final void recordEvent(String date, String mode, String flag, String status, long latencyMs, int failCode, long timestampMs) {
        flushStaleStats(timestampMs, date);
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(date);
        // For example, date day7, mode text and flag on give the key day7|text|on.
        String key = keyBuilder.append("|").append(mode).append("|").append(flag).toString();
        DailyStats stats = this.stats.get(key);
        int bucket = 0;
        if (stats == null) {
            stats = new DailyStats(0);
            // One slot per latency bound plus a last slot for values at or above the highest
            // bound.
            stats.lat = new int[DailyStats.LATENCY_BOUNDS_MS.length + 1];
            stats.failCodes = new LinkedHashMap();
            stats.date = date;
            stats.mode = mode;
            stats.flag = flag;
            this.stats.put(key, stats);
        }
        // Statuses other than ok, empty and fail still create the bucket but change no counter.
        if (!"ok".equals(status)) {
            if (!"empty".equals(status)) {
                if ("fail".equals(status)) {
                    stats.fail++;
                    String codeKey = String.valueOf(failCode);
                    // Up to 8 distinct codes are kept under their own keys. A new code arriving
                    // when 8 keys exist is counted under other, which can bring the map to 9 keys,
                    // while codes already present keep counting normally.
                    if (!stats.failCodes.containsKey(codeKey) && stats.failCodes.size() >= 8) {
                        codeKey = "other";
                    }
                    Integer count = stats.failCodes.get(codeKey);
                    stats.failCodes.put(codeKey, Integer.valueOf(count != null ? count.intValue() + 1 : 1));
                    return;
                }
                return;
            }
            stats.empty++;
            return;
        }
        stats.ok++;
        // A negative latency still counts as ok but is left out of the latency totals and
        // histogram.
        if (latencyMs < 0) {
            return;
        }
        stats.latN++;
        stats.latSum += latencyMs;
        // Find the first latency bucket whose upper bound exceeds the value.
        while (true) {
            long[] bounds = DailyStats.LATENCY_BOUNDS_MS;
            // If the bounds were 100 and 500, a latency of 300 passes 100, stops at 500 and lands
            // in slot 1, while 900 passes both and lands in slot 2.
            if (bucket < bounds.length && latencyMs >= bounds[bucket]) {
                bucket++;
            } else {
                int[] lat = stats.lat;
                lat[bucket] = lat[bucket] + 1;
                return;
            }
        }
    }

    /**
     * Returns whether any bucket was flushed, and uses timestampMs as the event time for every
     * event flushed in this call.
     */
    public final boolean flushStaleStats(long timestampMs, String today) {
        boolean flushed = false;
        Iterator<DailyStats> it = this.stats.values().iterator();
        while (it.hasNext()) {
            DailyStats next = it.next();
            String date = next.date;
            // Entries from earlier days become events and are dropped.
            if (date != null && date.compareTo(today) < 0) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("date", next.date);
                jsonObject.addProperty("mode", next.mode);
                jsonObject.addProperty("flag", next.flag);
                jsonObject.addProperty("ok", Integer.valueOf(next.ok));
                jsonObject.addProperty("fail", Integer.valueOf(next.fail));
                jsonObject.addProperty("empty", Integer.valueOf(next.empty));
                // Latency fields are written only when at least one latency was recorded.
                if (next.latN > 0) {
                    jsonObject.addProperty("lat_n", Integer.valueOf(next.latN));
                    jsonObject.addProperty("lat_sum", Long.valueOf(next.latSum));
                    JsonArray jsonArray = new JsonArray();
                    for (int i : next.lat) {
                        jsonArray.add(Integer.valueOf(i));
                    }
                    jsonObject.add("lat", jsonArray);
                }
                if (!next.failCodes.isEmpty()) {
                    JsonObject failCodesJson = new JsonObject();
                    for (Map.Entry<String, Integer> entry : next.failCodes.entrySet()) {
                        failCodesJson.addProperty(entry.getKey(), entry.getValue());
                    }
                    jsonObject.add("fail_codes", failCodesJson);
                }
                this.events.add(new ClientEventItem(DAILY_STATS_EVENT, timestampMs, jsonObject));
                // Once the list exceeds 500, the oldest events are removed from the front.
                while (this.events.size() > 500) {
                    this.events.remove(0);
                }
                // Removing through the iterator lets the map shrink while it is being scanned
                // without a ConcurrentModificationException.
                it.remove();
                flushed = true;
            }
        }
        return flushed;
    }
}
