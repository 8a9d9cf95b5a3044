/*
 * Represents one printf-style placeholder, pairing an argument position with a format character
 * and options, and formats a value by passing both to the ArgumentFormatter. A static table
 * prebuilds specifiers with default options for every format character at positions 0 to 9.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends IndexedHashWriter {
   /**
    * Maps each FormatChar to an array of ten specifiers indexed by argument position; the map
    * cannot be modified after class loading.
    */
   public static final Map formatCache;
   public final FormatChar formatChar;

   static {
      EnumMap cache = new EnumMap(FormatChar.class);
      FormatChar[] chars = FormatChar.values();
      int count = chars.length;

      for(int i = 0; i < count; ++i) {
         FormatChar formatChar = chars[i];
         FormatSpecifier[] specifiers = new FormatSpecifier[10];

         for(int index = 0; index < 10; ++index) {
            specifiers[index] = new FormatSpecifier(index, formatChar, FormatOptions.DEFAULT);
         }

         cache.put(formatChar, specifiers);
      }

      formatCache = Collections.unmodifiableMap(cache);
   }

   public FormatSpecifier(int position, FormatChar formatChar, FormatOptions extraOptions) {
      super(extraOptions, position);
      Checks.checkNotNull(formatChar, "format char");
      this.formatChar = formatChar;
      // Default options skip this step. Otherwise, for example, a char code of 0x78 ('x') with
      // upper case requested is masked to 0x58 ('X') and appended after the flags.
      if (!extraOptions.isDefault()) {
         int code = formatChar.charCode;
         int adjusted = code;
         if (extraOptions.isUpperCase()) {
            // clearing bit 0x20 turns an ASCII letter into upper case
            adjusted = code & -33;
         }

         StringBuilder b = new StringBuilder("%");
         extraOptions.appendFlags(b);
         b.append((char) adjusted);
      }

   }

   @Override
   public final void writeHash(ArgumentFormatter formatter, Object value) {
      formatter.formatValue(value, this.formatChar, this.options);
   }
}
