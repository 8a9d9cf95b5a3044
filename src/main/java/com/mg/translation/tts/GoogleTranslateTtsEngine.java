/*
 * onInitialize has to run first, because it creates the executor and HTTP client that onSpeak and
 * fetchAndPlay use. Each speak sets stopped to false and queues fetchAndPlay on the single worker
 * thread. A stop sets the flag and halts currentPlayer. fetchAndPlay checks the flag after the
 * download and while waiting for playback. pendingUtterances is static, so it is shared by every
 * instance.
 */
package com.mg.translation.tts;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.mg.base.http.NetInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.PlayerCompletionListener;

/**
 * Speaks through Google Translate's speech endpoint: the text's MP3 is fetched into a temporary
 * file and played with a MediaPlayer, one request after the other.
 */
public class GoogleTranslateTtsEngine extends BaseTtsEngine {
    /**
     * The language code is appended after tl=, followed by &q= and the text.
     */
    private static final String TTS_URL = "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&tl=";

    /** The texts fetched or playing right now. */
    public static final HashSet<String> pendingUtterances = new HashSet<>();

    /**
     * Volatile because the worker thread writes it and onStop reads it from the caller's thread.
     */
    public volatile MediaPlayer currentPlayer;
    /**
     * A single thread, so queued texts are fetched and played strictly in order.
     */
    public ExecutorService executor;
    public OkHttpClient httpClient;
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    @Override
    public final EngineType getEngineType() {
        return EngineType.GOOGLE;
    }

    @Override
    public final String getName() {
        return "Google-TTS";
    }

    @Override
    public final boolean isLanguageSupported(String languageCode) {
        // Any non-empty code is accepted here, and the remote service decides what it can speak.
        return languageCode != null && !languageCode.isEmpty();
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final void onInitialize(Context context, TtsCallback.InitCallback callback) {
        executor = Executors.newSingleThreadExecutor();
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new NetInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Nothing is checked over the network, so the engine is marked ready and success is
        // reported at once.
        state = EngineState.READY;
        callback.onSuccess(this);
    }

    @Override
    public final void onSpeak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        stopped.set(false);
        // Results reach the caller through speakCallback and the notify methods, not through the
        // callback passed in here.
        executor.execute(() -> fetchAndPlay(text, config));
    }

    @Override
    public final void onStop() {
        stopped.set(true);
        MediaPlayer player = currentPlayer;
        if (player != null) {
            try {
                // stop can throw when the player is not in a playable state, and that is ignored.
                // The wait loop notices the flag within 50 ms, and the finally block releases the
                // player.
                player.stop();
            } catch (Exception ignored) {
            }
        }
    }

    public final void fetchAndPlay(String text, TtsConfig config) {
        Context context = appContextRef != null ? appContextRef.get() : null;
        if (context == null) {
            notifyError(-1, null, "Context is null");
            return;
        }
        // Guarded because the set is static and shared by every instance.
        synchronized (pendingUtterances) {
            pendingUtterances.add(text);
        }
        // The nanoTime suffix keeps each request's temporary file name separate.
        File audioFile = new File(context.getCacheDir(), "google_tts_" + System.nanoTime() + ".mp3");
        try {
            // URLEncoder uses form encoding, so "hello world" is sent as "hello+world".
            String url = TTS_URL + URLEncoder.encode(config.languageCode, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8");
            try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // Returning here still runs the finally block, which removes the text from the
                // pending set and deletes the file.
                if (!response.isSuccessful() || response.body() == null) {
                    notifyError(-1, null, "Google TTS HTTP " + response.code());
                    return;
                }
                try (FileOutputStream out = new FileOutputStream(audioFile)) {
                    // The whole MP3 body is read into memory before it is written to the file.
                    out.write(response.body().bytes());
                }
            }
            // A stop during the download ends the request silently, with neither start nor
            // success.
            if (stopped.get()) {
                return;
            }
            // The field is copied so the same callback is both checked and called.
            TtsCallback.SpeakCallback callback = speakCallback;
            if (callback != null) {
                callback.onStart(null);
            }
            // lock and done go to the completion listener. The 50 ms timed wait ends the loop on
            // completion or on stop even without a notify.
            Object lock = new Object();
            AtomicBoolean done = new AtomicBoolean(false);
            MediaPlayer player = new MediaPlayer();
            currentPlayer = player;
            player.setDataSource(audioFile.getAbsolutePath());
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setOnCompletionListener(new PlayerCompletionListener(this, lock, done));
            // prepare is synchronous, which is acceptable on this worker thread because the source
            // is a local file.
            player.prepare();
            player.start();
            synchronized (lock) {
                while (!done.get() && !stopped.get()) {
                    lock.wait(50);
                }
            }
            // After a stop, neither success nor error is reported.
            if (!stopped.get()) {
                notifySuccess(null);
            }
        } catch (Exception e) {
            // Covers network and file errors, MediaPlayer errors and an interrupted wait.
            notifyError(-1, null, "Google TTS error: " + e.getMessage());
        } finally {
            // Reads the field rather than a local copy, so whichever player is current is released
            // and cleared.
            MediaPlayer player = currentPlayer;
            if (player != null) {
                player.release();
                currentPlayer = null;
            }
            synchronized (pendingUtterances) {
                pendingUtterances.remove(text);
            }
            // The temporary file is deleted on every path, including failures.
            audioFile.delete();
        }
    }
}
