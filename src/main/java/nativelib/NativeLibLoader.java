/*
 * Loads the native library alipdns at class initialization; failures are only printed in debug
 * builds, and loadStatus stays 0 either way.
 */
package nativelib;

import com.alibaba.pdns.log.Logger;

public final class NativeLibLoader {
    public static final int loadStatus;

    static {
        loadStatus = 0;
        try {
            System.loadLibrary("alipdns");
        } catch (Throwable e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }
}
