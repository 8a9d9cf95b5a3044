/*
 * Creates a ListenableWorker by reflection from a class name. A failure to load the class or to
 * call its (Context, WorkerParameters) constructor is logged and gives null rather than an
 * exception. A worker with d set is passed to CryptoHelper.throwIllegal with a message built by
 * FieldSpec.concat.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class WorkerCreator {
    public static final int CODE = 0;

    static {
        Logger3.tag("WorkerFactory");
    }

    public final ListenableWorker createWorker2(Context context, String className, WorkerParameters workerParameters) {
        Class workerClass;
        ListenableWorker worker;
        try {
            // asSubclass throws ClassCastException when the class is not a ListenableWorker, and
            // the catch turns that into a null result.
            workerClass = Class.forName(className).asSubclass(ListenableWorker.class);
        }
        catch(Throwable throwable) {
            Logger3.get().error(new Throwable[]{throwable});
            workerClass = null;
        }
        if(workerClass == null) {
            worker = null;
        }
        else {
            try {
                // The class must declare a (Context, WorkerParameters) constructor; a missing,
                // inaccessible or throwing constructor is logged and gives null.
                worker = (ListenableWorker)workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
            }
            catch(Throwable throwable) {
                Logger3.get().error(new Throwable[]{throwable});
                worker = null;
            }
        }
        if(worker != null && worker.d) {
            CryptoHelper.throwIllegal(FieldSpec.concat("WorkerFactory (", this.getClass().getName(), ") returned an instance of a ListenableWorker (", className, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
            // Reached only if throwIllegal returns normally.
            return null;
        }
        return worker;
    }
}
