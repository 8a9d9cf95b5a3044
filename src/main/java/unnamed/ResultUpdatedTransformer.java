/*
 * Ignores its input and always maps to the RESULT_UPDATED constant.
 */
package unnamed;

public final class ResultUpdatedTransformer implements Transformer {
   @Override
   public final Object apply(Object input) {
      return ads_mobile_sdk.l24.RESULT_UPDATED;
   }
}
