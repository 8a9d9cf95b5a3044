/*
 * Observer that fans each SharedResultFlow.Result out to every registered listener, running each
 * delivery on the Executor mapped to that listener.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ChangeDispatcher implements Observer {
    public final SharedResultFlow manager;

    public ChangeDispatcher(SharedResultFlow owner) {
        manager = owner;
    }

    @Override
    public final void onChanged(Object o) {
        SharedResultFlow.Result result = (SharedResultFlow.Result) o;
        SharedResultFlow managerInstance = manager;
        Object listenerLock = managerInstance.listeners;
        Map listenersCopy;
        // The listener map is copied under its lock, so delivery runs without holding it and
        // registration changes during delivery don't disturb the loop.
        synchronized (listenerLock) {
            listenersCopy = new HashMap(managerInstance.listeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) listenersCopy.entrySet()) {
            Executor executor = (Executor) entry.getValue();
            // Each entry gets its own task, built with the entry, the result and tag 3.
            ResultDispatchTask command = new ResultDispatchTask(entry, result, (byte) 3);
            executor.execute(command);
        }
    }
}
