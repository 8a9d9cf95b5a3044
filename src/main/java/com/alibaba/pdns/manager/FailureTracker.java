/*
 * Counts failures for each combination of host, server IP and record type in a concurrent map, so
 * callers can ask whether a threshold is reached and can clear a count after a success. The single
 * instance is created lazily and starts a daemon thread that wakes every 30 seconds and drops
 * entries whose last failure is more than a minute old. Counts therefore decay on their own even
 * when nobody clears them.
 */
package com.alibaba.pdns.manager;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DispatchRunnable3;

/**
 * 失败跟踪器（线程安全）
 * 跟踪节点/域名/解析方式的失败次数
 */
public class FailureTracker {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built tracker to
     * other threads.
     */
    private static volatile FailureTracker instance;
    private final ConcurrentHashMap<String, FailureRecord> failures = new ConcurrentHashMap<>();
    private static final long ENTRY_TTL_MS = 60 * 1000;  // 条目过期时间1分钟
    private static final long CLEANUP_INTERVAL_MS = 30 * 1000;  // 清理间隔30秒

    private FailureTracker() {
        // 启动后台清理线程
        startCleanupThread();
    }

    /**
     * 获取单例
     */
    public static FailureTracker getInstance() {
        if (instance == null) {
            synchronized (FailureTracker.class) {
                if (instance == null) {
                    instance = new FailureTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 生成缓存 key
     * 格式: host:ip:recordType
     */
    @NonNull
    private String buildKey(String host, String ip, String recordType) {
        // For example, host h, ip x and type 28 give the key "h:x:28"; a null ip becomes the text
        // null inside the key.
        return host + ":" + ip + ":" + recordType;
    }

    /**
     * 检查失败次数是否达到阈值
     * @param host 域名
     * @param ip 节点IP
     * @param recordType 解析方式
     * @param threshold 失败阈值
     * @return 是否达到阈值
     */
    public boolean isFailureThresholdReached(String host, String ip, String recordType, int threshold) {
        // A null host or an empty record type never counts as reaching the threshold, while a
        // threshold of 0 counts as reached even when no failure has been recorded.
        if (host == null || recordType.length() == 0) {
            return false;
        }

        if (threshold == 0) {
            return true;
        }

        String key = buildKey(host, ip, recordType);
        FailureRecord record = failures.get(key);
        return record != null && record.failureCount >= threshold;
    }

    /**
     * 记录失败
     * @param host 域名
     * @param ip 节点IP
     * @param recordType 解析方式
     */
    public void recordFailure(String host, String ip, String recordType) {
        if (host == null || recordType.length() == 0) {
            return;
        }

        String key = buildKey(host, ip, recordType);
        // putIfAbsent makes the first failure create a record with count 1 in one atomic step, and
        // only existing records are incremented.
        FailureRecord record = failures.putIfAbsent(key, new FailureRecord(1));
        if (record != null) {
            // Locking the record makes concurrent increments of the same key add up, since ++ on a
            // volatile field is not atomic by itself.
            synchronized (record) {
                record.incrementFailure();
            }
        }
    }

    /**
     * 重置失败次数
     * @param host 域名
     * @param ip 节点IP
     * @param recordType 解析方式
     */
    public void resetFailures(String host, String ip, String recordType) {
        // Same as clearFailures: the entry is removed rather than set to zero.
        clearFailures(host, ip, recordType);
    }

    /**
     * 清除失败记录
     * @param host 域名
     * @param ip 节点IP
     * @param recordType 解析方式
     */
    public void clearFailures(String host, String ip, String recordType) {
        if (host == null || recordType.length() == 0) {
            return;
        }

        String key = buildKey(host, ip, recordType);
        failures.remove(key);
    }

    /**
     * 启动后台清理线程
     */
    private void startCleanupThread() {
        Thread cleanupThread = new Thread(new DispatchRunnable3(this, 18), "DNSFailureTracker-Cleanup");
        // As a daemon thread it does not keep the process alive.
        cleanupThread.setDaemon(true);
        cleanupThread.start();
    }

    private void cleanupLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(CLEANUP_INTERVAL_MS);
                evictExpired();
            } catch (InterruptedException e) {
                // Restoring the interrupt flag and breaking ends the loop; an interrupt is the
                // only way out.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * 清理过期条目
     */
    private void evictExpired() {
        long now = System.currentTimeMillis();

        // An entry is dropped only when its last failure is more than 60 s older than now, checked
        // every 30 s. A failure at 0 s survives the checks at 30 s and 60 s (at 60 s the cutoff
        // equals 0, which is not less than 0) and is removed at 90 s.
        long threshold = now - ENTRY_TTL_MS;
        Iterator<Map.Entry<String, FailureRecord>> iterator = failures.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().lastFailureTime < threshold) {
                iterator.remove();
            }
        }
    }

    public static void runCleanup(FailureTracker instance) {
        instance.cleanupLoop();
    }

    /**
     * 失败记录（内部类）
     */
    public static class FailureRecord {
        /**
         * volatile lets threads reading without a lock, such as isFailureThresholdReached and the
         * cleanup thread, see the latest values.
         */
        volatile int failureCount;
        volatile long lastFailureTime;

        public FailureRecord(int failureCount) {
            this.failureCount = failureCount;
            this.lastFailureTime = System.currentTimeMillis();
        }

        public void incrementFailure() {
            this.failureCount++;
            this.lastFailureTime = System.currentTimeMillis();
        }
    }
}
