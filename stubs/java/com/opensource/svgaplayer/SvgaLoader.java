/*
 * Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android), which no registry
 * here serves: it keeps the application context and the worker that SvgaLoadTask runs on.
 */
package com.opensource.svgaplayer;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SvgaLoader {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;

    public SvgaLoader(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** What a load reports, on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
