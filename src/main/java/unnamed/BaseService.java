/*
 * Abstract binder stub that implements RemoteBundleService and passes null to its superclass
 * constructor.
 */
package unnamed;

public abstract class BaseService extends BinderStub implements RemoteBundleService {
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    protected BaseService() {
        super(null);
    }
}
