/*
 * Declares empty MemoryInfo and MemoryListener types, and MonitorRunnable's run throws a
 * NullPointerException whenever executed.
 */
package com.pelvalix.translate.google.utils;

public class MemoryMonitor {

    /** 内存信息数据类 */
    public static class MemoryInfo {
    }

    /** 内存监听接口 */
    public interface MemoryListener {
    }

    static class MonitorRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }
}
