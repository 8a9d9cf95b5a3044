/*
 * Holds the parts of a font program: name, charset, charstrings, subroutines and a top dictionary.
 * The bounding box is built on each call from the dictionary's FontBBox entry, cast to a List.
 * Subclasses fill the public fields directly. Entries go into the dictionary through
 * putTopDictEntry.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CffFont2 implements FontProgram {
   public String name;
   public FontCharMapping charset;
   public byte[][] charStrings;
   public byte[][] subrs;
   /**
    * Insertion-ordered, so toString prints entries in the order they were added.
    */
   public final LinkedHashMap topDict;

   public CffFont2() {
      topDict = new LinkedHashMap();
   }

   @Override
   public final BoundingBox getFontBBox() {
      return new BoundingBox((List) topDict.get("FontBBox"));
   }

   /**
    * The value comes before the key here; a null value is skipped, so this method never stores a
    * null.
    */
   public final void putTopDictEntry(Object object, String key) {
      if (object != null) {
         topDict.put(key, object);
      }
   }

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final String toString() {
      return new StringBuilder(getClass().getSimpleName()).append("[name=").append(name).append(", topDict=").append(topDict).append(", charset=").append(charset).append(", charStrings=").append(Arrays.deepToString(charStrings)).append("]").toString();
   }
}
