/*
 * Exposes one shared constant, taken from ads_mobile_sdk.z01, to every implementing type.
 */
package unnamed;

public interface AdsConfigHolder {
    ads_mobile_sdk.z01 adsFlag = ads_mobile_sdk.z01.a;
}
