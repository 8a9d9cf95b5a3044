/*
 * Deduplicates, caches and runs translation requests against a primary engine, falling back to up
 * to two other engines when the primary runs out of time or fails with 4004. enqueue builds a
 * cache key, answers from the LRU cache when it can, and otherwise joins or creates a RequestTask
 * that start sends to the primary engine. onResult either finishes the task or calls
 * scheduleTimeout, which switches it to a fallback phase driven by attempt and onRetry. All task
 * state changes happen while holding this dispatcher's monitor. finish is the single end point: it
 * cancels timers, closes engines, may cache the result and queues a delivery for each subscriber.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import android.content.Context;

import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestDispatcher2 implements SdkTranslator {
    /**
     * Shared by every dispatcher and runs on one thread. Remove-on-cancel keeps cancelled deadline
     * and retry timers from piling up in its queue.
     */
    public static final ScheduledThreadPoolExecutor scheduler;
    /**
     * Global cache lifetime. Zero turns caching off: enqueue then clears the cache on every call,
     * and both lookup and storing require a positive value. Being a short, it tops out at 32767
     * ms.
     */
    public static volatile short cacheTtlMillis;
    /**
     * Incremented once for each Subscription created; nothing in this code reads it.
     */
    public static final AtomicLong subscriptionCount;
    /**
     * Supplies RequestTask.id, incremented once for each task created.
     */
    public static final AtomicLong taskCount;
    /**
     * Time of the last 4004-triggered fallback, or Long.MIN_VALUE if there has been none. Because
     * it is static, the 10-second gate in onResult applies across all dispatchers.
     */
    public static final AtomicLong lastRefreshNanos;
    /**
     * Two threads that run fallback attempts. onRetry posts follow-up attempts here directly,
     * while scheduleTimeout submits the first one through taskRunner.
     */
    public static final ScheduledThreadPoolExecutor workerExecutor;
    public static final ThrottledExecutor taskRunner;

    /**
     * Running total of sizeBytes over all cache entries. cacheResult keeps it equal to that sum as
     * entries are added, replaced or evicted.
     */
    public int cacheSize;
    /**
     * Set by close. After that, enqueue hands back subscriptions that are already cancelled.
     */
    public boolean closed;
    /**
     * The locator instance and VIP state seen by the previous enqueue. If either differs on a
     * later call, the whole cache is cleared.
     */
    public ServiceLocator lastMode;
    public boolean lastPro;
    /**
     * Maps a buildKey key to its in-flight task, so identical concurrent requests share one task.
     * finish removes the entry.
     */
    public final HashMap tasks;
    /**
     * Live subscriptions. close cancels them, and Subscription.cancel removes them.
     */
    public final HashSet subscriptions;
    /**
     * Access-ordered because the constructor passes true as the third argument. Iterating values
     * therefore starts at the least recently used entry, which is what the eviction loop in
     * cacheResult relies on.
     */
    public final LinkedHashMap<List<Object>, CacheEntry> cache;
    /**
     * Engine code for the primary engine. It goes into every cache key and into error results, and
     * cacheResult compares it against result.engineType.
     */
    public final int engineId;
    public final boolean cacheEnabled;
    /**
     * Called in start with the task's deadline to produce the primary engine. A null return fails
     * the task with 1001.
     */
    public final StreamSourceFactory provider;
    public final ThrottledExecutor dispatcher;
    /**
     * Every subscriber result, from the cache or from finish, is wrapped in a DispatchRunnable12
     * and queued here rather than invoked directly.
     */
    public final RunnableExecutor eventQueue;
    /**
     * Builds a fallback engine from an engine code and a nanoTime deadline. When null, attempt
     * skips every fallback and onResult never starts the 4004 fallback path.
     */
    public final ArithmeticOperation fallback;

    static {
        ScheduledThreadPoolExecutor s = new ScheduledThreadPoolExecutor(1, new DeadlineThreadFactory());
        s.setRemoveOnCancelPolicy(true);
        scheduler = s;
        cacheTtlMillis = 15000;
        subscriptionCount = new AtomicLong();
        taskCount = new AtomicLong();
        lastRefreshNanos = new AtomicLong(Long.MIN_VALUE);
        workerExecutor = new ScheduledThreadPoolExecutor(2, new EmergencyThreadFactory());
        taskRunner = new ThrottledExecutor(workerExecutor);
    }

    public RequestDispatcher2(int engineId, boolean cacheEnabled, StreamSourceFactory provider,
                              ArithmeticOperation fallback) {
        ThrottledExecutor dispatcher = ThrottledExecutor.sharedInstance;
        RunnableExecutor eventQueue = new RunnableExecutor();
        this.tasks = new HashMap();
        this.subscriptions = new HashSet();
        // The third argument enables access order, which the cache's LRU eviction depends on.
        this.cache = new LinkedHashMap<>(16, 0.75F, true);
        this.engineId = engineId;
        this.cacheEnabled = cacheEnabled;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.eventQueue = eventQueue;
        this.fallback = fallback;
    }

    /**
     * Returns the index-th eligible fallback engine code, or -1. Only indexes 0 and 1 are
     * accepted. Example: BAIDU is registered and within its limit but QWEN is not, and the
     * providers list eligible X then Y. Candidates become [BAIDU, X] and the loop stops, so index
     * 0 returns BAIDU and index 1 returns X.
     */
    public static int selectEngine(int index, Object request) {
        if (index >= 0 && index < 2) {
            boolean isBatch = request instanceof BatchRequest;
            ArrayList candidates = new ArrayList();
            RequestMode mode = getRequestMode(request);
            ApiConstants nonBatchable = ApiConstants.NON_BATCHABLE;
            if (mode != RequestMode.CONTINUOUS) {
                ApiConstants[] preferred = {ApiConstants.BAIDU, ApiConstants.QWEN};
                // BAIDU is tried before QWEN, and both must be registered and within their daily
                // limit. CONTINUOUS requests skip this list and use providers only.
                for (int i = 0; i < 2; i++) {
                    ApiConstants engine = preferred[i];
                    // Batch requests never use the NON_BATCHABLE engine.
                    if (isBatch && engine == nonBatchable) {
                        continue;
                    }
                    int id = engine.code;
                    if (TranslatorRegistry.isRegistered(id) && isWithinDailyLimit(id, request)) {
                        candidates.add(Integer.valueOf(id));
                    }
                }
            }

            // Providers fill the remaining slots in the order getProviderIds returns them.
            int[] providerIds = ProviderAvailability.getProviderIds();
            for (int providerId : providerIds) {
                // Stops as soon as the candidate at the requested index exists.
                if (candidates.size() > index) {
                    break;
                }
                ApiConstants knownProvider = ApiConstants.fromCode(providerId);
                // A provider qualifies only if it has a known code, is not already listed, is
                // neither GOOGLE nor EXCLUDED, is supported, and passes the daily-limit and
                // language check.
                if (knownProvider != null
                        && (!isBatch || knownProvider != nonBatchable)
                        && !candidates.contains(providerId)
                        && knownProvider != ApiConstants.GOOGLE
                        && knownProvider != ApiConstants.EXCLUDED
                        && TranslatorRegistry.isSupported(providerId)
                        && isWithinDailyLimit(providerId, request)) {
                    candidates.add(Integer.valueOf(providerId));
                }
            }

            if (candidates.size() > index) {
                return (Integer) candidates.get(index);
            }
            return -1;
        }
        return -1;
    }

    /**
     * Reads the mode stored on either request type. Any other object counts as STANDARD.
     */
    public static RequestMode getRequestMode(Object event) {
        if (event instanceof BatchRequest) {
            return ((BatchRequest) event).mode;
        }
        if (event instanceof TranslationRequest) {
            return ((TranslationRequest) event).options;
        }
        return RequestMode.STANDARD;
    }

    /**
     * Chooses the fallback engine for an attempt. With a stored failure (the 4004 path), attempt
     * is ignored: the first of selectEngine's two candidates not yet in triedEngines wins.
     * Example: candidates [A, B] with A tried gives B. Without a failure (the timeout path), a
     * non-CONTINUOUS request gets engine 16 on attempt 0 and 45 on attempt 1. A CONTINUOUS request
     * gets the attempt-th supported provider.
     */
    public static int pickNextEngine(RequestTask task, int attempt) {
        TranslateError failure = task.failure;
        Object input = task.input;
        if (failure != null) {
            for (int i = 0; i < 2; i++) {
                int engine = selectEngine(i, input);
                // A -1 at index 0 means there are no candidates at all. At index 1 it means the
                // single candidate has already been tried.
                if (engine == -1) {
                    return -1;
                }

                if (!task.triedEngines.contains(engine)) {
                    return engine;
                }
            }

            return -1;
        }

        if (attempt >= 0 && attempt < 2) {
            if (getRequestMode(input) != RequestMode.CONTINUOUS) {
                return attempt == 0 ? 16 : 45;
            }

            boolean isBatch = input instanceof BatchRequest;
            int[] ids = ProviderAvailability.getProviderIds();
            int index = 0;
            for (int provider : ids) {
                ApiConstants knownProvider = ApiConstants.fromCode(provider);
                if (knownProvider != null
                        && (!isBatch || knownProvider != ApiConstants.NON_BATCHABLE)
                        && TranslatorRegistry.isSupported(provider)) {
                    // index counts only eligible providers, so attempt 1 picks the second eligible
                    // one, not the second in the array.
                    if (index == attempt) {
                        return provider;
                    }

                    ++index;
                }
            }
        }
        return -1;
    }

    /**
     * True only when the locator is the current instance, the engine is under its daily count
     * (engines 16 and 45, or engines with no quota, skip this), the request is one of the two
     * request types, and a translator can be opened for its language pair. The translator is
     * opened only as a probe and closed at once.
     */
    public static boolean isWithinDailyLimit(int engineId, Object request) {
        ServiceLocator tier = ServiceLocator.getInstance();
        boolean opened = false;
        if (tier != null && tier == ServiceLocator.instance) {
            TranslationConfigDTO.Engine quota = tier.settings.quotas.get(engineId);
            Integer maxPerDay;
            if (quota == null) {
                maxPerDay = null;
            } else {
                maxPerDay = quota.dailyLimit;
            }
            // Engines 16 and 45 are not subject to the per-day usage limit
            if (engineId != 16 && engineId != 45 && maxPerDay != null) {
                Context context = tier.context;
                int limit = maxPerDay;
                long currentTimeMillis = System.currentTimeMillis();
                // Local day number: the zone offset is added to UTC millis before dividing by a
                // day. Example: with a +8 h offset, 20:00 UTC on day N becomes 04:00 on day N+1.
                // floorDiv keeps times before the epoch on the correct day.
                long today = Math.floorDiv(currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis),
                        86400000L);
                CooldownStore store = CooldownStore.getInstance(context);
                boolean withinLimit;
                // Reads the stored day and count together under the store's lock.
                synchronized (store.lock) {
                    String key = "DAILY_ENGINE_" + engineId;
                    long day = store.prefs.getLong(key.concat("_DAY"), Long.MIN_VALUE);
                    // A count saved on an earlier day counts as zero. With a limit of 100 and a
                    // stored count of 100 today, the engine is rejected.
                    long count = day == today ? store.prefs.getLong(key.concat("_COUNT"), 0L) : 0L;
                    withinLimit = count < limit;
                }
                if (!withinLimit) {
                    return false;
                }
            }

            String sourceLanguage;
            String targetLanguage;
            if (request instanceof BatchRequest) {
                BatchRequest batch = (BatchRequest) request;
                sourceLanguage = batch.sourceLanguageId;
                targetLanguage = batch.targetLanguageId;
            } else {
                if (!(request instanceof TranslationRequest)) {
                    return false;
                }
                TranslationRequest single = (TranslationRequest) request;
                sourceLanguage = single.sourceLanguageId;
                targetLanguage = single.targetLanguageId;
            }

            String key = sourceLanguage;
            RecordStore translator;
            try {
                // A RuntimeException while opening counts as the pair being unsupported.
                translator = ProviderAvailability.openTranslatorForLanguages(tier.context, engineId, key, targetLanguage);
            } catch (RuntimeException e) {
                return false;
            }
            if (translator != null) {
                opened = true;
            }
            if (translator != null) {
                try {
                    // Failures on close are ignored, and the engine still counts as available.
                    translator.close();
                } catch (RuntimeException ignored) {
                }
            }
            return opened;
        }
        return false;
    }

    @Override
    public final void translate(TranslationRequest request, BatchCallback callback) {
        enqueue(request, callback);
    }

    /**
     * Ends a task exactly once; later calls return at the finished check. It cancels all three
     * timers and both executor handles and closes the primary and fallback engines. It may store
     * the result in the cache, then queues one delivery per subscriber. close() on AutoCloseable
     * can throw checked exceptions, which sneakyThrow rethrows unchanged.
     */
    public final void finish(RequestTask task, BatchResult result, TranslateError error) {
        try {
            synchronized (this) {
                if (task.finished) {
                    return;
                }

                task.finished = true;
                // The two-argument remove deletes the map entry only if the key still points to
                // this task.
                this.tasks.remove(task.key, task);
                Future startFuture = task.startFuture;
                if (startFuture != null) {
                    startFuture.cancel(false);
                }

                Future timeoutFuture = task.timeoutFuture;
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(false);
                }

                Future retryFuture = task.retryFuture;
                if (retryFuture != null) {
                    retryFuture.cancel(false);
                }

                AutoCloseable engine = task.engine;
                if (engine != null) {
                    engine.close();
                }

                AutoCloseable pendingEngine = task.pendingEngine;
                if (pendingEngine != null) {
                    pendingEngine.close();
                }

                ThrottledExecutor.Task primaryHandle = task.primaryHandle;
                if (primaryHandle != null) {
                    primaryHandle.cancel();
                }

                ThrottledExecutor.Task fallbackHandle = task.fallbackHandle;
                if (fallbackHandle != null) {
                    fallbackHandle.cancel();
                }

                // True only in a fallback started by a 4004 error. scheduleTimeout stores a null
                // failure on the plain timeout path.
                boolean fromFallback = task.timedOut && task.failure != null;
                if (result != null && result.status != BatchResult.BatchStatus.UNALIGNED) {
                    Object input = task.input;
                    List<String> outputs = result.texts;
                    // True when the output texts match the input texts
                    boolean unchanged = true;
                    // unchanged is true when the output texts equal the input texts. Example: a
                    // batch ["hi"] answered with ["hi"] is not cached. An empty result is treated
                    // as changed.
                    if (!result.isEmpty()) {
                        if (input instanceof BatchRequest) {
                            unchanged = ((BatchRequest) input).texts.equals(outputs);
                        } else if (!(input instanceof TranslationRequest)
                                || !Collections.singletonList(((TranslationRequest) input).text).equals(outputs)) {
                            unchanged = false;
                        }
                    } else {
                        unchanged = false;
                    }

                    // Caches only a changed result that came either from this dispatcher's own
                    // engine before any timeout or from the 4004 fallback. Caching must also be
                    // enabled with a positive TTL, and the task's locator must still be current.
                    if (!unchanged
                            && (!task.timedOut && result.engineType == this.engineId || fromFallback)
                            && this.cacheEnabled
                            && cacheTtlMillis > 0L
                            && task.mode == ServiceLocator.instance) {
                        ServiceLocator mode = task.mode;
                        // Also skips caching if the VIP state has changed since the task was
                        // created, because pro is part of the key.
                        if (mode == null || task.pro == TranslateUtils.isVip(((ContextProvider) mode.contextProvider).context)) {
                            cacheResult(task.key, result, fromFallback);
                        }
                    }
                }

                ArrayList subscribers = task.subscribers;
                int size = subscribers.size();
                // Every subscriber receives the same result and error with a shared timestamp.
                for (int i = 0; i < size; i++) {
                    Subscription subscriber = (Subscription) subscribers.get(i);
                    long now = System.nanoTime();
                    this.eventQueue.accept(new DispatchRunnable12(this, subscriber, error, now, result));
                }

                task.subscribers.clear();
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Handles the primary engine's answer and the primary deadline timer from enqueue. It does
     * nothing once the task is finished or in its fallback phase, so a late primary answer is
     * dropped. A successful result that fails ResultValidator ends the task with 4003. A 3002
     * error moves the task to the timeout fallback. A 4004 error moves it to the failure fallback,
     * but only if a fallback factory and at least one candidate engine exist.
     */
    public final synchronized void onResult(RequestTask task, BatchResult result, TranslateError error) {
        if (!task.finished && !task.timedOut) {
            if (error == null) {
                Object input = task.input;
                boolean valid;
                if (result == null) {
                    valid = false;
                } else {
                    boolean isBatch = input instanceof BatchRequest;
                    valid = ResultValidator.isValid(isBatch
                            ? ((BatchRequest) input).texts
                            : Collections.singletonList(((TranslationRequest) input).text), result, isBatch);
                }
                if (!valid) {
                    // computeTimeout returns an engine code here, used as the engine in the 4003
                    // error.
                    finish(task, null, ValueKind2.translationErrorForCode(4003, result == null
                            ? computeTimeout(task)
                            : result.engineType));
                    return;
                }
            }

            if (error != null && error.code == 3002) {
                scheduleTimeout(task, null);
            } else {
                boolean valid = error != null && error.code == 4004 && this.fallback != null
                        && task.mode == ServiceLocator.instance && selectEngine(0, task.input) != -1;
                if (!valid) {
                    finish(task, result, error);
                } else {
                    long now = System.nanoTime();

                    long last;
                    // Compare-and-set loop so only one caller claims the 10-second slot. Example:
                    // a refresh 4 s ago ends this task with its 4004 error, while one 12 s ago is
                    // replaced by now and the fallback goes ahead.
                    do {
                        last = lastRefreshNanos.get();
                        // At most one fallback refresh every 10 seconds
                        if (last != Long.MIN_VALUE && now - last < TimeUnit.SECONDS.toNanos(10L)) {
                            finish(task, result, error);
                            return;
                        }
                    } while (!lastRefreshNanos.compareAndSet(last, now));

                    scheduleTimeout(task, error);
                }
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this) {
            this.closed = true;
            // Iterates over a copy because each cancel removes itself from subscriptions.
            // Cancelling a task's last subscriber finishes that task with 5001.
            ArrayList pending = new ArrayList(this.subscriptions);
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((Subscription) pending.get(i)).cancel();
            }
            synchronized (this) {
                this.cache.clear();
                this.cacheSize = 0;
            }
        }
    }

    /**
     * Single target for a fallback attempt's outcome: its deadline timer (null result), a success
     * or error callback, or an exception from starting it. The attemptCount check lets only the
     * first of these count. Example: attempt stores 3 and captures 3. The callback arrives with 3
     * and raises the count to 4, so the timer firing later with 3 is ignored.
     */
    public final synchronized void onRetry(RequestTask task, int attemptCount, int attempt, BatchResult result) {
        try {
            if (!task.finished && task.attemptCount == attemptCount) {
                ++task.attemptCount;
                Future retryFuture = task.retryFuture;
                if (retryFuture != null) {
                    retryFuture.cancel(false);
                }

                AutoCloseable pendingEngine = task.pendingEngine;
                task.pendingEngine = null;
                if (pendingEngine != null) {
                    pendingEngine.close();
                }

                // A non-empty result that matches the input ends the task. Anything else moves on
                // to the next attempt.
                if (result != null && !result.isEmpty()) {
                    Object input = task.input;
                    boolean isBatch = input instanceof BatchRequest;
                    if (ResultValidator.isValid(isBatch
                            ? ((BatchRequest) input).texts
                            : Collections.singletonList(((TranslationRequest) input).text), result, isBatch)) {
                        this.finish(task, result, null);
                        return;
                    }
                }

                // Runs the next attempt on the worker pool. Once attempt reaches 2, attempt ends
                // the task with the stored failure or 3002.
                workerExecutor.execute(() -> this.attempt(task, attempt + 1));
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Key layout: mode, pro, engine id, batch flag, source, target, texts, key format, request mode
    public final List<Object> buildKey(Object event, ServiceLocator mode, boolean pro) {
        // Lists compare element by element, so requests with the same locator, VIP state, engine,
        // texts, languages and mode share one task and one cache entry. A single text is wrapped
        // in a list so cacheResult can read element 6 the same way for both request types.
        boolean isBatch = event instanceof BatchRequest;
        KeyFormat.Version version = KeyFormat.CURRENT;
        if (isBatch) {
            Object[] parts = new Object[9];
            parts[0] = mode;
            BatchRequest request = (BatchRequest) event;
            parts[1] = pro;
            parts[2] = this.engineId;
            parts[3] = Boolean.TRUE;
            parts[4] = request.sourceLanguageId;
            parts[5] = request.targetLanguageId;
            parts[6] = request.texts;
            parts[7] = version;
            parts[8] = request.mode;
            return Arrays.asList(parts);
        }
        Object[] parts = new Object[9];
        parts[0] = mode;
        TranslationRequest request = (TranslationRequest) event;
        parts[1] = pro;
        parts[2] = this.engineId;
        parts[3] = Boolean.FALSE;
        parts[4] = request.sourceLanguageId;
        parts[5] = request.targetLanguageId;
        parts[6] = Collections.singletonList(request.text);
        parts[7] = version;
        parts[8] = request.options;
        return Arrays.asList(parts);
    }

    /**
     * Picks the engine code to report in an error. It uses the chosen fallback engine if one is
     * set, otherwise a code from the primary handler's active request or its source's
     * getRowCount(), and finally this dispatcher's engineId.
     */
    public final int computeTimeout(RequestTask task) {
        int selected = task.selectedEngine;
        if (selected > 0) {
            return selected;
        }
        SdkTranslator engine = task.engine;
        if (engine instanceof TranslateRequestHandler) {
            TranslateRequestHandler handler = (TranslateRequestHandler) engine;
            NodeState state = handler.activeRequest;
            RecordStore source = handler.source;
            if (state == null) {
                return source.getRowCount();
            }
            return state.getCodeOr(source.getRowCount());
        }
        return this.engineId;
    }

    /**
     * Size is the total character count of the input and output texts. Anything over 131072 is not
     * stored, and any existing entry under that key is left unchanged. The TTL is capped at 1 s
     * for partial results and 10 s for fallback results. Example: with cacheTtlMillis 15000, that
     * gives 1000, 10000 or 15000 ms.
     */
    public final void cacheResult(List<Object> key, BatchResult result, boolean fromFallback) {
        int size = 0;
        for (String text : (List<String>) key.get(6)) {
            size += text.length();
        }
        for (String text : result.texts) {
            size += text.length();
        }

        if (size <= 131072) {
            // Removing first keeps cacheSize from counting a replaced entry twice.
            CacheEntry previous = this.cache.remove(key);
            if (previous != null) {
                this.cacheSize -= previous.sizeBytes;
            }

            long ttl;
            if (result.status == BatchResult.BatchStatus.PARTIAL) {
                ttl = Math.min(cacheTtlMillis, 1000L);
            } else if (fromFallback) {
                ttl = Math.min(cacheTtlMillis, 10000L);
            } else {
                ttl = cacheTtlMillis;
            }

            this.cache.put(key, new CacheEntry(result, size, ttl));
            this.cacheSize += size;
            Iterator<CacheEntry> iterator = this.cache.values().iterator();

            // Evict least recently used entries beyond 64 entries or 128K characters
            while ((this.cache.size() > 64 || this.cacheSize > 131072) && iterator.hasNext()) {
                this.cacheSize -= iterator.next().sizeBytes;
                iterator.remove();
            }
        }
    }

    @Override
    public final void translateBatch(BatchRequest request, BatchCallback callback) {
        enqueue(request, callback);
    }

    /**
     * Runs one fallback attempt under the dispatcher's lock. It aborts with 1001 if the locator
     * has changed since the task began. Attempts 0 and 1 run only before attemptDeadlineNanos.
     * Each attempt gets an engine from the fallback factory, arms a retry timer at its deadline,
     * and sends the input. Every outcome is routed to onRetry.
     */
    public final void attempt(RequestTask task, int attempt) {
        synchronized (this) {
            if (task.finished) {
                return;
            }

            if (task.mode != ServiceLocator.instance) {
                finish(task, null, ValueKind2.translationErrorForCode(1001, this.engineId));
                return;
            }

            if (attempt < 2 && System.nanoTime() < task.attemptDeadlineNanos) {
                int nextEngine = pickNextEngine(task, attempt);
                TranslateError failure = task.failure;
                if (nextEngine == -1) {
                    finish(task, null, failure == null
                            ? ValueKind2.translationErrorForCode(3002, computeTimeout(task))
                            : failure);
                    return;
                }

                if (failure != null) {
                    // triedEngines only matters on the failure path, which is the only path where
                    // pickNextEngine consults it.
                    task.triedEngines.add(nextEngine);
                }

                int attemptCount = task.attemptCount + 1;
                task.attemptCount = attemptCount;
                long nanoDeadline = task.attemptDeadlineNanos;
                if (attempt == 0) {
                    // scheduleTimeout sets the overall deadline 8 s ahead. Attempt 0 gets at most
                    // 3 s of that, and attempt 1 gets whatever remains.
                    nanoDeadline = Math.min(nanoDeadline, System.nanoTime() + TimeUnit.SECONDS.toNanos(3L));
                }

                try {
                    SdkTranslator engine;
                    if (this.fallback == null) {
                        engine = null;
                    } else {
                        long deadline = nanoDeadline;
                        // The factory runs through ServiceLocator.call with the task's own
                        // locator.
                        engine = (SdkTranslator) ServiceLocator.call(task.mode,
                                () -> this.fallback.apply(nextEngine, deadline));
                    }

                    if (engine == null) {
                        // A null engine goes straight to the next attempt. The call reenters this
                        // monitor, and from attempt 1 it reaches the final finish.
                        this.attempt(task, attempt + 1);
                        return;
                    }

                    ServiceLocator.getInstance();
                    task.selectedEngine = nextEngine;
                    task.pendingEngine = engine;
                    // When the deadline passes, onRetry receives a null result and the next
                    // attempt starts.
                    task.retryFuture = scheduler.schedule(
                            () -> onRetry(task, attemptCount, attempt, null),
                            Math.max(0L, nanoDeadline - System.nanoTime()), TimeUnit.NANOSECONDS);
                    BatchCallback callback = new BatchCallback() {
                        @Override
                        public final void onSuccess(BatchResult result) {
                            RequestDispatcher2.this.onRetry(task, attemptCount, attempt, result);
                        }

                        @Override
                        public final void onError(TranslateError error) {
                            RequestDispatcher2.this.onRetry(task, attemptCount, attempt, null);
                        }
                    };
                    ServiceLocator.execute(task.mode, () -> send(engine, task.input, callback));
                } catch (RuntimeException e) {
                    // An exception while starting the attempt counts as a failed attempt.
                    onRetry(task, attemptCount, attempt, null);
                }
                return;
            }

            // Reached when both attempts are used up or the overall deadline has passed.
            TranslateError failure = task.failure;
            finish(task, null, failure == null
                    ? ValueKind2.translationErrorForCode(3002, computeTimeout(task))
                    : failure);
        }
    }

    /**
     * Switches a task to its fallback phase. Setting timedOut makes onResult ignore the primary
     * engine, and the error, which is null for a timeout, becomes the stored failure. The primary
     * engine is closed and its handle cancelled. An 8 s timer guarantees a finish, and attempt 0
     * is submitted to taskRunner. A null handle from submit ends the task with 3003 or the stored
     * failure.
     */
    public final void scheduleTimeout(RequestTask task, TranslateError error) {
        try {
            synchronized (this) {
                if (task.finished || task.timedOut) {
                    return;
                }

                SdkTranslator current = task.engine;
                if (current instanceof TranslateRequestHandler) {
                    NodeState session = ((TranslateRequestHandler) current).activeRequest;
                    if (session != null && !session.isCompleted() && task.finished) {
                        return;
                    }
                }

                task.timedOut = true;
                task.failure = error;
                long now = System.nanoTime();
                long max = TimeUnit.MILLISECONDS.toNanos(8000L);
                task.attemptDeadlineNanos = now + max;
                AutoCloseable engine = task.engine;
                if (engine != null) {
                    engine.close();
                }

                ThrottledExecutor.Task primaryHandle = task.primaryHandle;
                if (primaryHandle != null) {
                    primaryHandle.cancel();
                }

                task.timeoutFuture = scheduler.schedule(() -> finish(task, null, task.failure == null
                        ? ValueKind2.translationErrorForCode(3002, computeTimeout(task)) : task.failure), 8000L, TimeUnit.MILLISECONDS);
                ThrottledExecutor.Task fallbackHandle = taskRunner.submit(() -> this.attempt(task, 0));
                task.fallbackHandle = fallbackHandle;
                if (fallbackHandle == null) {
                    TranslateError failure = task.failure;
                    finish(task, null, failure == null ? ValueKind2.translationErrorForCode(3003, computeTimeout(task)) : failure);
                } else if (task.finished) {
                    fallbackHandle.cancel();
                }
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Entry point for both request types. A closed dispatcher returns an already-cancelled
     * subscription. A fresh cache hit is queued for delivery straight away. Otherwise the
     * subscription joins the task for its key. Only the first subscriber starts the primary engine
     * and arms the deadline timer, which reports 3002 to onResult when the task's deadline passes.
     */
    public final synchronized Subscription enqueue(Object event, BatchCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback is required");
        }

        TaskRunner8.tokenHolder.get();
        Subscription subscription = new Subscription(callback);
        if (this.closed) {
            subscription.cancelled.set(true);
            return subscription;
        }

        this.subscriptions.add(subscription);
        ServiceLocator mode = ServiceLocator.instance;
        boolean pro;
        if (mode != null && TranslateUtils.isVip(((ContextProvider) mode.contextProvider).context)) {
            pro = true;
        } else {
            pro = false;
        }
        // A different locator, a changed VIP state or a zero TTL makes every cached entry invalid.
        if (this.lastMode != mode || this.lastPro != pro || cacheTtlMillis == 0L) {
            this.cache.clear();
            this.cacheSize = 0;
            this.lastMode = mode;
            this.lastPro = pro;
        }

        List<Object> key = buildKey(event, mode, pro);
        CacheEntry entry = this.cache.get(key);
        // An entry is fresh only while its age is below the smaller of its own TTL and the current
        // global TTL. Example: an entry with a 10 s TTL under a global 5 s TTL is stale at 6 s.
        if (entry != null && this.cacheEnabled && cacheTtlMillis > 0L
                && System.nanoTime() - entry.createdNanos < Math.min(entry.ttlNanos, TimeUnit.MILLISECONDS.toNanos(cacheTtlMillis))) {
            BatchResult cached = entry.result;
            long now = System.nanoTime();
            this.eventQueue.accept(new DispatchRunnable12(this, subscription, null, now, cached));
            return subscription;
        }

        // Stale entries are dropped, with their size subtracted, before a new task is started.
        if (entry != null) {
            this.cache.remove(key);
            this.cacheSize -= entry.sizeBytes;
        }

        RequestTask task = (RequestTask) this.tasks.get(key);
        if (task == null) {
            task = new RequestTask(key, event, mode, pro);
            this.tasks.put(key, task);
        }

        subscription.task = task;
        task.subscribers.add(subscription);
        if (task.primaryHandle == null) {
            RequestTask primary = task;
            task.startFuture = scheduler.schedule(() -> onResult(primary, null, ValueKind2.translationErrorForCode(3002, computeTimeout(primary))),
                    Math.max(0L, task.deadlineNanos - System.nanoTime()), TimeUnit.NANOSECONDS);
            ThrottledExecutor.Task handle = this.dispatcher.submit(() -> start(primary));
            task.primaryHandle = handle;
            // Cancels the primary submission if the task was already finished or timed out by the
            // time submit returned.
            if ((task.finished || task.timedOut) && handle != null) {
                handle.cancel();
            }

            // A null handle means the primary could not be submitted, so the task fails with 3003.
            if (task.primaryHandle == null) {
                finish(task, null, ValueKind2.translationErrorForCode(3003, this.engineId));
            }
        }

        return subscription;
    }

    @Override
    public final Cancellable startTextTranslation(TranslationRequest request, BatchCallback callback) {
        return enqueue(request, callback);
    }

    @Override
    public final Cancellable startBatchTranslation(BatchRequest request, BatchCallback callback) {
        return enqueue(request, callback);
    }

    /**
     * The primary work of a task: the engine for this dispatcher's id, given the task's deadline
     * (System.nanoTime(), as the fallback engines get theirs). Without one (SDK not ready, engine
     * not supported) the task fails with 1001.
     */
    public final void start(RequestTask task) {
        SdkTranslator engine = (SdkTranslator) this.provider.apply(task.deadlineNanos);
        if (engine == null) {
            finish(task, null, ValueKind2.translationErrorForCode(1001, this.engineId));
            return;
        }
        // The engine is built outside the lock. A task that finished or timed out meanwhile must
        // not keep it, so the engine is closed instead.
        synchronized (this) {
            if (task.finished || task.timedOut) {
                try {
                    engine.close();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                return;
            }
            task.engine = engine;
        }
        // The request is sent outside the lock. Both callbacks go to onResult, which takes the
        // monitor again.
        send(engine, task.input, new BatchCallback() {
            @Override
            public final void onSuccess(BatchResult result) {
                RequestDispatcher2.this.onResult(task, result, null);
            }

            @Override
            public final void onError(TranslateError error) {
                RequestDispatcher2.this.onResult(task, null, error);
            }
        });
    }

    /**
     * Routes by input type. Anything that is not a BatchRequest is cast to TranslationRequest.
     */
    public static void send(SdkTranslator engine, Object input, BatchCallback callback) {
        if (input instanceof BatchRequest) {
            engine.translateBatch((BatchRequest) input, callback);
        } else {
            engine.translate((TranslationRequest) input, callback);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * State of one deduplicated request, shared by every subscription with the same key. It is an
     * inner class because its deadline depends on the outer engineId. Its mutable fields are
     * changed while holding the dispatcher's monitor.
     */
    public final class RequestTask {
        /**
         * Primary engine, closed by scheduleTimeout and finish.
         */
        public SdkTranslator engine;
        public ThrottledExecutor.Task primaryHandle;
        public ThrottledExecutor.Task fallbackHandle;
        public ScheduledFuture<?> startFuture;
        public ScheduledFuture<?> timeoutFuture;
        /**
         * Set by scheduleTimeout and never cleared. It marks the fallback phase.
         */
        public boolean timedOut;
        /**
         * The error that started the fallback phase, or null on the timeout path. It is reported
         * when all fallbacks fail.
         */
        public TranslateError failure;
        /**
         * The fallback phase's overall deadline, 8 s after scheduleTimeout.
         */
        public long attemptDeadlineNanos;
        /**
         * Generation number: attempt increments it and onRetry bumps it to discard stale outcomes.
         */
        public int attemptCount;
        public int selectedEngine;
        public ScheduledFuture<?> retryFuture;
        /**
         * Engine for the current fallback attempt, closed by onRetry or finish.
         */
        public SdkTranslator pendingEngine;
        public boolean finished;
        public final long id = taskCount.incrementAndGet();
        public final long deadlineNanos;
        public final ArrayList subscribers;
        public final HashSet triedEngines;
        public final List<Object> key;
        public final Object input;
        public final ServiceLocator mode;
        public final boolean pro;

        public RequestTask(List<Object> key, Object input, ServiceLocator mode, boolean pro) {
            System.nanoTime();
            long requestStartNanos = System.nanoTime();
            ApiConstants apiTemplate = ApiConstants.fromCode(RequestDispatcher2.this.engineId);
            boolean isLowPower;
            // Engine codes in this list get 42 s, all others 40 s. The deadline is measured from
            // task creation, so subscribers that join later share it.
            if (apiTemplate != ApiConstants.SELF_HOSTED_GOOGLE &&
                    apiTemplate != ApiConstants.SELF_HOSTED_YOUDAO &&
                    apiTemplate != ApiConstants.SELF_HOSTED_DEEPL &&
                    apiTemplate != ApiConstants.SELF_HOSTED_YANDEX &&
                    apiTemplate != ApiConstants.EXTENDED_TIMEOUT) {
                isLowPower = false;
            } else {
                isLowPower = true;
            }
            long baseDeadline = isLowPower ? 42000L : 40000L;

            this.deadlineNanos = TimeUnit.MILLISECONDS.toNanos(baseDeadline) + requestStartNanos;
            this.subscribers = new ArrayList();
            this.triedEngines = new HashSet();
            this.key = key;
            this.input = input;
            this.mode = mode;
            this.pro = pro;
        }
    }

    /**
     * One caller's handle on a task. The locator and VIP state are recorded when the handle is
     * created.
     */
    public final class Subscription implements Cancellable {
        public RequestTask task;
        public final ServiceLocator mode;
        public final boolean pro;
        public final AtomicBoolean cancelled;
        public final AtomicBoolean delivered;
        public final BatchCallback callback;

        public Subscription(BatchCallback callback) {
            subscriptionCount.incrementAndGet();
            System.nanoTime();
            this.mode = ServiceLocator.instance;
            ContextSupplier supplier;
            if (this.mode == null) {
                supplier = null;
            } else {
                supplier = this.mode.contextProvider;
            }
            TaskRunner8.Token token = TaskRunner8.tokenHolder.get();
            if (token == null) {
                token = TaskRunner8.defaultToken;
            }
            this.pro = supplier != null && TranslateUtils.isVip(((ContextProvider) supplier).context);
            this.cancelled = new AtomicBoolean();
            this.delivered = new AtomicBoolean();
            this.callback = callback;
        }

        @Override
        public final void cancel() {
            synchronized (RequestDispatcher2.this) {
                if (this.cancelled.compareAndSet(false, true)) {
                    RequestDispatcher2.this.subscriptions.remove(this);
                    RequestTask current = this.task;
                    if (current != null && !current.finished) {
                        current.subscribers.remove(this);
                        if (this.task.subscribers.isEmpty()) {
                            RequestDispatcher2 owner = RequestDispatcher2.this;
                            owner.finish(this.task, null, ValueKind2.translationErrorForCode(5001, owner.engineId));
                        }
                    }
                }
            }
        }
    }

    /**
     * A cached result with its creation time and lifetime. sizeBytes holds the character count
     * computed in cacheResult, which enqueue and the eviction loop subtract from cacheSize.
     */
    public static final class CacheEntry {
        public final long createdNanos = System.nanoTime();
        public final BatchResult result;
        public final int sizeBytes;
        public final long ttlNanos;

        public CacheEntry(BatchResult result, int sizeBytes, long ttlMillis) {
            this.result = result;
            this.sizeBytes = sizeBytes;
            this.ttlNanos = TimeUnit.MILLISECONDS.toNanos(ttlMillis);
        }
    }
}
