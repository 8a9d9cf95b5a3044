/*
 * Downloads the C++ runtime library and the OpenCV native library for the device's preferred ARM
 * ABI into app-private storage, then loads them with System.load and initialises
 * OpenCVInpaintUtils. A single instance keeps three atomic flags (downloading, loaded, failed)
 * that are shared by the caller's thread, one background executor thread and the main thread.
 * downloadOpenCV runs both downloads on the executor and posts its callbacks to the main looper.
 * ensureOpenCVReady is the blocking route and preloadInBackground is the fire-and-forget route. In
 * every route libc++_shared.so is fetched and loaded before OpenCV.
 */
package com.pelvalix.translate.google.module.file.utils;

import com.mg.base.http.NetInterceptor;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mg.base.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * OpenCV 动态下载管理器
 * <p>
 * - App 不打包 OpenCV SO
 * - 首次使用时从远程下载对应架构的 SO
 * - 用户可选择删除释放空间
 * <p>
 * 使用方法：
 * 1. 首次使用时调用 downloadOpenCV() 下载
 * 2. 调用 isOpenCVReady() 检查是否可用
 * 3. 可选 deleteOpenCV() 删除释放空间
 */
public class OpenCVDownloadManager {

    private static final String TAG = "OpenCVDownloadManager";
    
    // ==================== OpenCV 下载地址配置 ====================
    // OpenCV SO 文件下载地址
    // arm64-v8a (64位ARM)
    private static final String OPENCV_DOWNLOAD_URL_ARM64 =
            "https://downloads.example/libopencv_java4_arm64-v8a.so";
    // armeabi-v7a (32位ARM)
    private static final String OPENCV_DOWNLOAD_URL_ARMV7 =
            "https://downloads.example/libopencv_java4_armeabi-v7a.so";
    // ==========================================
    // libc++_shared.so 下载地址
    // OpenCV 依赖的 C++ 共享库，需要一起下载
    // arm64-v8a
    private static final String LIBCPP_DOWNLOAD_URL_ARM64
            = "https://downloads.example/libc%2B%2B_shared_arm64-v8a.so";
    // armeabi-v7a
    private static final String LIBCPP_DOWNLOAD_URL_ARMV7
            = "https://downloads.example/libc%2B%2B_shared_armeabi-v7a.so";
    // 预估文件大小 (单位：字节)
    private static final long OPENCV_FILE_SIZE_ARM64 = 23L * 1024 * 1024;  // 约 23MB
    private static final long OPENCV_FILE_SIZE_ARMV7 = 14L * 1024 * 1024;  // 约 14MB
    // ==========================================
    // 架构标识
    private static final String ABI_ARM64 = "arm64-v8a";
    private static final String ABI_ARMV7 = "armeabi-v7a";
    // OpenCV SO 文件名
    private static final String OPENCV_SO_NAME = "libopencv_java4.so";
    // libc++_shared.so 文件名
    private static final String LIBCPP_SO_NAME = "libc++_shared.so";
    // 下载超时时间（秒）
    private static final int DOWNLOAD_TIMEOUT_SECONDS = 300;
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a reference to
     * a half-built instance.
     */
    private static volatile OpenCVDownloadManager sInstance;
    private final Context mContext;
    private final ExecutorService mExecutor;
    private final Handler mMainHandler;
    /**
     * Set on the caller's thread just before a download is submitted, and cleared in the executor
     * task's finally block.
     */
    private final AtomicBoolean mIsDownloading = new AtomicBoolean(false);
    /**
     * Becomes true only after both System.load calls succeed; deleteOpenCV is the only code that
     * clears it again.
     */
    private final AtomicBoolean mIsLoaded = new AtomicBoolean(false);
    /**
     * Set by a link failure in loadOpenCV or a failed sync download. ensureOpenCVReady and
     * preloadInBackground then stop trying until resetDownloadFailedState or deleteOpenCV clears
     * it.
     */
    private final AtomicBoolean mDownloadFailed = new AtomicBoolean(false);  // 记录下载是否失败
    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        void onProgress(int progress); // 0-100

        void onSuccess();

        void onFailure(String error);
    }

    /**
     * 下载进度回调接口
     */
    public interface ProgressCallback {
        void onProgress(int progress);
    }

    private OpenCVDownloadManager(Context context) {
        // The application context is kept rather than the argument, so the long-lived singleton
        // holds no shorter-lived context.
        this.mContext = context.getApplicationContext();
        // A single worker thread runs downloads and background loads one after another, never in
        // parallel.
        this.mExecutor = Executors.newSingleThreadExecutor();
        // Every DownloadCallback from the download task is delivered on the main thread through
        // this handler.
        this.mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the first call's context is used; later calls ignore the argument.
     */
    public static OpenCVDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OpenCVDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenCVDownloadManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取当前设备架构
     */
    private String getPreferredAbi() {
        // Arm64 wins even if it is not listed first. For example, {"armeabi-v7a", "arm64-v8a"}
        // gives arm64-v8a. A list with neither ARM ABI, such as x86 only, falls back to arm64-v8a.
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0) {
            // 优先使用 arm64-v8a
            for (String abi : abis) {
                if (ABI_ARM64.equals(abi)) {
                    return ABI_ARM64;
                }
            }
            // 次选 armeabi-v7a
            for (String abi : abis) {
                if (ABI_ARMV7.equals(abi)) {
                    return ABI_ARMV7;
                }
            }
        }
        // 默认返回 arm64-v8a
        return ABI_ARM64;
    }

    /**
     * 获取当前架构对应的下载地址
     */
    private String getOpenCVDownloadUrl() {
        String abi = getPreferredAbi();
        if (ABI_ARMV7.equals(abi)) {
            LogUtil.debug(TAG, "设备架构: " + ABI_ARMV7);
            return OPENCV_DOWNLOAD_URL_ARMV7;
        } else {
            // 其他架构都用 arm64 版本
            LogUtil.debug(TAG, "设备架构: " + ABI_ARM64);
            return OPENCV_DOWNLOAD_URL_ARM64;
        }
    }

    /**
     * 获取 libc++_shared.so 下载地址
     */
    private String getLibCppDownloadUrl() {
        String abi = getPreferredAbi();
        if (ABI_ARMV7.equals(abi)) {
            return LIBCPP_DOWNLOAD_URL_ARMV7;
        } else {
            return LIBCPP_DOWNLOAD_URL_ARM64;
        }
    }

    /**
     * 获取预估文件大小
     */
    private long getExpectedFileSize() {
        String abi = getPreferredAbi();
        // Used by downloadFile only when the server sends no usable Content-Length, even when the
        // file being fetched is libc++.
        return ABI_ARMV7.equals(abi) ? OPENCV_FILE_SIZE_ARMV7 : OPENCV_FILE_SIZE_ARM64;
    }

    /**
     * 获取 OpenCV SO 保存目录
     * 放在私有目录下的 native_libs 文件夹
     */
    private File getLibDir() {
        File dir = new File(mContext.getFilesDir(), "native_libs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取 OpenCV SO 文件
     */
    private File getOpenCVFile() {
        return new File(getLibDir(), OPENCV_SO_NAME);
    }

    /**
     * 获取 libc++_shared.so 文件
     */
    private File getLibCppFile() {
        return new File(getLibDir(), LIBCPP_SO_NAME);
    }

    /**
     * 检查 OpenCV 文件是否已下载
     */
    public boolean isOpenCVDownloaded() {
        // The threshold is 1,048,576 bytes, and a file of exactly that size still counts as not
        // downloaded.
        File file = getOpenCVFile();
        // 检查文件存在且大小大于最小值（防止下载不完整）
        return file.exists() && file.length() > 1024 * 1024; // > 1MB
    }

    /**
     * 检查 libc++_shared.so 是否已下载
     */
    private boolean isLibCppDownloaded() {
        File file = getLibCppFile();
        // The threshold is 102,400 bytes; only size is checked, not content.
        return file.exists() && file.length() > 100 * 1024; // > 100KB
    }

    /**
     * 检查 OpenCV 是否已加载到内存
     */
    public boolean isDownloading() {
        return mIsDownloading.get();
    }

    /**
     * Both this method and isOpenCVReady read only the loaded flag; neither looks at the files on
     * disk.
     */
    public boolean isOpenCVLoaded() {
        return mIsLoaded.get();
    }

    /**
     * 检查 OpenCV 是否已准备就绪（已下载且已加载）
     */
    public boolean isOpenCVReady() {
        return mIsLoaded.get();
    }

    /**
     * 获取已下载文件的总大小
     */
    public long getDownloadedFileSize() {
        // A missing file adds 0, so the result is 0 when nothing has been downloaded.
        long total = 0;
        File openCV = getOpenCVFile();
        if (openCV.exists()) {
            total += openCV.length();
        }
        File libCpp = getLibCppFile();
        if (libCpp.exists()) {
            total += libCpp.length();
        }
        return total;
    }

    /**
     * 获取设备架构描述
     */
    public String getDeviceAbiDescription() {
        String abi = getPreferredAbi();
        if (ABI_ARMV7.equals(abi)) {
            return ABI_ARMV7;
        }
        return ABI_ARM64;
    }

    /**
     * 获取预估下载大小描述
     */
    public String getDownloadSizeDescription() {
        // These strings are rounded from the 14 MiB and 23 MiB estimates above.
        String abi = getPreferredAbi();
        if (ABI_ARMV7.equals(abi)) {
            return "约 14 MB";
        } else {
            return "约 23 MB";
        }
    }

    /**
     * 检查网络是否可用
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Any exception, or a missing ConnectivityManager, is reported as no network.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "检查网络状态失败: " + e.getMessage(), null);
        }
        return false;
    }

    /**
     * 下载 OpenCV SO 文件
     *
     * @param callback 下载回调
     */
    public void downloadOpenCV(DownloadCallback callback) {
        // 检查是否已在下载
        if (mIsDownloading.get()) {
            // A second call made while a download is running returns without invoking its callback
            // at all.
            LogUtil.warn(TAG, "已在下载中...");
            return;
        }

        // 检查是否已下载（两个文件都要检查）
        if (isOpenCVDownloaded() && isLibCppDownloaded()) {
            // This success callback runs synchronously on the caller's thread, unlike the failure
            // and download-result callbacks, which are posted to the main thread.
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // 检查网络是否可用
        if (!isNetworkAvailable()) {
            LogUtil.warn(TAG, "网络不可用，无法下载");
            if (callback != null) {
                mMainHandler.post(() -> callback.onFailure("网络不可用"));
            }
            return;
        }

        // Set on the caller's thread before the task is queued, so isDownloading reports true at
        // once.
        mIsDownloading.set(true);

        // 在后台线程执行下载
        mExecutor.execute(() -> {
            try {
                // 1. 先下载 libc++_shared.so（如果还没下载）
                if (!isLibCppDownloaded()) {
                    LogUtil.debug(TAG, "下载 libc++_shared.so...");
                    downloadFile(getLibCppDownloadUrl(), getLibCppFile(), (progress) -> {
                        // libc++ 占总进度的 0-10%
                        int totalProgress = progress / 10;
                        if (callback != null) {
                            mMainHandler.post(() -> callback.onProgress(totalProgress));
                        }
                    });
                    LogUtil.debug(TAG, "libc++_shared.so 下载完成");
                }

                // 2. 下载 OpenCV SO
                if (!isOpenCVDownloaded()) {
                    LogUtil.debug(TAG, "下载 OpenCV...");
                    downloadFile(getOpenCVDownloadUrl(), getOpenCVFile(), (progress) -> {
                        // OpenCV 占总进度的 10-100%
                        int totalProgress = 10 + (progress * 90 / 100);
                        if (callback != null) {
                            mMainHandler.post(() -> callback.onProgress(totalProgress));
                        }
                    });
                    LogUtil.debug(TAG, "OpenCV 下载完成: " + getOpenCVFile().length() / 1024 / 1024 + "MB");
                }

                if (callback != null) {
                    // This is also reached when one of the two files already existed and only the
                    // other was fetched.
                    mMainHandler.post(callback::onSuccess);
                }
            } catch (Exception e) {
                // An exception from the first download skips the second one. A libc++ file that
                // already completed stays on disk for the next attempt.
                LogUtil.error(TAG, "下载失败: " + e.getMessage(), null);
                if (callback != null) {
                    final String errorMsg = e.getMessage();
                    mMainHandler.post(() -> callback.onFailure(errorMsg));
                }
            } finally {
                // The flag clears on success and on failure alike, which can happen before the
                // posted callbacks have run on the main thread.
                mIsDownloading.set(false);
            }
        });
    }

    /**
     * 从远程下载文件（带进度回调）
     * 保存到私有目录
     */
    private void downloadFile(String downloadUrl, File targetFile, ProgressCallback callback) throws Exception {
        // The download is written to a ".tmp" sibling in the same directory and renamed only after
        // the stream ends, so the final name never holds a partial file.
        File tempFile = new File(targetFile.getParent(), targetFile.getName() + ".tmp");

        LogUtil.debug(TAG, "下载: " + downloadUrl);

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;

        try {
            // The URL is passed through NetInterceptor.overrideUrl before the connection is
            // opened.
            URL url = new URL(NetInterceptor.overrideUrl(downloadUrl));
            connection = (HttpURLConnection) url.openConnection();
            // The connect timeout is 30 s and the read timeout is 60 s for each blocking read;
            // there is no limit on the total time.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("User-Agent", "TranslateApp/1.0");
            connection.connect();

            int responseCode = connection.getResponseCode();
            // Any status other than 200 aborts the download with a message such as "HTTP 404".
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + responseCode);
            }

            // getContentLength returns -1 when the length is unknown. In that case the ABI
            // estimate is used: a 1 MiB libc++ file on arm64 would then report 1 × 100 / 23 = 4 at
            // its end.
            long fileSize = connection.getContentLength();
            if (fileSize <= 0) {
                fileSize = getExpectedFileSize(); // 默认使用预估大小
            }

            inputStream = connection.getInputStream();
            fos = new FileOutputStream(tempFile);

            byte[] buffer = new byte[8192];
            int bytesRead;
            long totalBytesRead = 0;
            int lastProgress = 0;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;

                // Integer math; for example, 5 MiB read of 23 MiB gives 21. Math.min caps the
                // value at 100 when the estimate is smaller than the real size.
                int progress = (int) Math.min(100, totalBytesRead * 100 / fileSize);
                // Progress is reported only when the percentage changes, and it is reported on the
                // executor thread; callers post it onward themselves.
                if (progress != lastProgress && callback != null) {
                    callback.onProgress(progress);
                    lastProgress = progress;
                }
            }

            // The stream is closed before the rename and set to null, so the finally block does
            // not close it a second time.
            fos.flush();
            fos.close();
            fos = null;

            // 重命名为正式文件
            if (!tempFile.renameTo(targetFile)) {
                // If the rename fails, the .tmp file stays behind and the target is still missing,
                // so the next download attempt writes over the temp file.
                throw new Exception("文件保存失败: " + targetFile.getName());
            }

        } finally {
            // Errors while closing are swallowed, so they never replace an exception thrown from
            // the try block.
            try {
                if (fos != null) fos.close();
                if (inputStream != null) inputStream.close();
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * 动态加载 OpenCV 库到内存
     * 必须先下载完成后才能调用
     *
     * @return 是否加载成功
     */
    public boolean loadOpenCV() {
        // Repeated calls are cheap once loading has succeeded; System.load is not called again.
        if (mIsLoaded.get()) {
            return true;
        }

        File opencvFile = getOpenCVFile();
        File libCppFile = getLibCppFile();

        // Only existence is checked here, not the size thresholds used by isOpenCVDownloaded.
        if (!opencvFile.exists()) {
            LogUtil.warn(TAG, "OpenCV SO 文件不存在");
            return false;
        }

        if (!libCppFile.exists()) {
            LogUtil.warn(TAG, LIBCPP_SO_NAME + " 文件不存在");
            return false;
        }

        try {
            // 1. 先加载 libc++_shared.so（OpenCV 依赖）
            LogUtil.debug(TAG, "加载 libc++_shared.so...");
            // libc++_shared.so is loaded first so that the dependency of the OpenCV library is
            // already in the process when OpenCV is loaded next.
            System.load(libCppFile.getAbsolutePath());

            // 2. 再加载 OpenCV
            LogUtil.debug(TAG, "加载 OpenCV...");
            System.load(opencvFile.getAbsolutePath());

            // The loaded flag is set before the OpenCVInpaintUtils reset and init calls, which run
            // on whichever thread called loadOpenCV.
            mIsLoaded.set(true);
            OpenCVInpaintUtils.resetInitState();
            OpenCVInpaintUtils.initOpenCV();
            LogUtil.debug(TAG, "OpenCV 动态加载成功");
            return true;
        } catch (UnsatisfiedLinkError e) {
            // A link error deletes both files and sets the failed flag. Because the files are now
            // gone, deleteOpenCV will not clear that flag afterwards; only
            // resetDownloadFailedState will.
            LogUtil.error(TAG, "OpenCV 加载失败: " + e.getMessage(), null);
            // 删除可能损坏的文件
            opencvFile.delete();
            libCppFile.delete();
            // 标记下载失败，避免重复尝试
            mDownloadFailed.set(true);
            return false;
        }
    }

    /**
     * 确保 OpenCV 已准备好
     * <p>
     * 执行流程：
     * 1. 检查内存
     * 2. 检查是否下载失败过（避免重复尝试）
     * 3. 尝试加载已有文件
     * 4. 如果没有，尝试下载（会阻塞当前线程）
     * <p>
     * 注意：此方法可能阻塞，请在子线程调用！
     *
     * @return 是否可用（true=有OpenCV可用，false=使用备选算法）
     */
    public boolean ensureOpenCVReady() {
        // 1. 检查内存
        if (mIsLoaded.get()) {
            // A library that is already loaded wins over any earlier failure record.
            return true;
        }

        // 2. 如果之前下载失败过，直接返回 false，使用备选算法
        if (mDownloadFailed.get()) {
            LogUtil.debug(TAG, "OpenCV 之前下载失败，使用备选方案");
            return false;
        }

        // 3. 检查文件
        if (isOpenCVDownloaded() && isLibCppDownloaded()) {
            // If both files pass the size checks, they are loaded straight away with no network
            // access.
            return loadOpenCV();
        }

        // 4. 尝试下载和加载（带超时处理）
        LogUtil.debug(TAG, "开始自动下载 OpenCV...");
        // Reached only when a file is missing or too small and no failure has been recorded.
        return downloadAndLoadSync();
    }

    /**
     * 同步下载并加载（带超时）
     */
    private boolean downloadAndLoadSync() {
        // 如果已在下载中，等待
        if (mIsDownloading.get()) {
            LogUtil.debug(TAG, "等待 OpenCV 下载完成...");
            waitForDownload();
            // After waiting, an in-flight download that loaded OpenCV counts as a success;
            // otherwise the files are loaded here if they are now complete.
            return mIsLoaded.get() || (isOpenCVDownloaded() && isLibCppDownloaded() && loadOpenCV());
        }

        // 同步下载
        final CountDownLatch latch = new CountDownLatch(1);
        // The latch and the result flag are set only by the callbacks. Those run on the main
        // looper, so this method must not run on the main thread, or the latch cannot be counted
        // down before the timeout.
        final AtomicBoolean success = new AtomicBoolean(false);

        downloadOpenCV(new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                // Loading happens on the main thread here, inside the posted callback.
                if (loadOpenCV()) {
                    success.set(true);
                    LogUtil.debug(TAG, "OpenCV 下载并加载成功");
                }
                latch.countDown();
            }

            @Override
            public void onFailure(String error) {
                LogUtil.warn(TAG, "OpenCV 下载失败: " + error + "，将使用备选方案");
                // Only this synchronous route records a download failure; the background preload's
                // failure callback does not.
                mDownloadFailed.set(true);  // 标记失败，避免重复尝试
                latch.countDown();
            }
        });

        // 等待下载完成（最多等待 5 分钟）
        try {
            // The return value of await is ignored. On timeout or interrupt the result is false,
            // while the download keeps running on the executor.
            latch.await(DOWNLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "等待下载被中断", null);
        }

        // Stays false on timeout, on download failure or on a load failure after a successful
        // download.
        return success.get();
    }

    /**
     * 等待下载完成（带超时）
     */
    private void waitForDownload() {
        // Polls once a second for up to 300 checks. An interrupt ends the wait early without
        // restoring the interrupt status.
        int waitTime = 0;
        while (mIsDownloading.get() && waitTime < DOWNLOAD_TIMEOUT_SECONDS) {
            try {
                Thread.sleep(1000);
                waitTime++;
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /**
     * 后台预下载
     */
    public void preloadInBackground() {
        // 如果已加载或正在下载，跳过
        if (mIsLoaded.get() || mIsDownloading.get()) {
            // Already loaded or already downloading means there is nothing to do, so the method
            // returns without touching the failed flag.
            return;
        }

        // 检查缓存
        if (isOpenCVDownloaded() && isLibCppDownloaded()) {
            // 已有缓存，尝试加载（在后台线程）
            mExecutor.execute(this::loadOpenCV);
            return;
        }

        // 如果之前失败过，不再自动下载
        if (mDownloadFailed.get()) {
            // Cached files are tried before this check. A failed load deletes those files, though,
            // so a failure record usually means nothing is cached here.
            LogUtil.debug(TAG, "OpenCV 之前下载失败，跳过预下载");
            return;
        }

        // 检查网络
        if (!isNetworkAvailable()) {
            LogUtil.debug(TAG, "网络不可用，跳过预下载");
            return;
        }

        // 后台下载
        LogUtil.debug(TAG, "开始后台预下载 OpenCV (架构: " + getPreferredAbi() + ")...");
        // Results are only logged. onSuccess loads the library on the main thread, and nothing
        // reports the outcome back to the caller of preloadInBackground.
        downloadOpenCV(new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                // Only exact multiples of 20 are logged. During the libc++ phase, inner values 1
                // to 9 all map to 0, so "0%" can be logged several times.
                if (progress % 20 == 0) {  // 每20%打印一次日志
                    LogUtil.debug(TAG, "OpenCV 下载进度: " + progress + "%");
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.debug(TAG, "OpenCV 后台下载完成，开始加载");
                // 下载完成后加载
                loadOpenCV();
            }

            @Override
            public void onFailure(String error) {
                // Unlike downloadAndLoadSync, this route leaves the failed flag unset, so a later
                // call can try again.
                LogUtil.warn(TAG, "OpenCV 后台下载失败: " + error);
            }
        });
    }

    /**
     * 重置下载失败状态（允许重新尝试下载）
     */
    public void resetDownloadFailedState() {
        // This is the only way to clear a failure that came from a load error, because that error
        // already removed the files that deleteOpenCV checks for.
        mDownloadFailed.set(false);
    }

    /**
     * 删除已下载的 OpenCV SO 和 libc++_shared.so
     */
    public void deleteOpenCV() {
        // The flags change only if at least one file existed; with both files absent, this method
        // does nothing.
        boolean deleted = false;

        File opencvFile = getOpenCVFile();
        if (opencvFile.exists()) {
            opencvFile.delete();
            deleted = true;
        }

        File libCppFile = getLibCppFile();
        if (libCppFile.exists()) {
            libCppFile.delete();
            deleted = true;
        }

        if (deleted) {
            // Clearing the loaded flag makes the next loadOpenCV call run System.load again,
            // rather than returning early.
            mIsLoaded.set(false);
            mDownloadFailed.set(false);  // 清除失败状态，允许重新下载
            LogUtil.debug(TAG, "OpenCV 及依赖文件已删除");
        }
    }
}
