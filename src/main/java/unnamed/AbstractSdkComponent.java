package unnamed;

/**
 * Base class for components built on ads_mobile_sdk.se1.
 */
public abstract class AbstractSdkComponent extends ads_mobile_sdk.se1 {
    public AbstractSdkComponent() {
        super(null, false);
    }
}
