/*
 * Drains synthesized audio files from the engine's temp-file queue and plays them one at a time.
 * It stops when the engine is stopped, or when synthesis is marked done and the queue is empty.
 * When the first file arrives, the speak callback's onDone fires. A final success or error
 * notification goes out only if the engine was not stopped.
 */
package com.mg.translation.tts;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EdgeTtsQueueWorker implements Runnable {
    public final EdgeTtsEngine engine;
    public final TtsConfig config;
    public EdgeTtsQueueWorker(EdgeTtsEngine engine, TtsConfig config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public final void run() {
        int successCount = 0;
        TtsConfig config = this.config;
        EdgeTtsEngine call = this.engine;
        boolean first = true;
        LinkedBlockingQueue tempFileQueue = call.tempFileQueue;
        AtomicBoolean stopped = call.stopped;
        AtomicBoolean synthesisDone = call.segmentsDone;

        while (!stopped.get()) {
            try {
                // Polling with a 100 ms timeout lets the loop re-check stopped and segmentsDone
                // instead of blocking until a file arrives.
                File audioFile = (File) tempFileQueue.poll(100, TimeUnit.MILLISECONDS);
                if (audioFile != null) {
                    if (first) {
                        first = false;
                        if (call.speakCallback != null) call.speakCallback.onDone(null);
                    }
                    // This is incremented before playback, so it counts files received from
                    // synthesis rather than finished playbacks.
                    successCount++;
                    engine.playAudioFile(audioFile, config, false);
                } else if (!synthesisDone.get() || !tempFileQueue.isEmpty()) {
                    // Keep waiting for more files
                    continue;
                } else {
                    // Reached only after a timed-out poll, with segmentsDone set and the queue
                    // empty.
                    break;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }

        if (!stopped.get()) {
            if (successCount > 0) {
                call.notifySuccess(null);
            } else {
                call.notifyError(-1, null, "All sentences failed to synthesize");
            }
        }
    }
}
