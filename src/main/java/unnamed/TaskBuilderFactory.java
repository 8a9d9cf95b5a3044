/*
 * Offers five ways to obtain a StreamFactory builder: by name, by task input, by key, from a
 * listener notifier, or with defaults.
 */
package unnamed;

public interface TaskBuilderFactory {
    StreamFactory.Builder createByName(String str);

    StreamFactory.Builder createByInput(TaskInput input);

    StreamFactory.Builder createByKey(String str);

    StreamFactory.Builder createByUri(ListenerNotifier listenerNotifier);

    StreamFactory.Builder createDefault();
}
