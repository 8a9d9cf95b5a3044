/*
 * Stand-in for SVGAPlayer's asset decoding task (SVGAParser.decodeFromAssets): it reads the named
 * file from the app's assets and hands its bytes to the callback as an SVGAVideoEntity; it does
 * not parse the SVGA movie. A missing or unreadable file goes to the error callback.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SvgaLoadTask implements Runnable {
    public final SvgaLoader loader;
    public final String name;
    public final SvgaLoader.ParseCompletion callback;
    public final SvgaErrorCallback errorCallback;

    public SvgaLoadTask(SvgaLoader loader, String name, SvgaLoader.ParseCompletion callback, SvgaErrorCallback errorCallback) {
        this.loader = loader;
        this.name = name;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = loader.context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            SVGAVideoEntity videoItem = new SVGAVideoEntity(out.toByteArray());
            main.post(() -> callback.onComplete(videoItem));
        } catch (IOException e) {
            errorCallback.onError(name, e);
            main.post(callback::onError);
        }
    }
}
