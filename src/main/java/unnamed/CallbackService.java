/*
 * Declares a binder callback interface whose abstract Stub passes null to AidlBinderStub and
 * carries an id constant of zero.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackService extends IInterface {

    public static abstract class Stub extends AidlBinderStub implements CallbackService {
        public static final int DEFAULT_ID;

        static {
            DEFAULT_ID = 0;
        }

        protected Stub() {
            super(null);
        }
    }
}
