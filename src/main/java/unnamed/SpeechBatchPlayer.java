/*
 * Runnable that plays a batch of synthesized audio files for one speech request. It polls files
 * from a queue, plays each through the EdgeTtsProvider, and stops when the request goes stale,
 * when the done flag is set with the queue empty, or when the thread is interrupted. It then
 * reports done or an error for the batch's utterance id and deletes any files still queued.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SpeechBatchPlayer implements Runnable {
    public final SpeechChunk batch;
    public final ArrayList chunks;
    public final AtomicBoolean done;
    public final LinkedBlockingQueue audioQueue;
    public final EdgeTtsProvider speechEngine;
    public final int requestId;

    public SpeechBatchPlayer(EdgeTtsProvider edgeTtsProvider, ArrayList list, int i, LinkedBlockingQueue linkedBlockingQueue, SpeechChunk speechChunk, AtomicBoolean atomicBoolean) {
        this.speechEngine = edgeTtsProvider;
        this.chunks = list;
        this.requestId = i;
        this.audioQueue = linkedBlockingQueue;
        this.batch = speechChunk;
        this.done = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpeechChunk batch = this.batch;
        String utteranceId = batch.utteranceId;
        AtomicBoolean atomicBoolean = this.done;
        ArrayList list = this.chunks;
        int size = list.size();
        // An empty chunk list skips playback and reaches failArgument at the end.
        if (size > 0) {
            boolean started = false;
            boolean failed = false;
            int errorCode = -1;
            String message = "Audio playback did not complete";
            int played = 0;
            // Plays queued files until the request goes stale or the producer has finished
            while (!this.speechEngine.isStale(this.requestId)) {
                try {
                    // The 100 ms poll timeout lets the loop recheck staleness and the done flag
                    // while no file is ready.
                    File file = (File) this.audioQueue.poll(100L, TimeUnit.MILLISECONDS);
                    if (file != null) {
                        // Playback start is reported once, on the first file received, not when
                        // the loop begins.
                        if (!started) {
                            this.speechEngine.onPlaybackStarted(utteranceId);
                            started = true;
                        }
                        AtomicReference<PlaybackHandle.Result> result = this.speechEngine.playFile(file, batch, false, this.requestId).result;
                        if (result.get().success) {
                            played++;
                        } else if (!this.speechEngine.isStale(this.requestId)) {
                            int code = result.get().errorCode;
                            // Only the first failure sets the code and message; a code of 0
                            // becomes -1.
                            if (!failed) {
                                errorCode = code == 0 ? -1 : code;
                                message = "Audio playback failed";
                            }
                            failed = true;
                        }
                    } else if (atomicBoolean.get() && this.audioQueue.isEmpty()) {
                        break;
                    }
                } catch (InterruptedException unused) {
                    // Restoring the interrupt flag lets code up the stack see the interruption
                    // after this loop exits.
                    Thread.currentThread().interrupt();
                    if (!failed) {
                        message = "Audio playback interrupted";
                        errorCode = -1;
                    }
                    failed = true;
                    break;
                }
            }
            // E.g. 3 chunks with 2 played and no failure get the synthesize-or-play message with
            // code -1.
            if (failed || played != size) {
                if (!failed) {
                    message = "One or more sentences failed to synthesize or play";
                    errorCode = -1;
                }
            }
            // Staleness overrides everything else; otherwise one played file is enough for DONE,
            // and ERROR needs played to be 0.
            PlaybackResult playbackResult = this.speechEngine.isStale(this.requestId) ? PlaybackResult.NONE : played > 0 ? PlaybackResult.DONE : PlaybackResult.ERROR;
            int ordinal = playbackResult.ordinal();
            // Ordinal 1 reports completion and ordinal 2 the error; other ordinals report nothing.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.speechEngine.onSpeakForChunkError(errorCode, utteranceId, message);
                }
            } else {
                this.speechEngine.onPlaybackDone(utteranceId);
            }
            while (true) {
                // Files still queued after playback ends are removed from disk so none are left
                // behind.
                File poll = (File) this.audioQueue.poll();
                if (poll == null) {
                    break;
                }
                if (poll.exists()) {
                    poll.delete();
                }
            }
            list.size();
            return;
        }
        CompositeKeyHelper.failArgument("A speech batch requires at least one chunk");
    }
}
