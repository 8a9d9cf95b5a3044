/*
 * Runnable that holds a target and five arguments and, when run, casts them to the types its byte
 * type expects and forwards them. Type 0 passes two cursors, two values and a map entry to
 * EntryDispatcher.dispatch; every other type has RecordSync fetch through a RecordStore.
 */
package unnamed;

import java.util.Map;

public final class DispatchTask6 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public DispatchTask6(Object target, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, byte type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final void run() {
        Object fifth = this.arg5;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Object owner = this.target;
        // Casts happen only when the task runs, so an argument in the wrong slot or of the wrong
        // type fails with ClassCastException at run time, not when the task is built.
        switch (this.type) {
            case 0:
                ((EntryDispatcher) owner).dispatch((NodeCursor) first, (NodeCursor) second, (NodeValue) third, (NodeValue) fourth, (Map.Entry) fifth);
                return;
            default:
                RecordSync recordSync = (RecordSync) owner;
                RecordStore recordStore = (RecordStore) first;
                NodeState nodeState = (NodeState) second;
                RecordSync.Request request = (RecordSync.Request) third;
                NodeState nodeState2 = (NodeState) fourth;
                ResultListener resultListener = (ResultListener) fifth;
                // getClass() throws NullPointerException on a null recordSync, so a null owner
                // fails before the fetch starts.
                recordSync.getClass();
                // The first node state goes to fetchInto directly, while the callback bundles
                // recordSync, the request, the second node state and the listener.
                recordStore.fetchInto(nodeState, new RecordSync.FetchCallback(recordSync, request, nodeState2, resultListener));
                return;
        }
    }
}
