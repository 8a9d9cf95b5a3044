/*
 * Groups unrelated helpers. Static methods build an exception message and throw it. An RxJava
 * consumer reads a throwable's message, and a POI part factory creates an empty spreadsheet
 * drawing part.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFDrawing;

public final class DrawingPartFactory implements Consumer, POIXMLRelation.NoArgConstructor {
   /**
    * None of the three static helpers returns normally; each one always throws.
    */
   public static void throwNullSubfield(int subfield, Object source) {
      String message = "Source subfield " + subfield + " is present but null: " + source.toString();
      throw new IllegalStateException(message);
   }

   public static void throwWithAppended(Object value, StringBuilder builder) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   /**
    * The cause is attached to the new exception, so its stack trace is kept.
    */
   public static void throwSecurityException(String prefix, Object value, Throwable cause) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new SecurityException(message, cause);
   }

   /**
    * An argument that is not a Throwable fails with ClassCastException.
    */
   @Override
   public void accept(Object throwable) {
      ((Throwable)throwable).getMessage();
   }

   @Override
   public POIXMLDocumentPart init() {
      return new XSSFDrawing();
   }
}
