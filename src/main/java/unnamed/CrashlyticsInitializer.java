/*
 * Serves three callbacks from one class, and each casts the held target to a different type, so an
 * instance only works through the interface that matches its target. As a color listener it stores
 * the picked background color in an image editor fragment and refreshes its previews. As a
 * component factory it builds the Crashlytics core, prepares settings request data and a settings
 * cache, and installs an uncaught exception handler. It then initializes the core either with a
 * bounded wait or on a worker. As a continuation it yields an app check token task, reusing a
 * fresh cached token or an in-flight request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsInitializer implements Factory, Continuation, com.pelvalix.translate.google.module.pop.ColorPickerDialog.OnColorChangedListener {

    /**
     * Its runtime type decides which interface method may be called: ImageEditorFragment for
     * onColorChanged, CrashlyticsRegistrar for create, AppCheckService for then.
     */
    public final Object target;

    public CrashlyticsInitializer(Object obj) {
        this.target = obj;
    }

    @Override
    public void onColorChanged(int color) {
        ImageEditorFragment fragment = (ImageEditorFragment) this.target;
        fragment.textStyle.backgroundColor = color;
        fragment.updateBackgroundColorPreview(color);
        fragment.refreshPreview();
    }

    @Override
    public Object create(ComponentRegistry3 registry) {
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        int i = CrashlyticsRegistrar.d;
        Workers.DEFAULT.getClass();
        System.currentTimeMillis();
        // The registry must be a RestrictedComponentContainer. Required components come from get,
        // and deferred ones from getProvider. The three executors are looked up with the
        // registrar's qualifier fields.
        RestrictedComponentContainer container = (RestrictedComponentContainer) registry;
        AppContainer app = container.get(AppContainer.class);
        TaskIdProvider taskIdProvider = container.get(TaskIdProvider.class);
        LazyProvider nativeProvider = container.getProvider(NativeCrashComponent.class);
        LazyProvider analyticsProvider = container.getProvider(AnalyticsBridge.class);
        LazyProvider remoteConfigProvider = container.getProvider(RemoteConfigInterop.class);
        ExecutorService backgroundExecutor = container.getExecutor(crashlyticsRegistrar.a_4);
        ExecutorService blockingExecutor = container.getExecutor(crashlyticsRegistrar.b);
        ExecutorService lightweightExecutor = container.getExecutor(crashlyticsRegistrar.c);
        app.checkNotDeleted();
        Context context = app.applicationContext;
        String packageName = context.getPackageName();
        // This workers instance drives the settings fetch below, while core.workers runs the
        // marker check and the initialization tasks.
        Workers workers = new Workers(backgroundExecutor, blockingExecutor);
        FileStoreDir fileStoreDir = new FileStoreDir(context);
        CrashlyticsCollection crashlyticsCollection = new CrashlyticsCollection(app);
        IdentityProvider idProvider = new IdentityProvider(context, packageName, taskIdProvider, crashlyticsCollection);
        DelegatingListenerRegistry delegatingListenerRegistry = new DelegatingListenerRegistry(nativeProvider);
        ConfigStore2 configStore2 = new ConfigStore2(analyticsProvider);
        QualitySessionListener sessionListener = new QualitySessionListener(crashlyticsCollection, fileStoreDir);
        QualitySessionSubscriber.Kind kind = QualitySessionSubscriber.Kind.CRASHLYTICS;
        SessionDependencies.Dependency dependency = SessionDependencies.getDependency(kind);
        // A subscriber is registered only once per kind
        if (dependency.subscriber != null) {
            Objects.toString(kind);
        } else {
            // The latch is counted down only on this first registration for the kind, never by a
            // later call that finds a subscriber already set.
            dependency.subscriber = sessionListener;
            Objects.toString(kind);
            dependency.latch.countDown();
        }
        ConfigDeferredProxy configProxy = new ConfigDeferredProxy(remoteConfigProvider);
        ActionDispatcher actionDispatcher = new ActionDispatcher(configStore2);
        MultiListener multiListener = new MultiListener(configStore2);
        CrashCore core = new CrashCore(app, idProvider, delegatingListenerRegistry, crashlyticsCollection, actionDispatcher, multiListener, fileStoreDir, sessionListener, configProxy, workers);
        Workers coreWorkers = core.workers;
        app.checkNotDeleted();
        String appId = app.options.appId;
        // The mapping file id is looked up under the current resource name, then under the legacy
        // build id name. A result of 0 means not found on both, leaving mappingFileId null.
        int e = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (e == 0) {
            e = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        String mappingFileId = e != 0 ? context.getResources().getString(e) : null;
        ArrayList buildIds = new ArrayList<>();
        int libsId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archesId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int buildIdsId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // Build ids are collected only when all three arrays exist and have equal length. Entries
        // pair by index, so libs[1], arches[1] and ids[1] form the second entry. In every other
        // case the list stays empty.
        if (libsId != 0 && archesId != 0 && buildIdsId != 0) {
            String[] libs = context.getResources().getStringArray(libsId);
            String[] arches = context.getResources().getStringArray(archesId);
            String[] ids = context.getResources().getStringArray(buildIdsId);
            if (libs.length == ids.length && arches.length == ids.length) {
                for (int i2 = 0; i2 < ids.length; i2++) {
                    String lib = libs[i2];
                    String arch = arches[i2];
                    String id = ids[i2];
                    buildIds.add(new BuildIdEntry(lib, arch, id));
                }
            } else {
                String.format("Lengths did not match: %d %d %d", Integer.valueOf(libs.length),
                        Integer.valueOf(arches.length), Integer.valueOf(ids.length));
            }
        } else {
            String.format("Could not find resources: %d %d %d", Integer.valueOf(libsId), Integer.valueOf(archesId),
                    Integer.valueOf(buildIdsId));
        }
        int size = buildIds.size();
        int index = 0;
        while (index < size) {
            Object entry = buildIds.get(index);
            index++;
            String library = ((BuildIdEntry) entry).library;
        }
        FrameworkDetector frameworkDetector = new FrameworkDetector(context);
        String versionCode;
        String versionName;
        AppDetails appDetails;
        try {
            String packageName2 = context.getPackageName();
            String installSource = idProvider.getInstallSource();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
            // The long version code exists from API 28. Older releases use the int versionCode.
            versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                    : Integer.toString(packageInfo.versionCode);
            String rawVersionName = packageInfo.versionName;
            // A missing version name is recorded as 0.0. The same value also feeds the instance id
            // below.
            versionName = rawVersionName == null ? "0.0" : rawVersionName;
            appDetails = new AppDetails(appId, mappingFileId, buildIds, installSource, packageName2, versionCode, versionName, frameworkDetector);
        } catch (PackageManager.NameNotFoundException unused) {
            System.currentTimeMillis();
            return null;
        }
        DrawableUtil requestFactory = new DrawableUtil((byte) 3);
        String installSource = idProvider.getInstallSource();
        EncoderConfig clock = new EncoderConfig((byte) 5);
        SettingsJsonParser settingsParser = new SettingsJsonParser(clock);
        SettingsHolder settingsHolder = new SettingsHolder(fileStoreDir);
        // The settings endpoint embeds the app id between a fixed prefix and a /settings suffix.
        String settingsUrl = Texts.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings");
        SettingsHttpCall settingsCall = new SettingsHttpCall(settingsUrl, requestFactory);
        String unsafeChars = IdentityProvider.UNSAFE_CHARS;
        // Characters matching UNSAFE_CHARS are stripped from every device field, and the model is
        // sent as manufacturer/model.
        String deviceModel = StringConcat.join(Build.MANUFACTURER.replaceAll(unsafeChars, ""), "/", Build.MODEL.replaceAll(unsafeChars, ""));
        String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(unsafeChars, "");
        String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(unsafeChars, "");
        int mappingId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (mappingId == 0) {
            mappingId = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        // The instance id comes from the mapping id, app id, version name and version code. Each
        // non-null part loses its hyphens and is lowercased, then the parts are sorted and joined,
        // and the result is hashed. For example, "12" and "1.2" sort to "1.2", "12" and join as
        // "1.212". Sorting keeps the hash independent of part order. An empty join gives a null
        // id.
        String[] idParts = {mappingId != 0 ? context.getResources().getString(mappingId) : null, appId, versionName, versionCode};
        ArrayList<String> normalizedParts = new ArrayList<>();
        for (int i1 = 0; i1 < 4; i1++) {
            String part = idParts[i1];
            if (part != null) {
                normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
            }
        }
        Collections.sort(normalizedParts);
        StringBuilder builder = new StringBuilder();
        int partCount = normalizedParts.size();
        int i1 = 0;
        while (i1 < partCount) {
            String part = normalizedParts.get(i1);
            i1++;
            builder.append(part);
        }
        String joined = builder.toString();
        String instanceId = joined.length() > 0 ? ResourceUtils.hash(joined) : null;
        // A known install source selects code 4, otherwise code 1.
        byte deliveryMode = DeliveryMode.fromCode(installSource != null ? 4 : 1);
        SettingsRequestData requestData = new SettingsRequestData(appId, deviceModel, osBuildVersion, osDisplayVersion, idProvider, instanceId, versionName, versionCode, deliveryMode);
        SettingsCache settingsCache = new SettingsCache(context, requestData, clock, settingsParser, settingsHolder, settingsCall, crashlyticsCollection);
        CachePolicy cachePolicy = CachePolicy.USE_CACHE;
        AtomicReference<TaskCompletionSource<SettingsData>> settingsTaskRaw = settingsCache.settingsTaskRaw;
        AtomicReference<SettingsData> settingsTask = settingsCache.settingsTask;
        SettingsData cachedSettings;
        Task task;
        // Cached settings are used as-is only while the stored instance identifier still matches
        if (settingsCache.context.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", "").equals(settingsCache.requestData.instanceId)
                && (cachedSettings = settingsCache.loadCachedSettings(cachePolicy)) != null) {
            // Publishing cached settings completes the raw settings task at once, and no fetch is
            // chained: the returned task is already done.
            settingsTask.set(cachedSettings);
            settingsTaskRaw.get().trySetResult(cachedSettings);
            task = Tasks.forResult(null);
        } else {
            // Expired settings are still published now. Since trySetResult succeeds only once, the
            // first value published completes the raw task.
            SettingsData expiredSettings = settingsCache.loadCachedSettings(CachePolicy.IGNORE_CACHE_EXPIRATION);
            if (expiredSettings != null) {
                settingsTask.set(expiredSettings);
                settingsTaskRaw.get().trySetResult(expiredSettings);
            }
            CrashlyticsCollection eventLogger = settingsCache.eventLogger;
            Task approvalTask = eventLogger.approvalSource.getTask();
            Task enabledTask;
            // enabledSource is read under the collection lock, while approvalSource is read
            // without it.
            synchronized (eventLogger.lock) {
                enabledTask = eventLogger.enabledSource.getTask();
            }
            // The fetch continuation runs on the common worker after the task combining approval
            // and enabled state succeeds.
            task = TaskUtils.firstOf(approvalTask, enabledTask).onSuccessTask(workers.commonWorker, new SettingsFetchContinuation(settingsCache, workers));
        }
        // The factory never waits on this chain; its failures only reach the listener on the
        // lightweight executor.
        task.addOnFailureListener(lightweightExecutor, new MessageHelper());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        FileStoreDir coreFileStore = core.fileStore;
        Context coreContext = core.context;
        // The current RequireBuildId flag decides. The legacy flag only supplies its default, and
        // that one defaults to true.
        boolean requireBuildId = ResourceUtils.getBooleanResource(coreContext, "com.google.firebase.crashlytics.RequireBuildId",
                ResourceUtils.getBooleanResource(coreContext, "com.crashlytics.RequireBuildId", true));
        String buildId = appDetails.buildId;
        // With the check on, a null or empty build id stops setup after logging, and the factory
        // returns null.
        if (requireBuildId && TextUtils.isEmpty(buildId)) {
            Texts.logError("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
            return null;
        }
        // One session id is shared by the user metadata store, the startup task and exit-info
        // recording.
        String sessionId = new RequestIdGenerator().id;
        boolean initializeInBackground = false;
        try {
            core.crashMarker = new CrashFileStore("crash_marker", coreFileStore);
            core.initializationMarker = new CrashFileStore("initialization_marker", coreFileStore);
            UserMetadataStore userMetadata = new UserMetadataStore(sessionId, coreFileStore, coreWorkers);
            LogFileStore logFileStore = new LogFileStore(coreFileStore);
            StackTraceTrimmer[] trimmers = {new SimpleTrimmer((byte) 5)};
            CompositeTrimmer trimmer = new CompositeTrimmer(trimmers);
            ConfigDeferredProxy coreConfigProxy = core.configProxy;
            new DrawableUtil((byte) 2);
            LazyProvider<RemoteConfigInterop> configProvider = coreConfigProxy.provider;
            ConfigReadyHandler readyHandler = new ConfigReadyHandler();
            ((OptionalProvider) configProvider).whenAvailable(readyHandler);
            ReportCoordinator coordinator = ReportCoordinator.create(core.context, core.idManager, core.fileStore, appDetails, logFileStore, userMetadata, trimmer, settingsCache, core.onDemandCounter, core.sessionSubscriber, core.workers);
            core.controller = new CrashController(core.context, core.idManager, core.collectionArbiter, core.fileStore, core.crashMarker, appDetails, userMetadata, logFileStore, coordinator, core.nativeComponent, core.analyticsLogger, core.sessionSubscriber, core.workers);
            CrashFileStore initializationMarker = core.initializationMarker;
            FileStoreDir markerStore = (FileStoreDir) initializationMarker.store;
            String markerName = (String) initializationMarker.fileName;
            File rootDir = markerStore.rootDir;
            // Existence is sampled before MarkerCheckCallable is submitted, so nothing that task
            // does to the marker affects this value.
            boolean markerExists = new File(rootDir, markerName).exists();
            Future markerCheck = coreWorkers.commonWorker.executorService.submit(new MarkerCheckCallable(core));
            try {
                // Waits at most 3 seconds for the check. Its value, any failure and a timeout all
                // leave setup unchanged.
                Boolean markerResult = (Boolean) markerCheck.get(3L, timeUnit);
                Boolean.TRUE.equals(markerResult);
            } catch (Exception unused) {
                // the marker check result is optional
            }
            CrashController controller = core.controller;
            // The previous default handler is captured before being replaced and is handed to the
            // new handler.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            controller.settings = settingsCache;
            // The startup task for this session is queued on the common worker before the crash
            // handler is installed.
            controller.workers.commonWorker.submitTask(new DualTaggedRunnable(controller, sessionId, (byte) 1));
            CrashListener crashListener = new CrashListener(controller);
            DelegatingListenerRegistry listenerRegistry = controller.listenerRegistry;
            Thread.setDefaultUncaughtExceptionHandler(controller.uncaughtHandler = new UncaughtCrashHandler(crashListener, settingsCache, defaultUncaughtExceptionHandler, listenerRegistry));
            // Exit info is recorded only on API 30 and later.
            if (Build.VERSION.SDK_INT >= 30) {
                core.controller.recordExitInfo(sessionId);
            }
            // Without a marker, initialization is queued. With a marker the core initializes now,
            // unless the device is offline. Example: marker present and connected means a wait of
            // up to 3 seconds; marker present with no active or connecting network means the
            // background path. Without the network-state permission the device counts as online.
            if (!markerExists) {
                initializeInBackground = true;
            } else {
                boolean offline = false;
                if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    offline = activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting();
                }
                if (offline) {
                    initializeInBackground = true;
                } else {
                    Future<?> initialization = coreWorkers.commonWorker.executorService.submit(new CoreTask(core, settingsCache, (byte) 1));
                    try {
                        initialization.get(3L, timeUnit);
                    } catch (InterruptedException unused2) {
                        // Restores the interrupt flag that the blocking get cleared.
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException | TimeoutException unused3) {
                        // initialization keeps running on the worker
                    }
                }
            }
        } catch (Exception unused4) {
            // Any failure during setup leaves the core without a controller, yet a holder is still
            // returned below.
            core.controller = null;
        }
        if (initializeInBackground) {
            // Queued on the common worker without waiting for it.
            coreWorkers.commonWorker.submitTask(new CoreInitTask(core, settingsCache, (byte) 0));
        }
        CrashlyticsHolder holder = new CrashlyticsHolder(core);
        System.currentTimeMillis();
        return holder;
    }

    @Override
    public Object then(Task task) {
        AppCheckService appCheck = (AppCheckService) this.target;
        AppCheckTokenData cachedToken = appCheck.cachedToken;
        if (cachedToken != null) {
            long expiryMillis = cachedToken.getExpiryMillis();
            appCheck.clock.getClass();
            // A cached token is reused only with more than 300000 ms (5 minutes) left. For
            // example, a token expiring in 6 minutes is returned, while one expiring in 4 minutes
            // triggers a refresh.
            if (expiryMillis - System.currentTimeMillis() > 300000L) {
                return Tasks.forResult(appCheck.cachedToken);
            }
        }
        // Without a provider the result is a failed task rather than a thrown exception.
        if (appCheck.tokenProvider == null) {
            return Tasks.forException(new AppCheckError("No AppCheckProvider installed."));
        }
        Task<AppCheckTokenData> pendingTask = appCheck.pendingTokenTask;
        // An in-flight request is shared. A new one starts only when none exists or the last one
        // completed or was canceled, so concurrent callers get the same task.
        if (pendingTask == null || pendingTask.isComplete() || appCheck.pendingTokenTask.isCanceled()) {
            // When the provider's token arrives, TokenStoreContinuation receives it on the app
            // check executor.
            appCheck.pendingTokenTask = appCheck.tokenProvider.getToken().onSuccessTask(appCheck.executor, new TokenStoreContinuation(appCheck));
        }
        return appCheck.pendingTokenTask;
    }
}
