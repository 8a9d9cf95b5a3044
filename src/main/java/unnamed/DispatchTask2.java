/*
 * Runnable that persists a crash event when run, passing the captured event data, the event's id
 * and the force flag to the logger's EventStore. owner.store is read at run time, not when the
 * task is built.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {

    public final CrashEventLogger owner;
    public final CrashReportModel.SessionData.EventData result;
    public final CrashEvent event;
    public final boolean force;

    public DispatchTask2(CrashEventLogger logger, CrashReportModel.SessionData.EventData eventData, CrashEvent crashEvent, boolean z) {
        owner = logger;
        result = eventData;
        event = crashEvent;
        force = z;
    }

    @Override
    public final void run() {
        EventStore store = owner.store;
        store.persistEvent(result, event.id, force);
    }
}
