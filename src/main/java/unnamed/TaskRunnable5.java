/*
 * Runnable whose four slots hold different things depending on kind. Kind 0 asks a connected
 * remote service for upload batches while holding the lock on a shared AtomicReference, so waiters
 * on it can be notified. Any other kind writes one log record, with payload as the Level, state as
 * the Throwable, first as the message and second as its arguments.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzt;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TaskRunnable5
        implements Runnable
{
    public final byte kind;
    public final Object payload;
    public final Serializable state;
    public final Object first;
    public final Object second;

    public TaskRunnable5(Object obj, Serializable serializable, Object obj1, Object obj2, byte b)
    {
        this.kind = b;
        this.payload = obj;
        this.state = serializable;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                {
                    uxc service = (uxc) this.payload;
                    AtomicReference result = (AtomicReference) this.state;
                    zzt request = (zzt) this.first;
                    zznm options = (zznm) this.second;
                    synchronized (result)
                    {
                        try
                        {
                            dtb remote = service.d;
                            // With no connection the failure is only logged, and the result
                            // reference is left unchanged.
                            if (remote == null)
                            {
                                uxb logger = ((b6c) service.a).f;
                                b6c.m(logger);
                                logger.f.a("[sgtm] Failed to get upload batches; not connected to service");
                            }
                            else
                            {
                                remote.G(request, options, new zrc(service, result));
                                service.u();
                            }
                        }
                        catch (RemoteException e)
                        {
                            uxb logger = ((b6c) service.a).f;
                            b6c.m(logger);
                            logger.f.b(e, "[sgtm] Failed to get upload batches; remote exception");
                            // Waiters on result are woken after a remote failure; this call sits
                            // inside the synchronized block, as notifyAll requires.
                            result.notifyAll();
                        }
                    }
                    return;
                }
            default:
                {
                    zrd logApi = s1d.a;
                    Level level = (Level) this.payload;
                    h2 backend = logApi.a;
                    // The backend decides once whether the level is loggable, and every later step
                    // reuses that answer.
                    boolean loggable = backend.f(level);
                    String loggerName = (String) backend.a;
                    // The logger name, level and decision are reported to i4a before the record is
                    // built; when the level is not loggable, zrd.b is used instead of a new xrd.
                    i4a.a.c().a(loggerName, level, loggable);
                    ((wrd) ((wrd) (!loggable ? zrd.b : new xrd(logApi, level)).a((Throwable) this.state)).zzn())
                            .b((String) this.first, (Object[]) this.second);
                    return;
                }
        }
    }
}
