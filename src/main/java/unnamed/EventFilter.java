/*
 * Declares two boolean checks on the same event type, named accepts and rejects.
 */
package unnamed;

public interface EventFilter {
    public boolean accepts(ads_mobile_sdk.zx2 event);

    public boolean rejects(ads_mobile_sdk.zx2 event);
}
