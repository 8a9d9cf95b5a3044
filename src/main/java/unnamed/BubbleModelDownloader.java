/*
 * Downloads one ONNX model into the app's private files directory, resuming partial downloads,
 * checking size and SHA-256, and retrying with exponential backoff. startDownload checks the
 * in-progress flag and isModelDownloaded, sets the flags, and submits a ContinueTask to a
 * single-thread executor. downloadWithRetry calls downloadModel, which streams into a .tmp file
 * and renames it to the final name only after its checks pass. On success it calls
 * markModelDownloaded, which writes the preferences that isModelDownloaded reads later. Callbacks
 * go through tasks posted to a main-looper Handler, and the volatile cancelled flag is polled
 * between chunks and between attempts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 气泡检测模型(comic-text-detector ONNX)的下载管理：
 * <ul>
 *   <li>下载到 {@code filesDir/bubble_models/comic-text-detector.onnx}，支持断点续传</li>
 *   <li>SHA-256 校验</li>
 *   <li>指数退避重试</li>
 *   <li>SharedPreferences 记录下载状态与校验状态</li>
 * </ul>
 *
 * 线程模型：
 * <ul>
 *   <li>{@link #startDownload} 运行在调用线程，下载/SHA 计算/重命名在后台单线程执行</li>
 *   <li>所有 {@link DownloadCallback} 在主线程回调</li>
 * </ul>
 *
 * 单例。
 */
public final class BubbleModelDownloader {

    /**
     * Only onProgress has a default body, so implementers must supply the other five methods; in
     * this class a callback is only ever handed to tasks posted to mainHandler, never called on
     * the worker thread.
     */
    public interface DownloadCallback {
        /** 下载进度，percent 取值 [0, 100] */
        default void onProgress(long downloadedMb, long totalMb, long speedKbps, int percent) {}

        /** 开始下载 */
        void onStatusChanged(int status);

        /** 下载成功 */
        void onSuccess();

        void onFailure(Exception e);

        /** 准备重试 */
        void onRetry(int attempt, int maxRetries);

        /** 取消下载 */
        void onCancelled();
    }

    /**
     * Double-checked-locking singleton: volatile ensures a thread that reads a non-null instance
     * also sees its fully constructed fields.
     */
    public static volatile BubbleModelDownloader instance;

    public final Context context;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    public final ExecutorService executor;
    /**
     * Set by startDownload before work is submitted; while it is true, later startDownload calls
     * return early and no second worker is queued.
     */
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * isModelDownloaded uses compareAndSet(false, true) on this, so at most one caller queues a
     * RequestTracker while it stays true.
     */
    public final AtomicBoolean verifying = new AtomicBoolean(false);
    /**
     * Volatile because it is reset on the caller's thread and read by the executor thread inside
     * the download loop and the retry loop.
     */
    public volatile boolean cancelled = false;
    /**
     * Built on the first getHttpClient call and reused afterwards.
     */
    public OkHttpClient httpClient;

    public BubbleModelDownloader(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(
                "bubble_model_prefs", Context.MODE_PRIVATE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single worker thread serializes downloads and queued hash jobs, so a RequestTracker
        // from isModelDownloaded never runs at the same time as downloadModel writing the same
        // files.
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static BubbleModelDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (BubbleModelDownloader.class) {
                if (instance == null) {
                    // The long-lived singleton keeps the application context rather than whatever
                    // context the first caller passed.
                    instance = new BubbleModelDownloader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // ============================================================
    //  公开 API
    // ============================================================

    /**
     * 启动下载。如果已下载 + 版本匹配，立即通过 onSuccess 通知。
     * 已在下载中则不重复启动。
     */
    public final void startDownload(DownloadCallback callback) {
        // An in-progress download takes precedence over every other check: the caller gets a
        // posted JoinerTask and no second worker starts.
        if (downloading.get()) {
            mainHandler.post(new JoinerTask(callback, (byte) 1));
            return;
        }
        // Besides answering, isModelDownloaded may clear the downloaded flag or queue a background
        // hash job.
        if (isModelDownloaded()) {
            mainHandler.post(new RunnableTask21(callback, (byte) 2));
            return;
        }
        if (TextUtils.isEmpty("https://models.example/comic-text-and-bubble-detector/resolve/main/detector-v4-s_int8.onnx")) {
            mainHandler.post(new TaskRunner2(callback, (byte) 0));
            return;
        }

        downloading.set(true);
        // Resetting the flag stops a cancellation left over from an earlier run from aborting this
        // one at its first chunk.
        cancelled = false;

        mainHandler.post(new TaskRunner3(callback, (byte) 2));
        executor.execute(new ContinueTask(this, callback, (byte) 1));
    }

    /**
     * 是否已完成下载：标记、版本与文件均有效。
     * 当前版本尚未做过 SHA-256 校验时，在后台补做校验。
     */
    public final boolean isModelDownloaded() {
        // Checks run from cheapest to costliest: preference flag, stored version, file existence
        // and length, then the size floor. Each failure after the first clears the flag, so later
        // calls stop at this first check.
        if (!prefs.getBoolean("bubble_model_downloaded", false)) {
            return false;
        }
        // The stored version must match the current version string exactly; a missing key fails
        // the comparison.
        if (!TextUtils.equals(prefs.getString("bubble_model_version", ""), "2.0.0-rtdetr-v4s-int8")) {
            // 版本不匹配：清除 downloaded 标记
            prefs.edit().putBoolean("bubble_model_downloaded", false).apply();
            return false;
        }
        File modelDir = new File(context.getFilesDir(), "bubble_models");
        File file = new File(modelDir, "comic-text-detector.onnx");
        if (!file.exists() || file.length() == 0) {
            // 文件不存在或为空：清除 downloaded 标记
            prefs.edit().putBoolean("bubble_model_downloaded", false).apply();
            return false;
        }

        // 8388608 bytes is 8 MiB (8 × 1024 × 1024). downloadModel applies the same floor to the
        // freshly downloaded file.
        if (file.length() < 8388608L) {
            // 文件比预期小，可能是错误页。清除标记触发重新下载。
            file.length();
            prefs.edit().putBoolean("bubble_model_downloaded", false).apply();
            return false;
        }

        // SHA-256 后台异步校验：避免阻塞调用线程。
        if (!TextUtils.isEmpty("5fe9e4f576e49d4e7e8b0e029d6d3cdc252abd4694113e1cae120e62c931ea79")
                && !TextUtils.equals(prefs.getString("bubble_model_sha_verified_version", ""),
                               "2.0.0-rtdetr-v4s-int8")
                && verifying.compareAndSet(false, true)) {
            // The hash job is only queued here. The method still returns true without waiting, and
            // the job runs after any task already on the executor.
            executor.execute(new RequestTracker(this, file));
        }

        return true;
    }

    // ============================================================
    //  工具方法
    // ============================================================

    public final void deleteTempFile() {
        // Removing only the partial .tmp file discards resume state, so the next downloadModel
        // starts from byte 0 with no Range header.
        File modelDir = new File(context.getFilesDir(), "bubble_models");
        File tempFile = new File(modelDir, "comic-text-detector.onnx.tmp");
        if (tempFile.exists()) tempFile.delete();
    }

    /**
     * Any failure throws IOException. The final file is replaced only after the size floor and
     * hash check pass, and the temp file is kept on HTTP errors so a later attempt can resume it.
     */
    public final void downloadModel(String url, DownloadCallback callback) throws IOException {
        File modelDir = new File(context.getFilesDir(), "bubble_models");
        if (!modelDir.exists() && !modelDir.mkdirs()) {
            CryptoKeyDispatcher.throwIoError(modelDir.getAbsolutePath(), "Failed to create model directory: ");
            return;
        }
        
        File tempFile = new File(modelDir, "comic-text-detector.onnx.tmp");
        File targetFile = new File(modelDir, "comic-text-detector.onnx");
        
        long existingLength = 0;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // Resume: a non-empty temp file turns this into a Range request starting at the temp
        // file's length.
        if (tempFile.exists()) {
            existingLength = tempFile.length();
            if (existingLength > 0) {
                // 断点续传：从已下载的位置继续
                requestBuilder.header("Range", Helpers.concatLong(existingLength, "bytes=", "-"));
            }
        }
        
        Response response = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            response = getHttpClient().newCall(requestBuilder.build()).execute();
            
            long totalBytes;
            boolean isAppend;
            
            // 206 means the server honoured the range, so new bytes are appended and the total is
            // the remaining length plus what is on disk; for example, 5 MB on disk plus 35 MB
            // remaining gives 40 MB.
            if (response.code() == 206) {
                isAppend = true;
                ResponseBody responseBody = response.body();
                totalBytes = (responseBody != null ? responseBody.contentLength() : -1) + existingLength;
            } else if (response.code() == 200) {
                isAppend = false;
                existingLength = 0;
                ResponseBody responseBody = response.body();
                totalBytes = responseBody != null ? responseBody.contentLength() : -1;
            } else {
                // Any other status fails this attempt without touching the temp file, including
                // 416 for a range past the end.
                throw new IOException("HTTP error: " + response.code());
            }
            
            ResponseBody responseBody = response.body();
            if (responseBody == null) throw new IOException("Empty response body");
            inputStream = responseBody.byteStream();
            
            fos = new FileOutputStream(tempFile, isAppend);
            byte[] buffer = new byte[128 * 1024];
            // Counting starts at the bytes already on disk, so after a resume the percent covers
            // the whole file rather than just this response.
            long downloaded = existingLength;
            int bytesRead;
            
            long lastReportTime = System.currentTimeMillis();
            long lastReportBytes = downloaded;
            int lastReportedPercent = -1;
            
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Cancellation is checked only after each read returns, so a stalled read can
                // delay it up to the 5-minute read timeout.
                if (cancelled) {
                    throw new IOException("Download cancelled");
                }
                fos.write(buffer, 0, bytesRead);
                downloaded += bytesRead;
                // Progress is reported only when the length is known; with an unknown length,
                // contentLength is -1 and nothing is posted.
                if (totalBytes > 0) {
                    // Example: 20,000,000 of 40,000,000 bytes gives 50.
                    int percent = (int) (downloaded * 100 / totalBytes);
                    long now = System.currentTimeMillis();
                    long timeDiff = now - lastReportTime;
                    // Posts on each whole-percent change or after 2 seconds. The speed window
                    // resets only on the 2-second branch: 4,194,304 bytes over 2000 ms gives
                    // 4194304*1000/2000/1024 = 2048 KB/s.
                    if (percent != lastReportedPercent || timeDiff >= 2000) {
                        long speed = timeDiff > 0 ? (downloaded - lastReportBytes) * 1000 / timeDiff / 1024 : 0;
                        // Whole MiB, truncated: 15,728,639 bytes reports 14.
                        long currentMb = downloaded / (1024 * 1024);
                        long totalMb = totalBytes / (1024 * 1024);
                        mainHandler.post(new ImportTask(callback, percent, currentMb, totalMb, speed));
                        lastReportedPercent = percent;
                        if (timeDiff >= 2000) {
                            lastReportTime = now;
                            lastReportBytes = downloaded;
                        }
                    }
                }
            }
            // Closing before reading tempFile.length() makes the length include every written
            // byte. Nulling fos keeps finally from closing it twice.
            fos.flush();
            fos.close();
            fos = null;
            
            long dlBytes = tempFile.length();
            // The short temp file is deleted so the next attempt downloads from scratch instead of
            // resuming a likely error page.
            if (dlBytes < 8388608L) {
                tempFile.delete();
                throw new IOException("Downloaded file too small: " + dlBytes
                        + " bytes (< 8388608). Likely a truncated download or error page. Will retry.");
            }

            // SHA-256 校验（pt 转换版本的地址跳过）
            boolean skipSha = url.contains("comictextdetector.pt.onnx");
            if (!TextUtils.isEmpty("5fe9e4f576e49d4e7e8b0e029d6d3cdc252abd4694113e1cae120e62c931ea79") && !skipSha) {
                // computeSha256 returns lowercase hex, or null on failure. equalsIgnoreCase(null)
                // is false, so a failed hash counts as a mismatch and deletes the temp file.
                String actual = computeSha256(tempFile);
                if (!"5fe9e4f576e49d4e7e8b0e029d6d3cdc252abd4694113e1cae120e62c931ea79".equalsIgnoreCase(actual)) {
                    tempFile.delete();
                    throw new IOException("SHA-256 mismatch. expected=5fe9e4f576e49d4e7e8b0e029d6d3cdc252abd4694113e1cae120e62c931ea79 actual=" + actual);
                }
            }

            if (targetFile.exists()) {
                targetFile.delete();
            }
            if (!tempFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename temp file");
            }
        } finally {
            // Cleanup runs on every outcome. Close errors are swallowed so they don't replace the
            // exception already propagating, and closing the Response releases its connection.
            if (fos != null) {
                try { fos.close(); } catch (IOException ignored) {}
            }
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ignored) {}
            }
            if (response != null) {
                response.close();
            }
        }
    }

    /** 标记下载完成 + 校验完成（仅当前版本），并记录模型大小(MB) */
    public final void markModelDownloaded() {
        // Flag, version and verified-version are written in one apply, so isModelDownloaded won't
        // queue a hash job for a file downloadModel already checked. The size is stored in whole
        // MiB: 41,000,000 bytes stores 39.
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean("bubble_model_downloaded", true)
                .putString("bubble_model_version", "2.0.0-rtdetr-v4s-int8")
                .putString("bubble_model_sha_verified_version", "2.0.0-rtdetr-v4s-int8");
        File modelFile = new File(new File(context.getFilesDir(), "bubble_models"), "comic-text-detector.onnx");
        editor.putLong("bubble_model_size_mb", modelFile.exists() ? modelFile.length() / (1024 * 1024) : 0)
                .apply();
    }

    /**
     * 重试下载。第 n 次重试前等待 2^(n-1) * 1000ms，最多重试 maxRetries 次。
     * 回调均投递到主线程。返回最后一次失败的异常；成功、取消或中断时返回 null。
     */
    public final Exception downloadWithRetry(String url, int maxRetries, DownloadCallback callback) {
        // Makes up to maxRetries + 1 attempts, sleeping on the calling thread. With maxRetries 3,
        // attempts 1, 2 and 3 wait 1 s, 2 s and 4 s. With 0 there is one attempt and no wait; a
        // negative value makes no attempt and returns null.
        Exception lastException = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            if (cancelled) {
                mainHandler.post(new FlowTask(callback, (byte) 0));
                return null;
            }

            // 第一次不延迟，后续退避
            if (attempt > 0) {
                long delay = (1L << (attempt - 1)) * 1000L;
                mainHandler.post(new ImportTask2(callback, attempt, maxRetries));
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag lets code further up this thread see the
                    // interruption after this method returns null.
                    Thread.currentThread().interrupt();
                    mainHandler.post(new ImportTask3(callback, e, (byte) 0));
                    return null;
                }
            }

            try {
                downloadModel(url, callback);
                // Preferences are updated before the task is posted; apply changes the in-memory
                // values at once, so the posted task already sees the model marked downloaded.
                markModelDownloaded();
                mainHandler.post(new RunnableTask21(callback, (byte) 2));
                return null;
            } catch (Exception e) {
                lastException = e;
                lastException.getMessage();
                // A cancelled download surfaces as the "Download cancelled" IOException; checking
                // the flag here returns null instead of sleeping and retrying.
                if (cancelled) {
                    mainHandler.post(new FlowTask(callback, (byte) 0));
                    return null;
                }
            }
        }
        // Reached only when every attempt failed; earlier exceptions are dropped and only the last
        // one is returned.
        return lastException;
    }

    /**
     * Cached lazily. callTimeout 0 removes the overall call limit so a long download isn't cut
     * off, while the 5-minute read timeout still bounds a stalled read. Redirects are followed,
     * but not between HTTP and HTTPS.
     */
    public final OkHttpClient getHttpClient() {
        OkHttpClient c = httpClient;
        if (c == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(30L, unit);
            builder.readTimeout(5L, TimeUnit.MINUTES);
            builder.writeTimeout(30L, unit);
            builder.callTimeout(0L, unit);
            builder.retryOnConnectionFailure(true);
            builder.followRedirects(true);
            builder.followSslRedirects(false);
            return httpClient = builder.build();
        }
        return c;
    }

    /**
     * Hashes in 128 KiB chunks and returns 64 lowercase hex characters, since "%02x" prints a byte
     * of -1 as "ff". Despite the throws clause, any exception, including a missing file, is logged
     * and null is returned.
     */
    public static String computeSha256(File file) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            try (FileInputStream fis = new FileInputStream(file)) {
                byte[] buffer = new byte[128 * 1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, len);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            AppLog.d(ClosingMathUtils.appendMessage(e, new StringBuilder("SHA-256 failed: ")), e);
            return null;
        }
    }
}
