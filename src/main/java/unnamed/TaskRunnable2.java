package unnamed;

import android.text.TextUtils;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runs one of several jobs, chosen by kind. The target and arg are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object arg;
    public final Object target;

    public TaskRunnable2(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((OcrCallback) this.target).onResult((ArrayList) this.arg);
                return;
            case 1:
                BubbleModelDownloader bubbleModelDownloader = (BubbleModelDownloader) this.target;
                BubbleModelDownloader.DownloadCallback downloadCallback = (BubbleModelDownloader.DownloadCallback) this.arg;
                // Remote download info is optional. When it is missing or not marked primary, the
                // built-in default URL below is tried first.
                ModelDownloader.DownloadInfo fetchDownloadInfo = ModelDownloader.fetchDownloadInfo(bubbleModelDownloader.context, "detector");
                int i2 = 1;
                if (fetchDownloadInfo != null && fetchDownloadInfo.primary) {
                    // Primary sources get one attempt each. The default URL and the mirrors get
                    // three.
                    Throwable downloadWithRetry = bubbleModelDownloader.downloadWithRetry(fetchDownloadInfo.url, 1, downloadCallback);
                    if (downloadWithRetry == null) {
                        // Every return path clears the downloading flag, whether on success,
                        // cancel or failure, so a later request can start.
                        bubbleModelDownloader.downloading.set(false);
                        return;
                    }
                    if (bubbleModelDownloader.cancelled) {
                        bubbleModelDownloader.downloading.set(false);
                        return;
                    } else {
                        downloadWithRetry.getMessage();
                        // Removes the failed attempt's temp file before the next source is tried.
                        bubbleModelDownloader.deleteTempFile();
                        if (fetchDownloadInfo.backupUrl != null && !bubbleModelDownloader.cancelled) {
                            Throwable downloadWithRetry2 = bubbleModelDownloader.downloadWithRetry(fetchDownloadInfo.backupUrl, 1, downloadCallback);
                            if (downloadWithRetry2 == null) {
                                bubbleModelDownloader.downloading.set(false);
                                return;
                            } else {
                                downloadWithRetry2.getMessage();
                                bubbleModelDownloader.deleteTempFile();
                            }
                        }
                        if (bubbleModelDownloader.cancelled) {
                            bubbleModelDownloader.downloading.set(false);
                            return;
                        }
                        // These sources were already tried, so they are not retried after the default URL
                        fetchDownloadInfo = null;
                    }
                }
                // Tried first when the remote info is missing or not primary. Otherwise it runs
                // after the primary sources.
                Exception downloadWithRetry3 = bubbleModelDownloader.downloadWithRetry("https://huggingface.co/example-user/comic-text-and-bubble-detector/resolve/main/detector-v4-s_int8.onnx", 3, downloadCallback);
                if (downloadWithRetry3 == null) {
                    bubbleModelDownloader.downloading.set(false);
                    return;
                }
                // Non-primary remote sources are tried only after the default URL fails, with one
                // attempt each.
                if (fetchDownloadInfo != null && !bubbleModelDownloader.cancelled) {
                    bubbleModelDownloader.deleteTempFile();
                    downloadWithRetry3 = bubbleModelDownloader.downloadWithRetry(fetchDownloadInfo.url, 1, downloadCallback);
                    if (downloadWithRetry3 == null) {
                        bubbleModelDownloader.downloading.set(false);
                        return;
                    } else {
                        bubbleModelDownloader.deleteTempFile();
                        if (fetchDownloadInfo.backupUrl != null && !bubbleModelDownloader.cancelled) {
                            Throwable downloadWithRetry4 = bubbleModelDownloader.downloadWithRetry(fetchDownloadInfo.backupUrl, 1, downloadCallback);
                            if (downloadWithRetry4 == null) {
                                bubbleModelDownloader.downloading.set(false);
                                return;
                            } else {
                                downloadWithRetry4.getMessage();
                                bubbleModelDownloader.deleteTempFile();
                            }
                        }
                        i2 = 2;
                    }
                }
                // Mirror list is ';'-separated; blanks, duplicates and the default URL are skipped
                String[] mirrorUrls;
                if (TextUtils.isEmpty("https://hf-mirror.com/example-user/comic-text-and-bubble-detector/resolve/main/detector-v4-s_int8.onnx")) {
                    mirrorUrls = new String[0];
                } else {
                    String[] parts = "https://hf-mirror.com/example-user/comic-text-and-bubble-detector/resolve/main/detector-v4-s_int8.onnx".split(";");
                    ArrayList mirrorList = new ArrayList(parts.length);
                    for (String part : parts) {
                        String trimmed = part == null ? "" : part.trim();
                        if (!TextUtils.isEmpty(trimmed) && !TextUtils.equals(trimmed, "https://huggingface.co/example-user/comic-text-and-bubble-detector/resolve/main/detector-v4-s_int8.onnx") && !mirrorList.contains(trimmed)) {
                            mirrorList.add(trimmed);
                        }
                    }
                    mirrorUrls = (String[]) mirrorList.toArray(new String[0]);
                }
                // exc holds the last failure. If cancellation stops the loop before any mirror
                // runs, it is still the earlier error.
                Exception exc = downloadWithRetry3;
                for (String str : mirrorUrls) {
                    if (bubbleModelDownloader.cancelled) {
                        break;
                    }
                    bubbleModelDownloader.deleteTempFile();
                    exc = bubbleModelDownloader.downloadWithRetry(str, 3, downloadCallback);
                    if (exc == null) {
                        bubbleModelDownloader.downloading.set(false);
                        return;
                    }
                    // i2 is the source count quoted in the final error message.
                    i2++;
                }
                // Only messages that look like network trouble (reset, unreachable, timeout, SSL
                // handshake) are wrapped with a hint to switch networks. Matching ignores case,
                // and the original error stays as the cause. Other errors reach the callback
                // unchanged.
                Exception th = exc;
                String message = th.getMessage();
                String lowerMessage = "";
                if (message != null) {
                    lowerMessage = message.toLowerCase();
                }
                if (lowerMessage.contains("connection reset") || lowerMessage.contains("unreachable") || lowerMessage.contains("timeout") || lowerMessage.contains("timed out") || lowerMessage.contains("ssl") || lowerMessage.contains("handshake")) {
                    th = new IOException(new StringBuilder("All ").append(i2).append(" download sources failed (last: ").append(message == null ? th.getClass().getSimpleName() : message).append("). Network may be restricted — try switching Wi-Fi/cellular or enabling a proxy.\n全部 ").append(i2).append(" 个下载源均失败，疑似网络受限，请切换 WiFi/流量或开启代理后重试。").toString(), th);
                }
                // The failure callback is posted to the main handler instead of being called
                // directly here.
                bubbleModelDownloader.mainHandler.post(new CallbackTask(downloadCallback, th, (byte) 0));
                bubbleModelDownloader.downloading.set(false);
                return;
            case 3:
                CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = (CredentialProviderGetSignInIntentController) this.target;
                CredentialException credentialException2 = (CredentialException) this.arg;
                credentialProviderGetSignInIntentController.e().b(credentialException2);
                return;
            case 5:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) this.arg;
                TranslationHistoryRepository translationHistoryRepository = fileTranslateFragment.fileViewModel;
                String id = translationHistoryItem.getId();
                // Loads the history entry by id, and HistoryDeleteCallback receives the result.
                translationHistoryRepository.loadById(new HistoryDeleteCallback(fileTranslateFragment), id);
                return;
        }
    }
}
