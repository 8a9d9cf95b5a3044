/*
 * Abstract signal base that passes null to its core and exposes NONE as zero.
 */
package unnamed;

public abstract class AbstractSignalBase extends SignalCore implements SignalSource {

    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractSignalBase() {
        super(null);
    }
}
