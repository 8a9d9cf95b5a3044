/*
 * Interns named log markers in a shared concurrent map, so each name maps to one marker. Markers
 * can carry references to other markers, which print as a nested tree. Equality and hashing use
 * only the name, so references do not affect identity. References are copied both on set and on
 * read, and the field is volatile, so readers see a whole array.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class MarkerFactory {
   /**
    * Keyed by marker name. computeIfAbsent makes concurrent lookups of the same name return the
    * same value.
    */
   public static final ConcurrentHashMap markerCache = new ConcurrentHashMap();

   public static LogMarker getMarker(final String name) {
      // ConcurrentHashMap rejects a null name with NullPointerException before the mapping
      // function runs.
      return (LogMarker)markerCache.computeIfAbsent(name, new DocumentElementFunction((byte)1));
   }

   public static final class Marker implements LogMarker, FormattedText {
      private static final long serialVersionUID = 100L;
      public final String name;
      public volatile LogMarker[] references;

      public Marker(String name) {
         ConcurrentHashMap cache = MarkerFactory.markerCache;
         // Rejecting null here lets equals and hashCode use the name without null checks.
         if (name == null) {
            CompositeKeyHelper.throwIllegalArgument("Marker name cannot be null.");
            throw null;
         } else {
            this.name = name;
            this.references = null;
         }
      }

      /**
       * Writes each marker name followed by its own references in nested brackets, recursing depth
       * first. For example, A with child B, followed by C, gives "[ A[ B ], C ]": first "[ ", then
       * "A", then the child call adds "[ B ]", then ", C", and finally " ]".
       */
      public static void appendTree(StringBuilder builder, LogMarker... markers) {
         builder.append("[ ");
         int first = 1;
         int count = markers.length;

         for(int index = 0; index < count; ++index) {
            LogMarker marker = markers[index];
            if (first == 0) {
               builder.append(", ");
            }

            builder.append(marker.getName());
            LogMarker[] children;
            // For this class the field is read directly, which skips the copy that getReferences
            // makes.
            if (marker instanceof Marker) {
               children = ((Marker)marker).references;
            } else {
               children = marker.getReferences();
            }

            if (children != null) {
               appendTree(builder, children);
            }

            first = 0;
         }

         builder.append(" ]");
      }

      public final LogMarker[] getReferences() {
         LogMarker[] references = this.references;
         // Returns a copy so callers cannot change the stored array. Null means there are no
         // references.
         return references == null ? null : Arrays.copyOf(references, references.length);
      }

      public final Marker setReferences(LogMarker... markers) {
         // An empty argument stores null, so the rest of the class only ever tests for null.
         if (markers.length == 0) {
            this.references = null;
            return this;
         } else {
            LogMarker[] copy = new LogMarker[markers.length];
            System.arraycopy(markers, 0, copy, 0, markers.length);
            this.references = copy;
            return this;
         }
      }

      /**
       * Writes the name, then the reference tree if there is one, for example "A[ B ]".
       */
      public final void appendTo(StringBuilder builder) {
         builder.append(this.name);
         LogMarker[] references = this.references;
         if (references != null) {
            appendTree(builder, references);
         }

      }

      /**
       * Equal to any LogMarker with the same name, even one of another class. References are
       * ignored.
       */
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && other instanceof LogMarker) {
            LogMarker marker = (LogMarker)other;
            return this.name.equals(marker.getName());
         } else {
            return false;
         }
      }

      public final String getName() {
         return this.name;
      }

      public final int hashCode() {
         return this.name.hashCode();
      }

      public final String toString() {
         StringBuilder builder = new StringBuilder();
         this.appendTo(builder);
         return builder.toString();
      }
   }
}
