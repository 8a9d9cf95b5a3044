package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-serialized holder for one nullable version string under the JSON key package_version.
 * Equality, hashing and toString all derive from that field.
 */
public final class PlayStoreSignals {
   @SerializedName("package_version")
   public String playStoreVersion;

   public PlayStoreSignals() {
      this(0);
   }

   public PlayStoreSignals(int defaultsMask) {
      // Both constructors leave the version null until it is assigned.
      this.playStoreVersion = null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlayStoreSignals)) {
         return false;
      } else {
         PlayStoreSignals signals = (PlayStoreSignals)other;
         return Equality.areEqual(this.playStoreVersion, signals.playStoreVersion);
      }
   }

   @Override
   public final int hashCode() {
      String version = this.playStoreVersion;
      // Null maps to 0; otherwise String.hashCode is used, so "1" hashes to 49.
      return version == null?0:version.hashCode();
   }

   @Override
   public final String toString() {
      return CryptoHelper.concat3("PlayStoreSignals(playStoreVersion=", this.playStoreVersion, ")");
   }
}
