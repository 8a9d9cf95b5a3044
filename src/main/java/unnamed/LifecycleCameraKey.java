/*
 * Value key pairing a lifecycle owner's hash with a camera identifier. equals accepts any
 * CameraRepository.Key whose two accessors match, not only this class, and hashCode mixes both
 * fields so equal keys hash alike.
 */
package unnamed;

public final class LifecycleCameraKey extends CameraRepository.Key {
   public final int lifecycleOwnerHash;
   public final CameraIdentifier cameraIdentifier;

   public LifecycleCameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
      super();
      this.lifecycleOwnerHash = lifecycleOwnerHash;
      this.cameraIdentifier = cameraIdentifier;
   }

   @Override
   public final CameraIdentifier getCameraIdentifier() {
      return this.cameraIdentifier;
   }

   @Override
   public final int getLifecycleOwnerHash() {
      return this.lifecycleOwnerHash;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof CameraRepository.Key) {
            CameraRepository.Key that = (CameraRepository.Key)other;
            // cameraIdentifier must be non-null here and in hashCode, or a NullPointerException
            // follows.
            if (this.lifecycleOwnerHash == that.getLifecycleOwnerHash() && this.cameraIdentifier.equals(that.getCameraIdentifier())) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The owner hash is XORed with 1000003 and multiplied by it before the identifier hash is
      // XORed in; the product may overflow int, which only wraps the value.
      return (this.lifecycleOwnerHash ^ 1000003) * 1000003 ^ this.cameraIdentifier.hashCode();
   }

   @Override
   public final String toString() {
      // Gives for example "Key{lifecycleOwnerHash=7, cameraIdentifier=" followed by the
      // identifier's toString and "}".
      StringBuilder builder = new StringBuilder("Key{lifecycleOwnerHash=");
      builder.append(this.lifecycleOwnerHash);
      builder.append(", cameraIdentifier=");
      builder.append(this.cameraIdentifier);
      builder.append("}");
      return builder.toString();
   }
}
