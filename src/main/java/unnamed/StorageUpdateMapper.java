/*
 * Ignores its input and passes the stored metadata source to a call on the session. It hands the
 * returned future, tagged with the storage-update-metadata event ID, to another object the session
 * holds. It returns that same future.
 */
package unnamed;

public final class StorageUpdateMapper implements ResultMapper2 {
   public final ads_mobile_sdk.yr3 session;
   public final ads_mobile_sdk.zx2 metadataSource;

   public StorageUpdateMapper(ads_mobile_sdk.yr3 session, ads_mobile_sdk.zx2 metadataSource) {
      this.session = session;
      this.metadataSource = metadataSource;
   }

   @Override
   public final ApiTask apply(Object p) {
      ads_mobile_sdk.yr3 metadataOffer = this.session;
      ads_mobile_sdk.oy3 analytics = metadataOffer.d;
      ads_mobile_sdk.ir0 eventType = ads_mobile_sdk.ir0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;

      DelegatingFuture3 result = metadataOffer.a.a(this.metadataSource);
      analytics.a(eventType, result);
      return result;
   }
}
