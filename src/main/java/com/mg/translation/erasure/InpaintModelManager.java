/*
 * Downloads one inpainting model file into the app's files directory and tracks whether a usable
 * copy is present. startDownload checks readiness and the in-progress flag on the caller's thread,
 * then hands runDownload to a single background thread, which walks a chain of source URLs. Each
 * source goes through downloadWithRetry, which repeats downloadModel with backoff. downloadModel
 * streams into a temporary file, resuming with an HTTP Range header when a partial file exists,
 * then checks size and SHA-256 before renaming it into place. A success records a flag, version
 * and size in private preferences, which isModelReady later checks against the file on disk.
 */
package com.mg.translation.erasure;

import com.mg.base.http.NetInterceptor;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.mg.base.http.OkHttpDns;
import unnamed.ModelDownloader;
import unnamed.TaskRunner3;

/**
 * Inpaint 模型下载管理器（单例）。
 * 下载模型到内部存储，支持断点续传和 SHA-256 校验。
 */
public final class InpaintModelManager {

    /**
     * Keys in the inpaint_model_prefs file; downloadWithRetry writes all three together after a
     * successful download, while isModelReady only ever resets the downloaded flag.
     */
    private static final String KEY_DOWNLOADED = "inpaint_model_downloaded";
    private static final String KEY_VERSION = "inpaint_model_version";
    private static final String KEY_SIZE_MB = "inpaint_model_size_mb";

    /**
     * Set once by getInstance under double-checked locking; volatile so a thread that skips the
     * lock still sees a fully constructed manager.
     */
    public static volatile InpaintModelManager instance;

    public final Context appContext;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    /**
     * A single thread, so runs submitted by startDownload execute one after another and never in
     * parallel.
     */
    public final ExecutorService executor;
    /**
     * Set by startDownload before submitting and cleared on every return path of runDownload;
     * while it is true a new startDownload call starts no second run.
     */
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * Read between chunks in downloadModel and between attempts and sources on the executor
     * thread; volatile so a change made on another thread is seen there. startDownload resets it
     * to false.
     */
    public volatile boolean cancelled = false;

    // httpClient 懒加载复用
    public OkHttpClient httpClient;

    // ================================================================
    //  单例
    // ================================================================

    public InpaintModelManager(Context context) {
        this.appContext = context;
        this.prefs = context.getSharedPreferences("inpaint_model_prefs", Context.MODE_PRIVATE);
        // Bound to the main looper, so every listener callback posted through it runs on the UI
        // thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static InpaintModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InpaintModelManager.class) {
                if (instance == null) {
                    // The application context is stored instead of the caller's, so the long-lived
                    // singleton never holds on to an activity.
                    instance = new InpaintModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // ================================================================
    //  回调接口
    // ================================================================

    public interface DownloadListener {
        void onStart();

        /**
         * downloadModel passes done and total in whole MiB (bytes / 1048576), speed in KB per
         * second and an integer percent, and calls this only when the total length is known.
         */
        default void onProgress(long done, long total, long speedKBps, int percent) {
        }

        default void onStatusChanged(int resId) {
        }

        /**
         * attempt counts from 1 for the first retry and maxRetries is the budget of the current
         * source, so with 3 the last call is onRetry(3, 3).
         */
        void onRetry(int attempt, int maxRetries);

        void onSuccess();

        void onFailure(Exception e);
    }

    // ================================================================
    //  SHA-256 校验
    // ================================================================

    public static String computeSha256(File file) throws IOException {
        try {
            // Returns the lowercase hex digest, 64 characters, or null if reading or hashing
            // fails; the catch also swallows IOException, so callers must handle null rather than
            // an exception.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (FileInputStream fis = new FileInputStream(file)) {
                // Reads in 128 KiB chunks, so a large model file is never held in memory whole.
                byte[] buffer = new byte[128 * 1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
            }
            byte[] hashBytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : hashBytes) {
                // %02x keeps the leading zero, so byte 0x0a becomes "0a" rather than "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.d("InpaintModelManager", "SHA-256 failed: " + e.getMessage(), e);
            return null;
        }
    }

    // ================================================================
    //  文件工具
    // ================================================================

    public void deleteTempFile() {
        // Same directory and temp name that downloadModel writes to; removing the file makes the
        // next attempt start at byte 0 with no Range header.
        File dir = new File(appContext.getFilesDir(), "inpaint_models");
        File temp = new File(dir, "comic-inpaint.onnx.tmp");
        if (temp.exists()) temp.delete();
    }

    /**
     * Runs on the executor thread. Throws on HTTP errors, cancellation, a too-small file, a hash
     * mismatch, a failed rename or a directory that cannot be created.
     */
    public void downloadModel(String url, DownloadListener listener) throws IOException {
        File modelDir = new File(appContext.getFilesDir(), "inpaint_models");
        if (!modelDir.exists()) {
            if (!modelDir.mkdirs()) {
                // 目录创建失败时放弃本次下载
                throw new IOException("Failed to create model directory");
            }
        }

        File tempFile = new File(modelDir, "comic-inpaint.onnx.tmp");
        File finalFile = new File(modelDir, "comic-inpaint.onnx");

        // — 断点续传 —
        long existingLength = 0;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(NetInterceptor.overrideUrl(url));
        // A temp file left by an earlier failed attempt is resumed: with 3,000,000 bytes on disk
        // the request asks for bytes=3000000- and the server need only send the rest.
        if (tempFile.exists()) {
            existingLength = tempFile.length();
            // A zero-length temp file gets no Range header, so the request is an ordinary full
            // download.
            if (existingLength > 0) {
                requestBuilder.header("Range", "bytes=" + existingLength + "-");
            }
        }

        Response response = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            OkHttpClient client = getHttpClient();
            Request request = requestBuilder.build();
            // execute is synchronous and blocks the executor thread until the headers arrive; the
            // response is released in the finally block.
            response = client.newCall(request).execute();

            long totalLength = -1L;
            boolean append;

            if (response.code() == HttpURLConnection.HTTP_PARTIAL) {
                // 服务器支持断点续传
                if (response.body() != null) {
                    totalLength = response.body().contentLength();
                }
                // For 206 the body length covers only the remainder, so the bytes on disk are
                // added back: 97,000,000 + 3,000,000 gives a total of 100,000,000. An unknown
                // length of -1 is left at -1.
                if (totalLength >= 0) totalLength += existingLength;
                append = true;
            } else if (response.code() == HttpURLConnection.HTTP_OK) {
                // 服务器不支持 Range，从头下载
                if (response.body() != null) {
                    totalLength = response.body().contentLength();
                }
                // A 200 means the whole file is coming, so the temp file is overwritten from the
                // start instead of appended to.
                existingLength = 0;
                append = false;
            } else {
                // Any other status fails this attempt and leaves the temp file in place for the
                // next one.
                throw new IOException("HTTP error: " + response.code());
            }

            if (response.body() == null) {
                throw new IOException("Empty response body");
            }
            is = response.body().byteStream();
            fos = new FileOutputStream(tempFile, append);

            byte[] buffer = new byte[128 * 1024];
            int read;
            // Counting starts at the resumed offset, so percent and MiB describe the whole file
            // rather than just this response.
            long downloaded = existingLength;
            int lastPercent = -1;
            long lastTime = System.currentTimeMillis();
            long lastBytes = downloaded;

            while ((read = is.read(buffer)) != -1) {
                // Cancellation is noticed only between chunks, at most one 128 KiB read late, and
                // the partial temp file stays on disk.
                if (cancelled) {
                    throw new IOException("Download cancelled");
                }
                fos.write(buffer, 0, read);
                downloaded += read;

                if (totalLength > 0) {
                    // Example: 50,000,000 of 100,000,000 bytes gives 50.
                    int percent = (int) (downloaded * 100 / totalLength);
                    long now = System.currentTimeMillis();
                    long elapsed = now - lastTime;
                    // A post happens when the whole-number percent changes or when two seconds
                    // have passed since the speed window began, instead of once per chunk.
                    if (percent != lastPercent || elapsed >= 2000) {
                        long speed = 0;
                        if (elapsed > 0) {
                            // Bytes since the window start over elapsed milliseconds, scaled to
                            // KB/s: 4,194,304 bytes in 2000 ms gives 4194304 * 1000 / 2000 / 1024
                            // = 2048.
                            speed = (downloaded - lastBytes) * 1000L / elapsed / 1024;
                        }
                        final long doneMb = downloaded / (1024 * 1024), totalMb = totalLength / (1024 * 1024), speedKBps = speed;
                        final int progress = percent;
                        mainHandler.post(() -> listener.onProgress(doneMb, totalMb, speedKBps, progress));
                        lastPercent = percent;
                        // The speed window restarts only after two seconds, so posts caused by a
                        // percent change report the average since the last restart.
                        if (elapsed >= 2000) {
                            lastTime = now;
                            lastBytes = downloaded;
                        }
                    }
                }
            }
            fos.flush();
            fos.close();
            // Nulling fos keeps the finally block from closing it a second time.
            fos = null;

            // — 文件大小基本校验 —
            long fileSize = tempFile.length();
            // 5242880 bytes is 5 MiB; a smaller result is deleted instead of kept for resuming, so
            // the next attempt starts over.
            if (fileSize < 5242880L) {
                tempFile.delete();
                throw new IOException("Downloaded inpaint file too small: " + fileSize
                        + " bytes (< 5242880). Likely a truncated download or error page. Will retry.");
            }

            // — SHA-256 校验 —
            if (!TextUtils.isEmpty("ffd39ed8e2a275869d3b49180d030f0d8b8b9c2c20ed0e099ecd207201f0eada")) {
                // computeSha256 returns null on a read error and equalsIgnoreCase(null) is false,
                // so that case counts as a mismatch and the file is discarded.
                String actualSha = computeSha256(tempFile);
                if (!"ffd39ed8e2a275869d3b49180d030f0d8b8b9c2c20ed0e099ecd207201f0eada".equalsIgnoreCase(actualSha)) {
                    tempFile.delete();
                    throw new IOException("SHA-256 mismatch"
                            + " expected=ffd39ed8e2a275869d3b49180d030f0d8b8b9c2c20ed0e099ecd207201f0eada"
                            + " actual=" + actualSha);
                }
            }

            // — 重命名为正式文件 —
            if (finalFile.exists()) {
                // Any existing model file is removed first so the verified temp file can take its
                // name.
                finalFile.delete();
            }
            if (!tempFile.renameTo(finalFile)) {
                throw new IOException("Failed to rename temp file");
            }

        } finally {
            // Runs after success and after every exception, so the stream and the OkHttp response
            // are released even when the download throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (response != null) {
                response.close();
            }
        }
    }

    // ================================================================
    //  公开 API
    // ================================================================

    /**
     * 开始下载模型。
     */
    public void startDownload(DownloadListener listener) {
        if (TextUtils.isEmpty("https://huggingface.co/example-user/aot-inpainting/resolve/main/aot.onnx")) {
            mainHandler.post(() -> listener.onFailure(new IllegalStateException("Inpaint model URL is not configured")));
            return;
        }

        // An already running download is not joined; the caller instead gets a TaskRunner3 built
        // from its listener and kind 2 posted to the main thread.
        if (downloading.get()) {
            mainHandler.post(new TaskRunner3(listener, (byte) 2));
            return;
        }

        // A ready model goes straight to onSuccess with no network access.
        if (isModelReady()) {
            mainHandler.post(listener::onSuccess);
            return;
        }

        downloading.set(true);
        // cancelled is cleared before the task is queued, so a cancel left over from an earlier
        // run does not stop this one.
        cancelled = false;
        // onStart is queued on the main handler before the task is submitted, so it reaches the
        // listener before any onProgress or onSuccess the task posts later.
        mainHandler.post(listener::onStart);

        executor.execute(() -> runDownload(listener));
    }

    /**
     * The background part of startDownload: the configured primary and backup URLs, then the
     * built-in URL, the configured fallback and the mirrors, until one download succeeds.
     */
    public void runDownload(DownloadListener downloadListener) {
        ModelDownloader.DownloadInfo downloadInfo = null;
        // fetchDownloadInfo may return a source for the inpaint model; when it is null or not
        // marked primary it is kept as downloadInfo and tried only after the built-in URL fails.
        ModelDownloader.DownloadInfo info = ModelDownloader.fetchDownloadInfo(appContext, "inpaint");
        if (info == null || !info.primary) {
            downloadInfo = info;
        } else {
            // A primary source gets one retry, then its backup URL one retry; on this path
            // downloadInfo stays null, so these URLs are not tried again below.
            Throwable primaryError = downloadWithRetry(info.url, 1, downloadListener);
            // downloadWithRetry also returns null after a cancel, having posted onFailure itself,
            // so a null here ends the run in both cases.
            if (primaryError == null) {
                downloading.set(false);
                return;
            } else if (cancelled) {
                mainHandler.post(() -> downloadListener.onFailure(new InterruptedException("Download cancelled")));
                downloading.set(false);
                return;
            } else {
                primaryError.getMessage();
                // The temp file is dropped between sources, so bytes from one URL are never
                // resumed against a different one.
                deleteTempFile();
                if (info.backupUrl != null && !cancelled) {
                    Throwable backupError = downloadWithRetry(info.backupUrl, 1, downloadListener);
                    if (backupError == null) {
                        downloading.set(false);
                        return;
                    }
                    backupError.getMessage();
                    deleteTempFile();
                }
                if (cancelled) {
                    mainHandler.post(() -> downloadListener.onFailure(new InterruptedException("Download cancelled")));
                    downloading.set(false);
                    return;
                }
            }
        }
        // The built-in URL gets up to three retries, four attempts in total.
        Exception lastError = downloadWithRetry("https://huggingface.co/model-owner/aot-inpainting/resolve/main/aot.onnx", 3, downloadListener);
        if (lastError != null) {
            // A non-primary source from fetchDownloadInfo is the fallback after the built-in URL,
            // with one retry for its URL and one for its backup.
            if (!(downloadInfo == null || cancelled)) {
                deleteTempFile();
                lastError = downloadWithRetry(downloadInfo.url, 1, downloadListener);
                if (lastError == null) {
                    downloading.set(false);
                    return;
                }
                deleteTempFile();
                if (downloadInfo.backupUrl != null && !cancelled) {
                    Throwable fallbackBackupError = downloadWithRetry(downloadInfo.backupUrl, 1, downloadListener);
                    if (fallbackBackupError == null) {
                        downloading.set(false);
                        return;
                    }
                    fallbackBackupError.getMessage();
                    deleteTempFile();
                }
            }
            // Mirror URLs are ';'-separated; blanks, duplicates and the primary URL are skipped
            String[] mirrorUrls;
            if (TextUtils.isEmpty("https://hf-mirror.com/model-owner/aot-inpainting/resolve/main/aot.onnx")) {
                mirrorUrls = new String[0];
            } else {
                // The resulting list keeps first-appearance order: "a; b;a;" becomes [a, b].
                String[] parts = "https://hf-mirror.com/model-owner/aot-inpainting/resolve/main/aot.onnx".split(";");
                ArrayList<String> mirrorList = new ArrayList<>(parts.length);
                for (String part : parts) {
                    String trimmed = part == null ? "" : part.trim();
                    if (!TextUtils.isEmpty(trimmed) && !TextUtils.equals(trimmed, "https://huggingface.co/model-owner/aot-inpainting/resolve/main/aot.onnx") && !mirrorList.contains(trimmed)) {
                        mirrorList.add(trimmed);
                    }
                }
                mirrorUrls = mirrorList.toArray(new String[0]);
            }
            // Each mirror starts from a fresh temp file and gets up to three retries; a cancel
            // stops the loop before the next mirror.
            for (String mirrorUrl : mirrorUrls) {
                if (cancelled) {
                    break;
                } else {
                    deleteTempFile();
                    lastError = downloadWithRetry(mirrorUrl, 3, downloadListener);
                    if (lastError == null) {
                        downloading.set(false);
                        return;
                    }
                }
            }
            // lastError holds the failure of the last source actually tried, and that is the one
            // reported.
            final Exception failure = lastError;
                mainHandler.post(() -> downloadListener.onFailure(failure));
            downloading.set(false);
            return;
        }
        // Reached when the built-in URL succeeded, or when downloadWithRetry returned null after a
        // cancel.
        downloading.set(false);
        return;
    }

    // ================================================================
    //  内部方法
    // ================================================================

    /**
     * 带重试的模型下载，返回最后一次失败的异常；成功或取消时返回 null。
     */
    public Exception downloadWithRetry(String url, int maxRetries, DownloadListener listener) {
        Exception lastException = null;
        // Attempt 0 is the first try, so maxRetries 1 allows two downloads and 3 allows four.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            if (cancelled) {
                mainHandler.post(() -> listener.onFailure(new InterruptedException("Download cancelled")));
                return null;
            }

            if (attempt > 0) {
                // 指数退避：1s、2s、4s ...
                long delay = 1000L * (1L << (attempt - 1));
                int finalAttempt = attempt;
                mainHandler.post(() -> listener.onRetry(finalAttempt, maxRetries));
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    // The interrupt flag is restored for the executor, and the null return makes
                    // runDownload stop as if finished.
                    Thread.currentThread().interrupt();
                    mainHandler.post(() -> listener.onFailure(ie));
                    return null;
                }
            }

            try {
                // downloadModel keeps the temp file unless the size or hash check failed, so the
                // next attempt on the same URL resumes where this one stopped.
                downloadModel(url, listener);
                // 成功 — 写入 SharedPreferences
                File finalFile = new File(new File(appContext.getFilesDir(), "inpaint_models"),
                    "comic-inpaint.onnx");
                // Stored size is whole MiB rounded down: 104,857,600 bytes gives 100.
                long sizeMb = finalFile.exists() ? (finalFile.length() / (1024 * 1024)) : 0;
                // apply writes to disk in the background, but the in-memory values are visible to
                // isModelReady at once.
                prefs.edit()
                        .putBoolean(KEY_DOWNLOADED, true)
                        .putString(KEY_VERSION, "3.0.0-aot")
                        .putLong(KEY_SIZE_MB, sizeMb)
                        .apply();
                mainHandler.post(listener::onSuccess);
                return null;
            } catch (Exception e) {
                lastException = e;
                e.getMessage();
            }
        }
        // 所有尝试都失败
        return lastException;
    }

    /**
     * 获取或创建带超时配置的 HTTP 客户端（懒加载复用）。
     */
    public OkHttpClient getHttpClient() {
        // Not synchronized; downloadModel calls it from the single executor thread when a download
        // is started through startDownload.
        OkHttpClient client = httpClient;
        if (client == null) {
            OkHttpClient.Builder pb = new OkHttpClient.Builder();
            pb.connectTimeout(30, TimeUnit.SECONDS);
            // The five-minute limit applies to each read, and callTimeout 0 sets no limit on the
            // whole call, so a long but steady download is not cut off.
            pb.readTimeout(5, TimeUnit.MINUTES);
            pb.writeTimeout(30, TimeUnit.SECONDS);
            pb.callTimeout(0, TimeUnit.SECONDS);
            pb.followRedirects(true);
            pb.followSslRedirects(true);
            pb.retryOnConnectionFailure(true);
            OkHttpDns dns = OkHttpDns.getInstance();
            // Hostnames are resolved through OkHttpDns instead of the default system resolver.
            pb.dns(dns);
            httpClient = pb.build();
            return httpClient;
        }
        return client;
    }

    /**
     * 判断模型文件是否已就绪（不执行耗时的 SHA-256 全文件校验，
     * 仅检查下载标记、版本、文件存在性和大小门槛）。
     */
    public boolean isModelReady() {
        // 空 URL = 模型不可用，直接返回
        if (TextUtils.isEmpty("https://huggingface.co/example-user/aot-inpainting/resolve/main/aot.onnx")) {
            return false;
        }
        // 检查是否标记为已下载
        if (!prefs.getBoolean(KEY_DOWNLOADED, false)) return false;
        // 版本不一致 → 清除标记
        if (!TextUtils.equals(prefs.getString(KEY_VERSION, ""), "3.0.0-aot")) {
            // Only the flag is cleared; the file stays on disk, and the next startDownload fetches
            // the model again.
            prefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        // 文件存在性
        File modelFile = new File(new File(appContext.getFilesDir(), "inpaint_models"),
                "comic-inpaint.onnx");
        if (!modelFile.exists() || modelFile.length() == 0) {
            // 文件丢失但 SP 标记为已下载 → 清除标记
            prefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        // 快速门槛（轻量检查，不做 SHA-256 全文件哈希。SHA-256 校验在下载完成时已执行，
        // 此处仅防止极端情况下文件被截断）
        long fileSize = modelFile.length();
        // Same 5 MiB floor as downloadModel, so a file truncated after download is not reported
        // ready.
        if (fileSize < 5242880L) {
            prefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        return true;
    }

    /**
     * Size of the downloaded model in whole MiB, as stored after the last download; "?" before any.
     */
    public String getModelSizeMb() {
        long sizeMb = prefs.getLong(KEY_SIZE_MB, 0);
        // A stored 0 means no size was recorded, as before the first success or for a file under 1
        // MiB.
        return sizeMb > 0 ? String.valueOf(sizeMb) : "?";
    }

    /**
     * The download needs at least 100 MiB free in the files directory.
     */
    public boolean hasEnoughSpace() {
        // Usable bytes are floored to whole MiB first, so 104,857,599 bytes counts as 99 and the
        // result is false.
        return appContext.getFilesDir().getUsableSpace() / (1024 * 1024) >= 100;
    }
}
