/*
 * Validated, immutable translation request. It rejects text longer than 32768 characters or blank
 * text, normalizes both language ids, maps any case of "auto" to "Auto", and requires both ids to
 * be non-empty after that. Checks run in this order, so text that is both too long and blank
 * reports the length error.
 */
package unnamed;

public final class TranslationRequest {
   public final String text;
   public final String sourceLanguageId;
   public final String targetLanguageId;
   public final RequestMode options;

   public TranslationRequest(String text, String sourceLanguage, String targetLanguage, RequestMode options) {
      // The length counts UTF-16 chars, so 32768 is accepted and 32769 fails.
      if (text.length() > 32768) {
         CompositeKeyHelper.throwIllegalArgument("translation text exceeds 32768 characters; split the request");
         throw null;
      } else if (text.trim().isEmpty()) {
         CompositeKeyHelper.throwIllegalArgument("text is required");
         throw null;
      } else {
         String normalized = TextNormalizer.normalize(sourceLanguage);
         String source;
         if ("auto".equalsIgnoreCase(normalized)) {
            source = "Auto";
         } else {
            source = normalized;
         }

         normalized = TextNormalizer.normalize(targetLanguage);
         // Both ids are normalized before either is checked, and a missing source is reported
         // before a missing target.
         if (source == null || source.isEmpty()) {
            CompositeKeyHelper.throwIllegalArgument("sourceLanguageId is required");
            throw null;
         } else if (normalized == null || normalized.isEmpty()) {
            CompositeKeyHelper.throwIllegalArgument("targetLanguageId is required");
            throw null;
         } else {
            // The text is stored as given, not trimmed. options is not checked and may be null.
            this.text = text;
            this.sourceLanguageId = source;
            this.targetLanguageId = normalized;
            this.options = options;
         }
      }
   }
}
