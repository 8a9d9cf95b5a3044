/*
 * Single-method interface that produces a TranslatorProvider from a source object and an options
 * object.
 */
package unnamed;

public interface RequestFactory {
   TranslatorProvider buildRequest(ads_mobile_sdk.uh3 source, ads_mobile_sdk.l2 options);
}
