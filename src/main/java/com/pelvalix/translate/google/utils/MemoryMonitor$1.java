package com.pelvalix.translate.google.utils;

/**
 * run() always throws a NullPointerException and performs no other work.
 */
class MemoryMonitor$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
