/*
 * Exception of the ads_mobile_sdk.da type that only passes its message to the superclass.
 */
package unnamed;

public final class SdkMessageException extends ads_mobile_sdk.da {
    public SdkMessageException(String str) {
        super(str);
    }
}
