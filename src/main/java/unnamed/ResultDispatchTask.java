/*
 * Deferred re-dispatch for a ResultDispatcher. It acts only if the dispatcher is still active and
 * still holds an equal item list, so tasks for superseded lists do nothing.
 */
package unnamed;

import java.util.List;

public final class ResultDispatchTask implements Runnable {
    public final ResultDispatcher owner;
    public final List items;
    public final int position;
    public ResultDispatchTask(ResultDispatcher owner, List list, int position) {
        this.owner=owner;
        this.items=list;
        this.position=position; 
    }
    @Override
    public final void run() {
        ResultDispatcher owner=this.owner;
        List items=this.items;
        int position=this.position;
        if (owner.active.get() && owner.currentItems.equals(items)) {
            ResultCallback<List<ResultEntry>> listener=owner.listener;
            if (listener!=null) {
                listener.cancel();
            }
            // Any current listener is cancelled first, and the index is one below position, so
            // position 3 dispatches at 2.
            owner.dispatch(position - 1, items); 
        }
    }
}
