/*
 * Stand-in for com.google.ocr.lib.NativeLib, the wrapper of a native library that ships with the
 * app's published build only and is not part of this source. The library is never loaded here:
 * isLoadSuccess() answers false, and its native calls fail as unlinked ones do.
 */
package com.google.ocr.lib;

import android.content.Context;

public final class NativeLib {
    private static final NativeLib INSTANCE = new NativeLib();

    private NativeLib() {
    }

    public static NativeLib getInstance() {
        return INSTANCE;
    }

    public boolean isLoadSuccess() {
        return false;
    }

    public String getSignature(Context context) {
        throw new UnsatisfiedLinkError("native library not loaded");
    }

    public boolean signatureVerify(Context context) {
        throw new UnsatisfiedLinkError("native library not loaded");
    }
}
