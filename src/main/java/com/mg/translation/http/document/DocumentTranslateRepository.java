/*
 * Runs document translation through a process-wide singleton. createAndPollDocTask reads a local
 * file, Base64-encodes it, fetches an access token, creates a task and then re-queries that task
 * on a timer until it completes, fails or runs out of attempts. Every in-flight or waiting step is
 * tracked in the shared disposables map under a key, and each asynchronous callback first checks
 * that its key is still present, so removing the key through cancelTask or removeTask stops the
 * chain. The two id maps let callers cancel by either the temporary key or the server task id.
 * queryStatus is a separate one-shot status check, and the static helpers turn server failure text
 * and status strings into localized messages.
 */
package com.mg.translation.http.document;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.HttpUtil;
import com.mg.base.IModularize;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.R;
import com.mg.translation.document.baidu.BaiduDocumentTranslate;
import com.mg.translation.document.base.DocumentTranslateListener;
import com.mg.translation.document.base.DocumentTranslateResult;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ocr.OcrRepository;
import com.mg.translation.http.req.BaiduAiDocQueryReq;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.http.result.BaiduAiDocCreateResult;
import com.mg.translation.http.result.BaiduAiDocQueryResult;
import com.mg.translation.http.result.GetAccessTokenResult;
import com.mg.translation.utils.SecurityBaselineUtils;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.SwitchingCallbackAdapter;

/**
 * 文档翻译数据仓库
 * 负责文档翻译任务的创建和查询
 */
public class DocumentTranslateRepository {

    /**
     * Holds the lazily created singleton; it is volatile so that the double-checked locking in
     * instance() publishes a fully constructed object to other threads.
     */
    public static volatile DocumentTranslateRepository instance;

    /**
     * 文档翻译服务接口（使用 fanyi-api.baidu.com 域名）
     */
    public final BaiduDocTranslateService service;

    /**
     * RxJava Disposables 管理
     * key 机制：任务创建时用 UUID 作为临时 key 立即注册，收到 taskId 后记录 key 与 taskId 的双向映射。
     * 这样在 taskId 尚未返回时，cancelTask() 也能成功取消 HTTP 请求，防止已取消的任务继续触发回调。
     */
    public final ConcurrentHashMap<String, Disposable> disposables = new ConcurrentHashMap<>();

    /** 主线程 Handler */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** UUID key -> taskId 的映射 */
    public final ConcurrentHashMap<String, String> taskIdByKey = new ConcurrentHashMap<>();
    /** taskId -> UUID key 的映射 */
    public final ConcurrentHashMap<String, String> keyByTaskId = new ConcurrentHashMap<>();

    public interface OnTaskCreatedListener {}

    /**
     * Receives the outcome of a queryStatus call: onError covers local validation, missing
     * credentials and failed token or query requests, while onFail covers server-reported errors,
     * empty data and failed tasks.
     */
    public interface OnQueryStatusCallback{

        /**
         * Receives the raw server progress value, not the 20 to 100 mapping used by the polling
         * path.
         */
        void onProgress(int progress);

        /**
         * Called once the task reports completion, with the character count and output URL taken
         * from the query data.
         */
        void onComplete(int charCount, String outputUrl);

        /**
         * Receives a message string, not a numeric code: the server error message, a localized
         * empty-data text or the output of getFriendlyError.
         */
        void onFail(String code);

        /**
         * Called without details, so callers cannot tell a missing task id from missing
         * credentials or a network failure.
         */
        void onError();
    }

    /**
     * Uses double-checked locking: the unsynchronized read skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static DocumentTranslateRepository instance() {
        if (instance == null) {
            synchronized (DocumentTranslateRepository.class) {
                if (instance == null) {
                    instance = new DocumentTranslateRepository();
                }
            }
        }
        return instance;
    }

    public DocumentTranslateRepository() {
        // Builds the service interface against the translation API host through the shared
        // manager's createOcr factory.
        service = RetrofitServiceManager.getInstance().createOcr(
                "https://fanyi-api.baidu.com/", BaiduDocTranslateService.class);
    }

    /**
     * 取消指定任务
     */
    public void cancelTask(String taskIdOrKey) {
        // Resolves the argument to the internal key. A task id known to keyByTaskId maps to the
        // key it was registered under, and anything else is taken as the key itself, so both
        // "create:<uuid>" keys and server task ids work. A null argument cancels nothing.
        String key;
        if (taskIdOrKey == null) {
            key = null;
        } else {
            String mapped = keyByTaskId.get(taskIdOrKey);
            key = mapped != null ? mapped : taskIdOrKey;
        }

        // Removing the entry matters even when the disposable has already finished, because
        // pending callbacks and delayed polls check for the key and return once it is gone.
        Disposable d = key != null ? disposables.remove(key) : null;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }

        // Clears both directions of the id mapping, so a later lookup by the same task id no
        // longer resolves to this key.
        if (key != null) {
            String taskId = taskIdByKey.remove(key);
            if (taskId != null) {
                keyByTaskId.remove(taskId);
            }
        }
    }

    /**
     * Drops the key and its id mappings without disposing anything; it is used after a request has
     * already finished, and its only effect on the chain is that later key checks fail.
     */
    public void removeTask(String key) {
        disposables.remove(key);
        if (key != null) {
            String taskId = taskIdByKey.remove(key);
            if (taskId != null) {
                keyByTaskId.remove(taskId);
            }
        }
    }

    /**
     * 查询任务状态
     */
    public void queryStatus(Context context, String taskId, OnQueryStatusCallback callback ) {
        // Reports onError and returns without any network call when the task id is null or empty.
        if (taskId == null || taskId.isEmpty()) {
            new IllegalArgumentException("taskId is null");
            callback.onError();
            return;
        }
        // Takes the app id from TranslateUtils and decrypts the secret through the IModularize
        // implementation. When no implementation is registered, the secret stays null and the call
        // ends with onError.
        String appId = TranslateUtils.getBdAiApiKey(context);
        IModularize modularize = TranslateUtils.getModularize();
        String secret;
        if (modularize != null) {
            IModularize impl = modularize;
            secret = impl.decryptText(context, impl.getApiKey(context).getBdAiOcrSecret());
        } else {
            secret = null;
        }
        if (appId == null || secret == null) {
            new Exception(context.getString(R.string.doc_translate_error_api_key_invalid));
            callback.onError();
            return;
        }

        // Builds a client-credentials token request from the app id and decrypted secret. The
        // resulting access token is passed to getTaskStatus, and a token failure goes to onError.
        GetAccessTokenReq tokenReq = new GetAccessTokenReq();
        tokenReq.setGrantType("client_credentials");
        tokenReq.setClientId(appId);
        tokenReq.setClientSecret(secret);

        OcrRepository.getAccessToken(tokenReq)
                .subscribe(tokenResult -> getTaskStatus(tokenResult.getAccessToken(), taskId, callback, context),
                        throwable -> callback.onError());
    }

    /**
     * Runs a single status query with no retry or delay. An error code other than 0 goes to onFail
     * with the server message, and a missing result or data block goes to onFail with a localized
     * text. Otherwise the task state picks onComplete, onFail or onProgress.
     */
    private void getTaskStatus(@NonNull String token, @NonNull String id, OnQueryStatusCallback callback, Context context) {
        BaiduAiDocQueryReq req = new BaiduAiDocQueryReq();
        req.setId(id);
        ApiServiceCenter.getInstance().baiduAiOcr.queryAiDocTranslation(token, req).subscribe(new SingleObserver<BaiduAiDocQueryResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaiduAiDocQueryResult result) {
                int errorCode = result.getErrorCode();
                if (errorCode != 0) {
                    callback.onFail(result.getErrorMsg());
                    return;
                }
                // Walks result and data null-safely, so a response missing either one counts as
                // empty data.
                BaiduAiDocQueryResult.Data data = result.getResult() != null ? result.getResult().getData() : null;
                if (data == null) {
                    callback.onFail(context.getString(R.string.doc_translate_error_data_empty));
                    return;
                }

                // Checks completion before failure; any other state is treated as still running
                // and reports its raw progress.
                if (data.isCompleted()) {
                    String outputUrl = data.getOutputUrl();
                    callback.onComplete(data.getCharCount(), outputUrl);
                } else if (data.isFailed()) {
                    callback.onFail(getFriendlyError(DocumentTranslateRepository.this, context, data.getFailReason()));
                } else {
                    callback.onProgress(data.getProgress());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError();
            }
        });
    }

    /**
     * 创建文档翻译任务并轮询结果
     *
     * @param context  Android 上下文
     * @param filePath 本地文件路径
     * @param from     源语言代码 如 "zh"
     * @param to       目标语言代码 如 "en"
     * @param format   文档格式
     * @param adapter  持有 BaiduDocumentTranslate 实例及当前 taskId、taskKey 引用
     * @param listener 进度与结果回调
     * @return 用于取消任务的 key，失败时为 null
     */
    @androidx.annotation.MainThread
    public String createAndPollDocTask(@NonNull Context context, @NonNull String filePath, @NonNull String from, @NonNull String to, @NonNull String format, @NonNull SwitchingCallbackAdapter adapter, @NonNull DocumentTranslateListener listener) {
        // Runs the checks in order, and each failure reports through listener.onFail and returns
        // null before any key is registered: a missing file gives -1001, a failed security check
        // -1099, missing credentials -1005 and an unreadable file -1099.
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onFail(-1001, context.getString(R.string.doc_translate_error_file_not_found));
            return null;
        }
        // Runs the security check before any credential or file work; when it reports an error,
        // the task is refused with -1099.
        if (SecurityBaselineUtils.showSecurityCheckError(context, 8013, "doc_translate_create")) {
            listener.onFail(-1099, context.getString(R.string.service_sign_error_str));
            return null;
        }

        // Reports fixed progress milestones of 5, 10, 15 and 20 in this method; polling then maps
        // server progress onto the range 20 to 100.
        listener.onProgress(5, context.getString(R.string.doc_translate_progress_preparing));

        String appId = TranslateUtils.getBdAiApiKey(context);
        IModularize modularize = TranslateUtils.getModularize();
        String secret;
        if (modularize != null) {
            IModularize impl = modularize;
            secret = impl.decryptText(context, impl.getApiKey(context).getBdAiOcrSecret());
        } else {
            secret = null;
        }
        if (appId == null || secret == null) {
            listener.onFail(-1005, context.getString(R.string.doc_translate_error_api_key_invalid));
            return null;
        }

        // 读取文件并 Base64 编码
        String base64Content;
        try {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // Sizes the buffer once from file.length(), so the encoded content reflects the
                // length seen at this point.
                byte[] bytes = new byte[(int) file.length()];
                int offset = 0, read;
                // Loops because read may fill only part of the buffer per call; the loop stops at
                // a full buffer or at end of stream.
                while (offset < bytes.length && (read = fis.read(bytes, offset, bytes.length - offset)) != -1) {
                    offset += read;
                }
                // Base64.DEFAULT wraps the output with line breaks, and that text goes into the
                // JSON body unchanged.
                base64Content = Base64.encodeToString(bytes, Base64.DEFAULT);
            } finally {
                // Closes the stream in finally whether or not reading succeeded; a close failure
                // is ignored so it cannot replace the read outcome.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // Reports any read failure with -1099, with its exception message formatted into the
            // localized text.
            listener.onFail(-1099, context.getString(R.string.doc_translate_error_file_read_failed, e.getMessage()));
            return null;
        }

        listener.onProgress(10, context.getString(R.string.doc_translate_progress_getting_token));

        // 使用 UUID 作为临时 key，在 taskId 返回前就注册 Disposable，支持立即取消
        String key = "create:" + java.util.UUID.randomUUID().toString();
        // Registers a placeholder so the key is present before the first request is subscribed. A
        // cancelTask(key) issued right after this method returns therefore already removes it, and
        // every later callback stops at its containsKey check.
        disposables.put(key, Disposables.empty());

        GetAccessTokenReq tokenReq = new GetAccessTokenReq();
        tokenReq.setGrantType("client_credentials");
        tokenReq.setClientId(appId);
        tokenReq.setClientSecret(secret);

        // Both network calls run on the io scheduler and deliver on the main thread, so the
        // listener and the shared maps see these callbacks on the same thread as the delayed polls
        // posted to mainHandler. singleOrError turns the token stream into a Single that fails
        // when it emits nothing or more than one item.
        ApiServiceCenter.getInstance().baiduAiOcr.getAccessToken(HttpUtil.toMap(tokenReq)).singleOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetAccessTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Swaps the placeholder for the live disposable, so cancelTask can interrupt the
                // in-flight token request.
                disposables.put(key, d);
            }

            @Override
            public void onSuccess(GetAccessTokenResult tokenResult) {
                // Returns quietly if the task was cancelled while the token request ran.
                if(!disposables.containsKey(key)) {
                    return;
                }
                String accessToken = tokenResult.getAccessToken();
                // Ends the task with -1005 and frees the key when the response carries no token.
                if (accessToken == null) {
                    disposables.remove(key);
                    listener.onFail(-1005, context.getString(R.string.doc_translate_error_token_failed));
                    return;
                }

                String token = tokenResult.getAccessToken();

                listener.onProgress(15, context.getString(R.string.doc_translate_progress_uploading));

                // 使用 JSON 请求体创建翻译任务
                String filename = file.getName();
                // Builds a request body with from, to and an input object holding the Base64
                // content, the format and the file's name.
                try {
                    org.json.JSONObject inputObj = new org.json.JSONObject();
                    inputObj.put("content", base64Content);
                    inputObj.put("format", format);
                    inputObj.put("filename", filename);

                    org.json.JSONObject bodyObj = new org.json.JSONObject();
                    bodyObj.put("from", from);
                    bodyObj.put("to", to);
                    bodyObj.put("input", inputObj);

                    RequestBody jsonBody = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"), bodyObj.toString());

                    // Reuses the same key for the create call, so cancelling now disposes the
                    // upload request.
                    ApiServiceCenter.getInstance().baiduAiOcr.createDocTranslation(token, jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaiduAiDocCreateResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.put(key, d);
                        }

                        @Override
                        public void onSuccess(BaiduAiDocCreateResult createResult) {
                            // Ignores the reply when a cancel during the upload has already
                            // removed the key.
                            if (!disposables.containsKey(key)) return;
                            String id = createResult.getTaskId();
                            int errCode = createResult.getErrorCode();
                            String errMsg = createResult.getErrorMsg();

                            // Fails with -1009 on a non-success result or a missing or empty task
                            // id. The server message is used as is when present; otherwise the
                            // localized fallback gets "(错误码:" plus the error code appended.
                            if (!createResult.isSuccess() || id == null || id.isEmpty()) {
                                removeTask(key);
                                listener.onFail(-1009, createResult.getErrorMsg() != null ? createResult.getErrorMsg() : context.getString(R.string.doc_translate_error_create_task_failed) + "(错误码:" + createResult.getErrorCode() + ")");
                                return;
                            }

                            // Records the id in both directions, so cancelTask can later be called
                            // with the server task id instead of the key.
                            taskIdByKey.put(key, id);
                            keyByTaskId.put(id, key);

                            // 广播新的 taskId
                            LiveEventBus
                                    .get("DOC_TRANSLATE_TASK_ID_UPDATE", String.class)
                                    .post(id);
                            // 记录当前 taskId，并为当前 taskKey 注册 taskId
                            BaiduDocumentTranslate aiDocTranslate = (BaiduDocumentTranslate) adapter.first;
                            // Expects the adapter to carry the BaiduDocumentTranslate in first and
                            // AtomicReference<String> holders for the current task id and task key
                            // in second and third; the unchecked casts rely on that layout.
                            AtomicReference<String> currentTaskIdRef = (AtomicReference<String>) adapter.second;
                            AtomicReference<String> currentTaskKeyRef = (AtomicReference<String>) adapter.third;
                            // Publishes the new id through the shared reference and links the
                            // caller's current task key to it in the translator.
                            currentTaskIdRef.set(id);
                            aiDocTranslate.registerTaskKey(currentTaskKeyRef.get(), id);
                            listener.onProgress(20, context.getString(R.string.doc_translate_progress_uploaded));
                            // Checks the key again because the broadcast, the registration and the
                            // progress callback above run synchronously and may have cancelled the
                            // task.
                            if(!disposables.containsKey(key)) {
                                return;
                            }
                            // Replaces the finished create request's disposable with an empty one,
                            // keeping the key present for pollQueryWithKey's entry check.
                            disposables.put(key, Disposables.empty());
                            // Starts polling at retry 0, sharing the token and the same key.
                            pollQueryWithKey(context, token, id, from, to, filename, key, listener, 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!disposables.containsKey(key)) return;
                            removeTask(key);
                            listener.onFail(-1004, e.getMessage());
                        }
                    });
                } catch (Exception e) {
                    // Frees the key and reports -1099 when building the JSON body or subscribing
                    // throws.
                    removeTask(key);
                    listener.onFail(-1099, e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Ends the task with -1004 on a token request failure, unless it was already
                // cancelled.
                if (!disposables.containsKey(key)) return;
                disposables.remove(key);
                listener.onFail(-1004, e.getMessage());
            }
        });
        // Returns the key while the requests are still running; callers pass it to cancelTask to
        // stop the chain at any stage.
        return key;
    }

    /** 以 taskId 作为 key 的轮询 */
    public void pollQueryTask(final Context context, final String token, final String taskId, final String from, final String to, final String filename, final DocumentTranslateListener listener, final int retryCount) {
        // Polls keyed by the task id itself rather than a UUID key. It only sends a request while
        // disposables holds an entry under taskId, so the caller must register one first. Once
        // retryCount reaches 100, polling ends with -1008.
        if (retryCount >= 100) {
            disposables.remove(taskId);
            listener.onFail(-1008, context.getString(R.string.doc_translate_error_timeout));
            return;
        }
        if(!disposables.containsKey(taskId)) {
            return;
        }
        try {
            org.json.JSONObject body = new org.json.JSONObject();
            body.put("id", taskId);
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());

            ApiServiceCenter.getInstance().baiduAiOcr.queryDocTranslation(token, jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaiduAiDocQueryResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Overwrites the entry under taskId with each new query, so cancelling
                    // disposes the most recent request.
                    disposables.put(taskId, d);
                }

                @Override
                public void onSuccess(BaiduAiDocQueryResult queryResult) {
                    // Ends polling with -1009 and removes the entry on a server-side failure; the
                    // message rule matches the one used for task creation.
                    if (!queryResult.isSuccess()) {
                        disposables.remove(taskId);
                        listener.onFail(-1009, queryResult.getErrorMsg() != null ? queryResult.getErrorMsg() : context.getString(R.string.doc_translate_error_query_failed) + "(错误码:" + queryResult.getErrorCode() + ")");
                        return;
                    }
                    BaiduAiDocQueryResult.Data data = queryResult.getResult() != null ? queryResult.getResult().getData() : null;
                    if (data == null) {
                        disposables.remove(taskId);
                        listener.onFail(-1009, context.getString(R.string.doc_translate_error_data_empty));
                        return;
                    }
                    // Maps server progress 0 to 100 onto 20 to 100 with integer math: 50 gives 20
                    // + 4000 / 100 = 60, and 1 gives 20 + 80 / 100 = 20.
                    listener.onProgress(20 + data.getProgress() * 80 / 100, getStatusText(DocumentTranslateRepository.this, context, data.getStatus()));
                    if (data.isCompleted()) {
                        disposables.remove(taskId);
                        // Builds a result that carries the task id in sourceText, the output URL
                        // in translatedText and the character count in durationMs.
                        DocumentTranslateResult result = new DocumentTranslateResult();
                        result.sourceText = taskId;
                        result.translatedText = data.getOutputUrl();
                        result.durationMs = data.getCharCount();
                        data.getOutputUrl();
                        listener.onResult(result);
                    } else if (data.isFailed()) {
                        disposables.remove(taskId);
                        listener.onFail(-1009, getFriendlyError(DocumentTranslateRepository.this, context, data.getFailReason()));
                    } else {
                        // Queries a still-running task again after 60 s on the main looper.
                        // retryCount grows by 1 each round, so with only running replies the limit
                        // of 100 is reached after about 100 minutes.
                        mainHandler.postDelayed(() -> {
                            pollQueryTask(context, token, taskId, from, to, filename, listener, retryCount + 1);
                        }, 60000L);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Does not end polling on a network error; it retries after 120 s, and the
                    // retry counts toward the same limit of 100.
                    mainHandler.postDelayed(() -> {
                        pollQueryTask(context, token, taskId, from, to, filename, listener, retryCount + 1);
                    }, 120000L);
                }
            });
        } catch (Exception e) {
            // Handles only failures thrown while building or subscribing the request; failures
            // reported by the request itself arrive in onError above.
            disposables.remove(taskId);
            listener.onFail(-1099, e.getMessage());
        }
    }

    /** 使用 UUID key 版本的轮询 */
    public void pollQueryWithKey(final Context context, final String token, final String taskId, final String from, final String to, final String filename, final String key, final DocumentTranslateListener listener, final int retryCount) {
        // Follows the same flow as pollQueryTask but is keyed by the key from
        // createAndPollDocTask, and it frees both the disposable entry and the id mappings through
        // removeTask when it stops.
        if (retryCount >= 100) {
            removeTask(key);
            listener.onFail(-1008, context.getString(R.string.doc_translate_error_timeout));
            return;
        }
        // Stops the delayed call here without sending a request when a cancel during the 60 s or
        // 120 s wait has removed the key.
        if(!disposables.containsKey(key)) {
            return;
        }
        try {
            org.json.JSONObject body = new org.json.JSONObject();
            body.put("id", taskId);
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());

            ApiServiceCenter.getInstance().baiduAiOcr.queryDocTranslation(token, jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaiduAiDocQueryResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stores each new query under the same key, so cancelTask with either the key
                    // or the task id disposes the current request.
                    disposables.put(key, d);
                }

                @Override
                public void onSuccess(BaiduAiDocQueryResult queryResult) {
                    // Ignores replies that arrive after a cancel.
                    if(!disposables.containsKey(key)) {
                        return;
                    }
                    if (!queryResult.isSuccess()) {
                        removeTask(key);
                        listener.onFail(-1009, queryResult.getErrorMsg() != null ? queryResult.getErrorMsg() : context.getString(R.string.doc_translate_error_query_failed) + "(错误码:" + queryResult.getErrorCode() + ")");
                        return;
                    }
                    BaiduAiDocQueryResult.Data data = queryResult.getResult() != null ? queryResult.getResult().getData() : null;
                    if (data == null) {
                        removeTask(key);
                        listener.onFail(-1009, context.getString(R.string.doc_translate_error_data_empty));
                        return;
                    }
                    // Reports progress on every reply, including the final one, before the task
                    // state is checked.
                    listener.onProgress(20 + data.getProgress() * 80 / 100, getStatusText(DocumentTranslateRepository.this, context, data.getStatus()));
                    // Decides completion, failure and the next poll in that order; the first two
                    // free the key and id mappings before notifying the listener.
                    if (data.isCompleted()) {
                        removeTask(key);
                        DocumentTranslateResult result = new DocumentTranslateResult();
                        result.sourceText = taskId;
                        result.translatedText = data.getOutputUrl();
                        result.durationMs = data.getCharCount();
                        data.getOutputUrl();
                        listener.onResult(result);
                    } else if (data.isFailed()) {
                        removeTask(key);
                        listener.onFail(-1009, getFriendlyError(DocumentTranslateRepository.this, context, data.getFailReason()));
                    } else {
                        // Schedules the next poll after 60 s with the same key and token and the
                        // retry count plus one.
                        mainHandler.postDelayed(() -> {
                            pollQueryWithKey(context, token, taskId, from, to, filename, key, listener, retryCount + 1);
                        }, 60000L);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Does not retry a failed request after a cancel.
                    if(!disposables.containsKey(key)) {
                        return;
                    }
                    // Retries a network error after 120 s, counting it toward the limit of 100.
                    mainHandler.postDelayed(() -> {
                        pollQueryWithKey(context, token, taskId, from, to, filename, key, listener, retryCount + 1);
                    }, 120000L);
                }
            });
        } catch (Exception e) {
            removeTask(key);
            listener.onFail(-1099, e.getMessage());
        }
    }

    /**
     * 将翻译引擎的错误信息映射为用户可读的本地化文案
     */
    public static String getFriendlyError(DocumentTranslateRepository repository, Context ctx, String raw) {
        // Runs substring checks on the lowercased text in a fixed order, and the first match wins:
        // "Invalid file format" contains both "invalid" and "format" but maps to the format
        // message because that check comes earlier. Text that matches nothing is returned
        // unchanged, and null or empty text gets the generic processing-failed message.
        if (raw == null || raw.isEmpty()) {
            return ctx.getString(R.string.doc_translate_friendly_error_process_failed);
        }
        String lower = raw.toLowerCase();
        if (lower.contains("character count is 0") || lower.contains("character_count is 0")) {
            return ctx.getString(R.string.doc_translate_friendly_error_no_text);
        }
        if (lower.contains("unsupported") || lower.contains("format")) {
            return ctx.getString(R.string.doc_translate_friendly_error_format);
        }
        // Uses broad terms: any text mentioning "limit" or "size" that passed the checks above
        // maps to the file-too-large message.
        if (lower.contains("size") || lower.contains("too large") || lower.contains("limit")) {
            return ctx.getString(R.string.doc_translate_friendly_error_file_too_large);
        }
        if (lower.contains("corrupt") || lower.contains("invalid") || lower.contains("parse")) {
            return ctx.getString(R.string.doc_translate_friendly_error_file_corrupted);
        }
        if (lower.contains("language")) {
            return ctx.getString(R.string.doc_translate_friendly_error_language);
        }
        if (lower.contains("timeout") || lower.contains("timed out")) {
            return ctx.getString(R.string.doc_translate_friendly_error_timeout);
        }
        return raw;
    }

    /**
     * Maps the status case-insensitively: "Succeeded" and "Completed" share the completed text,
     * "Pending", "Processing" and "Failed" each get their own text, and null or any unknown value
     * falls back to the processing text.
     */
    public static String getStatusText(DocumentTranslateRepository repository, Context ctx, String status) {
        if (status == null) {
            return ctx.getString(R.string.doc_translate_status_processing);
        }
        if ("Pending".equalsIgnoreCase(status)) {
            return ctx.getString(R.string.doc_translate_status_waiting_process);
        } else if ("Processing".equalsIgnoreCase(status)) {
            return ctx.getString(R.string.doc_translate_status_translating);
        } else if ("Succeeded".equalsIgnoreCase(status) || "Completed".equalsIgnoreCase(status)) {
            return ctx.getString(R.string.doc_translate_status_completed);
        } else if ("Failed".equalsIgnoreCase(status)) {
            return ctx.getString(R.string.doc_translate_status_failed);
        }
        return ctx.getString(R.string.doc_translate_status_processing);
    }
}
