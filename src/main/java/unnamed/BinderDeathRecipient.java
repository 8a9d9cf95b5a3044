/*
 * Handles the death of a remote binder by failing everything still waiting on its connection. It
 * logs the death, then fails the task of each queued request in d with its own RemoteException and
 * empties d. Finally, under the lock f, it fails and empties the task set e. Each error message
 * starts with the connection's c value, followed by " : Binder has died.".
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    /**
     * Connection whose queued requests (d) and pending tasks (e, guarded by f) are failed here;
     * its c value starts every log and error message.
     */
    public final ads_mobile_sdk.bi3 connection;

    public BinderDeathRecipient(ads_mobile_sdk.bi3 connection) {
        this.connection = connection;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ads_mobile_sdk.bi3 connection = this.connection;
        connection.b.a("reportBinderDeath");
        if (connection.j.get() != null) {
            throw new ClassCastException();
        }
        connection.b.a("%s : Binder has died.", new Object[]{connection.c});
        ArrayList pending = connection.d;
        // The size is read once and the list is walked by index in place, and d is cleared only
        // after every queued request has been failed.
        int size = pending.size();
        int i = 0;
        while (i < size) {
            Object obj = pending.get(i);
            i++;
            ads_mobile_sdk.sc3 request = (ads_mobile_sdk.sc3) obj;
            // Each request gets a fresh RemoteException, and trySetException leaves an already
            // finished task as it was. A request whose a is null is skipped.
            RemoteException remoteException = new RemoteException(TextFormatter.concat(new StringBuilder(), connection.c, " : Binder has died."));
            TaskCompletionSource taskCompletionSource = request.a;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(remoteException);
            }
        }
        connection.d.clear();
        // e is only read and cleared while holding f, and each entry is failed before the set is
        // emptied.
        synchronized (connection.f) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) connection.e) {
                source.trySetException(new RemoteException(connection.c + " : Binder has died."));
            }
            connection.e.clear();
        }
    }
}
