/*
 * Downloads the comic text detector ONNX model into the app's files directory on one background
 * thread and records completion in private SharedPreferences. startDownload rejects concurrent or
 * repeat runs, then has the executor run downloadWithRetry, which calls downloadModel up to four
 * times with exponential backoff; every callback is posted to the main thread. downloadModel
 * resumes a partial temp file through a Range request, streams it while reporting throttled
 * progress, rejects results under 80 MB, and renames the temp file into place. isModelDownloaded
 * cross-checks the stored flag, version string and file size, and clears the flag when the file no
 * longer qualifies.
 */
package com.mg.translation.ocr.bubble;

import com.mg.base.http.NetInterceptor;
import android.util.Log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mg.base.http.OkHttpDns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.Helpers;

/**
 * 模型下载管理器
 * 支持断点续传、SHA-256校验
 */
public class BubbleModelManager {

    /**
     * 模型下载回调
     */
    public interface ModelDownloadCallback {
        void onStart();
        void onProgress(int percent);
        /**
         * Default no-op, so implementers may ignore it; downloadModel posts it just before
         * onProgress with the same percent.
         */
        default void onDetailedProgress(long downloadedMB, long totalMB, long speedKBps, int percent) {}
        void onRetry(int attempt);
        void onSuccess();
        void onFailure(Exception e);
    }

    /**
     * Set once by getInstance under double-checked locking; volatile so other threads see a fully
     * constructed manager.
     */
    public static volatile BubbleModelManager instance;

    public final Context context;

    public final SharedPreferences prefs;

    public final Handler mainHandler;

    // 单线程下载
    public final ExecutorService executor;

    /**
     * Set by startDownload before work is queued and cleared by the worker when downloadWithRetry
     * returns, so a second startDownload in that window only receives onStart.
     */
    public final AtomicBoolean downloading = new AtomicBoolean(false);

    /**
     * Cleared by startDownload for each new run; downloadWithRetry polls it before every attempt
     * and downloadModel after every chunk read.
     */
    public volatile boolean cancelled = false;

    /**
     * Built lazily by getHttpClient and then reused across attempts, so connections can be pooled.
     */
    public OkHttpClient client;

    // SharedPreferences键名
    private static final String PREF_MODEL_DOWNLOADED = "bubble_model_downloaded";
    private static final String PREF_MODEL_VERSION = "bubble_model_version";
    /**
     * Stored as whole megabytes, truncated, e.g. a 95.7 MB file is saved as 95.
     */
    private static final String PREF_MODEL_SIZE = "bubble_model_size_mb";

    public BubbleModelManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("bubble_model_prefs", Context.MODE_PRIVATE);
        // Worker-thread code posts through this handler so callbacks always run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static BubbleModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BubbleModelManager.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton does not retain the caller's
                    // Activity or Service.
                    instance = new BubbleModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    
    /**
     * 开始下载（非阻塞，内部异步执行）
     */
    public final void startDownload(ModelDownloadCallback callback) {
        // A run is already in progress, so this caller gets only onStart; results go to the
        // callback captured by the running job.
        if (downloading.get()) {
            mainHandler.post(callback::onStart);
            return;
        }

        // A valid model is already on disk, so success is reported without touching the network.
        if (isModelDownloaded()) {
            mainHandler.post(callback::onSuccess);
            return;
        }

        // 检查下载地址是否配置
        if (TextUtils.isEmpty("https://huggingface.co/example-user/comic-text-detector-onnx/resolve/main/comic-text-detector.onnx")) {
            mainHandler.post(() -> callback.onFailure(
                    new Exception("Bubble model download URL is empty")));
            return;
        }

        // Flags are set before onStart is posted and the job is queued, so a later call sees the
        // run as active.
        downloading.set(true);
        cancelled = false;

        mainHandler.post(callback::onStart);

        // Success and cancellation are reported inside downloadWithRetry, which then returns null;
        // only exhausted retries produce the failure posted here.
        executor.execute(()->{
            String primaryUrl = "https://huggingface.co/example-user/comic-text-detector-onnx/resolve/main/comic-text-detector.onnx";
            Exception lastError = downloadWithRetry(primaryUrl, callback);

            downloading.set(false);
            if (lastError != null) {
                mainHandler.post(()-> callback.onFailure(lastError));
            }
        });
    }

    /**
     * 获取或创建 OkHttpClient 单例（复用连接池 + 自定义 DNS）
     */
    public final OkHttpClient getHttpClient() {
        if (client == null) {
            // A callTimeout of zero sets no overall limit, so a large file may take as long as it
            // needs while each read may stall up to five minutes; OkHttp's own retry is off
            // because downloadWithRetry does the retrying.
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(0, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(false)
                    .dns(OkHttpDns.getInstance())
                    .build();
        }
        return client;
    }

    /**
     * 带重试的下载逻辑
     * @return 最后一次失败的异常，成功则返回 null
     */
    public final Exception downloadWithRetry(String modelUrl, ModelDownloadCallback callback) {
        // Attempts run from 0 to MAX_RETRIES inclusive, so there are four tries in total.
        final int MAX_RETRIES = 3;

        Exception lastException = null;

        for (int attempt = 0; attempt <= MAX_RETRIES; attempt++) {
            if (cancelled) {
                // Cancellation is reported here and null is returned, so startDownload posts no
                // second failure.
                mainHandler.post(()-> callback.onFailure(new Exception("Download cancelled")));
                return null;
            }

            if (attempt > 0) {
                // Delay doubles per retry: attempt 1 waits 1000 ms, attempt 2 waits 2000 ms,
                // attempt 3 waits 4000 ms.
                long backoffMs = 1000L * (1L << (attempt - 1));
                final int currentAttempt = attempt;
                mainHandler.post(()-> callback.onRetry(currentAttempt));

                try {
                    Thread.sleep(backoffMs);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the executor thread, then ends the run with
                    // a single failure callback.
                    Thread.currentThread().interrupt();
                    mainHandler.post(()-> callback.onFailure(e));
                    return null;
                }
            }

            try {
                downloadModel(modelUrl, callback);

                File modelDir = new File(context.getFilesDir(), "bubble_models");
                File modelFile = new File(modelDir, "comic-text-detector.onnx");

                // The version written here must equal currentVersion in isModelDownloaded,
                // otherwise the next check clears the flag and forces a new download.
                prefs.edit()
                        .putBoolean(PREF_MODEL_DOWNLOADED, true)
                        .putString(PREF_MODEL_VERSION, "1.0.0")
                        .putLong(PREF_MODEL_SIZE, modelFile.exists() ? modelFile.length() / (1024 * 1024) : 0L)
                        .apply();

                mainHandler.post(callback::onSuccess);
                return null;

            } catch (Exception e) {
                // Any failure, including the cancel IOException thrown mid-stream, leads to
                // another pass; a cancel is then caught by the check at the top of the loop,
                // unless it was the last attempt.
                lastException = e;
            }
        }

        // Reached only after all four attempts fail; startDownload posts this exception through
        // onFailure.
        return lastException;
    }

    /**
     * 实际下载模型文件（流式写入，128KB buffer，支持断点续传）
     */
    public final void downloadModel(String modelUrl, ModelDownloadCallback cb) throws IOException {
        File modelDir = new File(context.getFilesDir(), "bubble_models");

        // A directory that cannot be created counts as a failed attempt, so it is retried like a
        // network error.
        if (!modelDir.exists() && !modelDir.mkdirs()) {
            Log.w("BubbleModelManager", "Failed to create model directory: " + modelDir.getAbsolutePath());
            throw new IOException("Failed to create model directory: " + modelDir.getAbsolutePath());
        }

        File tempFile = new File(modelDir, "comic-text-detector.onnx.tmp");
        File modelFile = new File(modelDir, "comic-text-detector.onnx");

        // 断点续传
        long downloadedBytes = 0;
        boolean isResume = false;
        // A leftover non-empty temp file from an earlier failed or cancelled attempt is resumed
        // instead of downloaded again.
        if (tempFile.exists()) {
            downloadedBytes = tempFile.length();
            if (downloadedBytes > 0) {
                isResume = true;
            }
        }

        OkHttpClient client = getHttpClient();

        Request.Builder requestBuilder = new Request.Builder().url(NetInterceptor.overrideUrl(modelUrl));
        if (isResume) {
            // The header is built from the number of bytes already on disk, so only the missing
            // tail is requested.
            requestBuilder.header("Range", Helpers.concatLong(downloadedBytes, "bytes=", "-"));
        }

        Response response = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            response = client.newCall(requestBuilder.build()).execute();

            int code = response.code();
            long totalBytes;
            boolean appending;

            // For 206 the body length covers only the remainder, so the bytes on disk are added:
            // 30 MB on disk plus 70 MB remaining gives 100 MB, and progress starts at 30%.
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                // 服务器支持断点续传
                appending = true;
                // A contentLength of -1 means the size is unknown; totalBytes then stays
                // non-positive and no progress is reported.
                totalBytes = response.body() != null ? response.body().contentLength() : -1;
                if (totalBytes >= 0) totalBytes += downloadedBytes;
            } else if (code == HttpURLConnection.HTTP_OK) {
                // 服务器不支持断点续传，重新下载
                appending = false;
                // A 200 reply carries the whole file, so the count restarts and the temp file is
                // opened without append, which truncates the old bytes.
                downloadedBytes = 0;
                totalBytes = response.body() != null ? response.body().contentLength() : -1;
            } else {
                // Any other status becomes an IOException, which downloadWithRetry treats as a
                // failed attempt.
                throw new IOException("HTTP error: " + code);
            }

            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response body");
            }

            is = body.byteStream();
            // Appends for a 206 resume and overwrites for a full 200 response.
            fos = new FileOutputStream(tempFile, appending);

            // 128KB buffer
            byte[] buffer = new byte[131072];
            long currentDownloaded = downloadedBytes;
            int lastProgress = -1;
            long lastProgressTime = System.currentTimeMillis();
            // Despite its name, this holds the byte count at the start of the current speed
            // window, not a time.
            long startTime = currentDownloaded;
            int bytesRead;

            while ((bytesRead = is.read(buffer)) != -1) {
                // Throwing here leaves the temp file in place, so a later run can resume from it.
                if (cancelled) {
                    throw new IOException("Download cancelled");
                }

                fos.write(buffer, 0, bytesRead);
                currentDownloaded += bytesRead;

                // 进度更新（每2秒或进度变化时回调）
                if (totalBytes > 0) {
                    // Computed in long arithmetic, so 100 times a multi-gigabyte count cannot
                    // overflow; e.g. 45 MB of 90 MB gives 50.
                    int progress = (int) (100 * currentDownloaded / totalBytes);
                    long now = System.currentTimeMillis();
                    long elapsed = now - lastProgressTime;

                    // Within one percent step and one two-second window, callbacks are skipped so
                    // that a fast stream does not flood the main thread.
                    if (progress != lastProgress || elapsed >= 2000) {
                        // 下载速度(KB/s)
                        long speedKBps = elapsed > 0
                                ? (currentDownloaded - startTime) * 1000L / elapsed / 1024
                                : 0;

                        // Speed is the bytes since the window start times 1000, divided by
                        // milliseconds and by 1024, e.g. 4 MB in 2000 ms gives 2048 KB/s; MB
                        // figures are truncated.
                        long downloadedMB = currentDownloaded / (1024 * 1024);
                        long totalMB = totalBytes / (1024 * 1024);

                        // The lambda captures copies of the current values, so later loop
                        // iterations do not change what is reported.
                        mainHandler.post(() -> {
                                cb.onDetailedProgress(downloadedMB, totalMB, speedKBps, progress);
                                cb.onProgress(progress);
                        });

                        // Only the two-second case resets the window, so posts triggered by a
                        // changed percent keep averaging over the same window.
                        if (elapsed >= 2000) {
                            lastProgressTime = now;
                            startTime = currentDownloaded;
                        }

                        lastProgress = progress;
                    }
                }
            }

            // The file must be closed before its length is read and it is renamed; clearing fos
            // stops finally from closing it again.
            fos.flush();
            fos.close();
            fos = null;

            // 至少80MB的模型才算合法，小于80MB视为下载错误/截断
            long fileSize = tempFile.length();
            // 80 MB is 83886080 bytes; deleting the short file makes the next attempt start fresh
            // instead of resuming from bad data.
            if (fileSize < 80L * 1024 * 1024) {
                tempFile.delete();
                throw new IOException("Downloaded file too small: " + fileSize
                        + " bytes (< 83886080). Likely a truncated download or error page. Will retry.");
            }

            // SHA-256校验（如果有配置）
            String expectedSha256 = "";
            if (!TextUtils.isEmpty(expectedSha256)) {
                String actualSha256 = computeSha256(tempFile);
                if (!expectedSha256.equalsIgnoreCase(actualSha256)) {
                    tempFile.delete();
                    throw new IOException("SHA-256 mismatch. expected=" + expectedSha256 + " actual=" + actualSha256);
                }
            }

            // 重命名临时文件为最终文件
            if (modelFile.exists()) {
                // Any older model is removed first, so the rename does not run into an existing
                // target.
                boolean ignored = modelFile.delete();
            }
            // If the rename fails, the complete temp file remains, so the next attempt requests a
            // Range from its full length.
            if (!tempFile.renameTo(modelFile)) {
                throw new IOException("Failed to rename temp file");
            }

        } finally {
            // Closes the file, then the stream, then the response, so the connection is released
            // even when an exception escapes.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }

            // Closing the response also releases its body and returns the connection to the pool.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * 计算文件 SHA-256
     */
    public static String computeSha256(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (FileInputStream fis = new FileInputStream(file)) {
                byte[] buf = new byte[131072];
                int len;
                while ((len = fis.read(buf)) != -1) {
                    digest.update(buf, 0, len);
                }
            }
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Formatter treats a negative Byte as unsigned with %x, so every byte becomes
                // exactly two hex digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("BubbleModelManager", "SHA-256 failed: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 检查模型是否已下载
     */
    public final boolean isModelDownloaded() {
        // Checks are ordered from cheap to costly: the stored flag first, then the version, then
        // the file on disk.
        boolean downloaded = prefs.getBoolean(PREF_MODEL_DOWNLOADED, false);
        if (!downloaded) {
            return false;
        }

        // 版本号校验
        String savedVersion = prefs.getString(PREF_MODEL_VERSION, "");

        String currentVersion = "1.0.0";
        if (!TextUtils.equals(savedVersion, currentVersion)) {
            // Clearing the flag makes later calls fail at the first check until a new download
            // succeeds.
            prefs.edit().putBoolean(PREF_MODEL_DOWNLOADED, false).apply();
            return false;
        }

        // 双重检查：文件存在且大小合理（至少80MB）
        File modelDir = new File(context.getFilesDir(), "bubble_models");
        File modelFile = new File(modelDir, "comic-text-detector.onnx");

        // The file can vanish independently of the preferences, for example when app data is
        // partly cleared, so the flag alone is not trusted.
        if (!modelFile.exists()) {
            prefs.edit().putBoolean(PREF_MODEL_DOWNLOADED, false).apply();
            return false;
        }

        // 文件大小校验（至少80MB）
        long fileSize = modelFile.length();
        if (fileSize == 0) {
            prefs.edit().putBoolean(PREF_MODEL_DOWNLOADED, false).apply();
            return false;
        }

        // This is the same 80 MB threshold that downloadModel enforces before renaming.
        long minSize = 80L * 1024 * 1024;
        if (fileSize < minSize) {
            prefs.edit().putBoolean(PREF_MODEL_DOWNLOADED, false).apply();
            return false;
        }

        return true;
    }


    /**
     * 检查可用空间是否不少于292MB
     */
    public final boolean hasEnoughSpace() {
        long freeSpace = context.getFilesDir().getUsableSpace();
        // Truncates to whole megabytes, so 291.9 MB free becomes 291 and the method returns false.
        long freeMB = freeSpace / (1024 * 1024);
        return freeMB >= 292;
    }
}
