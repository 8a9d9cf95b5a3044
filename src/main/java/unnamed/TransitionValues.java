/*
 * Holder pairing a View with a string-keyed map of values and a list of EventDispatcher2 entries.
 * Equality and hashing use only the view's identity and the map.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

   @Deprecated
   public TransitionValues() {
      values = new HashMap<String, Object>();
      transitions = new ArrayList<EventDispatcher2>();
   }

   public TransitionValues(View view) {
      values = new HashMap<String, Object>();
      this.transitions = new ArrayList<EventDispatcher2>();
      this.view = view;
   }

   public View view;

   public final HashMap<String, Object> values;

   public final ArrayList<EventDispatcher2> transitions;

   @Override
   public boolean equals(Object other) {
      // Compares view by reference and values by map contents; transitions play no part.
      return other instanceof TransitionValues
              && view == ((TransitionValues) other).view
              && values.equals(((TransitionValues) other).values);
   }

   @Override
   public int hashCode() {
      // Requires view to be set; the no-argument constructor leaves it null, and toString also
      // calls hashCode.
      int result = 31 * view.hashCode();
      return result + values.hashCode();
   }

   @Override
   public String toString() {
      String output = "TransitionValues@"
              + Integer.toHexString(hashCode()) + ":\n";
      output += "    view = " + view + "\n";
      output += "    values:";
      // Each entry is indented four spaces and ends with a newline.
      for (String s : values.keySet()) {
         output += "    " + s + ": " + values.get(s) + "\n";
      }
      return output;
   }
}
