/*
 * Contract for a message's default instance and initialization state.
 */
package unnamed;

public interface MessageOrBuilder {
    ads_mobile_sdk.v01 getDefaultInstanceForType();

    boolean isInitialized();
}
