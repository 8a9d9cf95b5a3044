/*
 * Gson-serialized holder for one nullable flag, written under the JSON key
 * is_browser_custom_tabs_capable. Equality, hashing and toString all derive from that single
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BrowserSignals {
   @SerializedName("is_browser_custom_tabs_capable")
   public Boolean isDefaultBrowserCustomTabsCapable;

   public BrowserSignals() {
      this(0);
   }

   /**
    * Both constructors leave the flag null, so Gson omits it from the JSON by default until it is
    * set.
    */
   public BrowserSignals(int defaultsMask) {
      this.isDefaultBrowserCustomTabsCapable = null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BrowserSignals)) {
         return false;
      } else {
         BrowserSignals signals = (BrowserSignals)other;
         return Equality.areEqual(this.isDefaultBrowserCustomTabsCapable, signals.isDefaultBrowserCustomTabsCapable);
      }
   }

   @Override
   public final int hashCode() {
      Boolean capable = this.isDefaultBrowserCustomTabsCapable;
      // Null maps to 0; otherwise Boolean.hashCode gives 1231 for true and 1237 for false.
      return capable == null?0:capable.hashCode();
   }

   @Override
   public final String toString() {
      return "BrowserSignals(isDefaultBrowserCustomTabsCapable=" + this.isDefaultBrowserCustomTabsCapable + ')';
   }
}
