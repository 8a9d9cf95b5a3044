package unnamed;

import java.util.LinkedHashMap;

/**
 * One day's translation counts for one mode and flag, as DailyStatsAggregator keeps them (and Gson
 * stores them with it): ok / fail / empty counts, the latency sum and histogram of the ok ones,
 * and the fail counts per code.
 */
public final class DailyStats {
    /**
     * Upper bounds (ms) of the latency histogram slots; lat has one slot more for the values at or
     * above the last bound.
     */
    public static final long[] LATENCY_BOUNDS_MS = {500L, 1000L, 2000L, 5000L, 10000L};

    public String date;
    public String mode;
    public String flag;
    public int ok;
    public int fail;
    public int empty;
    public int latN;
    public long latSum;
    public int[] lat;
    public LinkedHashMap<String, Integer> failCodes;

    public DailyStats(int ok) {
        this.ok = ok;
    }
}
