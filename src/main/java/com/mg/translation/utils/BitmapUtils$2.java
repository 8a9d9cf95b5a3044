package com.mg.translation.utils;

/**
 * An executor running this task ends it immediately with an uncaught exception.
 */
class BitmapUtils$2 implements Runnable {
    @Override
    public final void run() {
        // Always ends with a NullPointerException
        throw null;
    }
}
