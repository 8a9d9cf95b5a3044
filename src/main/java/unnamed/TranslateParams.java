/*
 * Request parameters for a translation. source defaults to "auto", while target and text stay null
 * until their setters are called.
 */
package unnamed;

public final class TranslateParams extends BaseRequest {
   private String target;
   private String text;
   private String source = "auto";

   public final void setSource(String source) {
      this.source = source;
   }

   public final void setTarget(String target) {
      this.target = target;
   }

   public final void setText(String text) {
      this.text = text;
   }
}
