package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordValidator {
   public static final Pattern primaryPattern = Pattern.compile("");
   public static final Pattern termPattern = Pattern.compile("");
   public static final Pattern excludePattern = Pattern.compile("");

   public static boolean isValidTerm(String trimmed) {
      if(trimmed == null) {
         return false;
      }
      Matcher matcher = termPattern.matcher(trimmed);
      if(!matcher.find()) {
         return false;
      }
      String term = matcher.group(1).trim();
      int end = matcher.end(1);
      if(trimmed.startsWith("", end + 1)) {
         return false;
      }
      // A term is accepted when it is non-empty, has no excluded match and splits into at most four parts.
      return !term.isEmpty() && !excludePattern.matcher(term).find() && term.split("").length <= 4;
   }
}
