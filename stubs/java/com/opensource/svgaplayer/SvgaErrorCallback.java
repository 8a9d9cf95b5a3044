/*
 * Stand-in for SVGAPlayer's load-error report: it logs which file failed to load and why.
 */
package com.opensource.svgaplayer;

import android.util.Log;

public class SvgaErrorCallback {
    public void onError(String name, Exception error) {
        Log.w("SVGAParser", "could not load " + name, error);
    }
}
