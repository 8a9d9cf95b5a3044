/*
 * Implements TaskBuilderFactory on a ModelRepository by building Play services task calls and
 * turning each resulting Task into a StreamFactory.Result through wrapTask. Four of the creators
 * go through FeatureTaskCall builders or repository.requestByName. createByUri instead registers a
 * listener by hand, queueing a connect message on the repository's ConnectionManager and wrapping
 * the task of its own completion source. Every listener and continuation here uses DirectExecutor,
 * so each runs on the thread that completes its task.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class PlayTaskClient implements TaskBuilderFactory {
    public final ModelRepository repository;

    public PlayTaskClient(ModelRepository repository) {
        this.repository = repository;
    }

    /**
     * The task is stored in a TaskErrorState that an ErrorCallback fills on completion; the state
     * is then passed to StreamFactory.catching with StatusException.class and ApiExceptionMapper.
     */
    public static StreamFactory.Result wrapTask(Task task) {
        TaskErrorState state = new TaskErrorState();
        state.task = task;
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new ErrorCallback(state, false));
        return StreamFactory.catching(state, StatusException.class, ApiExceptionMapper.INSTANCE, DirectExecutor.INSTANCE);
    }

    @Override
    public StreamFactory.Result createByName(String str) {
        // Fails fast, before any call is built or sent.
        Objects.requireNonNull(str);
        FeatureTaskCall.Builder builder = FeatureTaskCall.builder();
        builder.holder = new StringRequestCall(str);
        // continueWith maps the finished result through ContinuationHandler without starting
        // another task.
        return wrapTask(this.repository.runTask(0, builder.build()).continueWith(DirectExecutor.INSTANCE, new ContinuationHandler((byte) 9)));
    }

    @Override
    public StreamFactory.Result createByInput(ConfigSource2 config) {
        FeatureTaskCall.Builder builder = FeatureTaskCall.builder();
        builder.holder = new InputRequestCall(config);
        // Requires INPUT_FEATURE and turns off autoResolve; continueWithTask lets TaskContinuation
        // start a follow-up task with the repository and config once the first finishes.
        builder.features = new Feature[]{FeatureCatalog.INPUT_FEATURE};
        builder.autoResolve = false;
        return wrapTask(this.repository.runTask(0, builder.build()).continueWithTask(DirectExecutor.INSTANCE, new TaskContinuation(this.repository, config)));
    }

    @Override
    public StreamFactory.Result createByKey(String str) {
        Objects.requireNonNull(str);
        return wrapTask(this.repository.requestByName(str));
    }

    @Override
    public StreamFactory.Result createByUri(ListenerNotifier notifier) {
        Tasks2 tasks2 = this.repository;
        String simpleName = ListenerOwner.class.getSimpleName();
        Looper looper = tasks2.looper;
        Preconditions5.checkNotNull(looper, "Looper must not be null");
        ListenerRegistry<Object> registry = new ListenerRegistry<>(looper, notifier, simpleName);
        String processName = ProcessInfo.getProcessName();
        String str = "__PH_INTERNAL__NO_PROCESS__";
        if (processName != null) {
            int identityHashCode = System.identityHashCode(ListenerOwner.class);
            // The key is the process name, a bar and the identity hash of ListenerOwner's class; a
            // process named main with hash 12345 gives main|12345. The builder is sized to that
            // exact length.
            str = new StringBuilder(String.valueOf(processName).length() + 1 + String.valueOf(identityHashCode).length()).append(processName).append('|').append(identityHashCode).toString();
        }
        ServiceRequestDispatcher dispatcher = new ServiceRequestDispatcher();
        dispatcher.request = tasks2;
        dispatcher.tokenKey = str;
        dispatcher.listener = registry;
        ValueKind2 kind = ValueKind2.STRING_KIND;
        RegistrationRequest request = new RegistrationRequest<>();
        request.autoRelease = true;
        request.holder = registry;
        request.register = dispatcher;
        request.unregister = kind;
        request.features = new Feature[]{FeatureCatalog.LISTENER_FEATURE};
        // This later false is the value RegistrationTask receives.
        request.autoRelease = false;
        // Registration needs an unregister function, a holder and a non-null listener key; a
        // listener that has already been released has no key.
        Preconditions5.checkArgument("Must set unregister function", request.unregister != null);
        Preconditions5.checkArgument("Must set holder", request.holder != null);
        ListenerRegistry.ListenerKey key = request.holder.key;
        Preconditions5.checkNotNull(key, "Key must not be null");
        RegistrationTask registrationTask = new RegistrationTask(request, request.holder, request.features, request.autoRelease, 0);
        UnregisterTask unregisterTask = new UnregisterTask(request, key);
        Preconditions5.checkNotNull(request.holder.key, "Listener has already been released.");
        ConnectionManager manager = tasks2.connectionManager;
        if (manager == null) {
            throw null;
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The source is attached to the manager before message 8 is queued; the message carries
        // the counter value read at this moment.
        manager.attachSource(source, 0, tasks2);
        CompletionHolder holder = new CompletionHolder(new DualRef(registrationTask, unregisterTask), source);
        ConnectMessage message = new ConnectMessage(holder, manager.counter.get(), tasks2);
        manager.handler.sendMessage(manager.handler.obtainMessage(8, message));
        // The caller gets the source's task, not a task from runTask.
        return wrapTask(source.getTask());
    }

    @Override
    public StreamFactory.Result createDefault() {
        // Same builder path as the others, but with DEFAULT_FEATURE, autoResolve off and no
        // continuation.
        FeatureTaskCall.Builder builder = FeatureTaskCall.builder();
        builder.holder = new DefaultCall(this.repository);
        builder.features = new Feature[]{FeatureCatalog.DEFAULT_FEATURE};
        builder.autoResolve = false;
        return wrapTask(this.repository.runTask(0, builder.build()));
    }
}
