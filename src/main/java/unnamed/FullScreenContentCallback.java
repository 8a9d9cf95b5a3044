package unnamed;

public interface FullScreenContentCallback {
  /** Called when the ad failed to show full screen content. */
  public default void onAdFailedToShowFullScreenContent(FullScreenContentError adError) {
    adError.getClass();
  }
  /** Called when the ad showed the full screen content. */
  public default void onAdShowedFullScreenContent() {}
  /** Called when the ad dismissed full screen content. */
  public default void onAdDismissedFullScreenContent() {}
  /** Called when the ad is clicked. */
  public default void onAdClicked() {}
  /** Called when the ad receives an impression. */
  public default void onAdImpression() {}
  /** Called when the ad receives a paid event. */
  public default void onAdPaid(AdValue value) {}
}
