/*
 * Rebuilds a DetectedActivity from a parcel by reading headers until the end position returned by
 * u96.w. Field 1 becomes the first constructor argument and field 2 the second; other ids are
 * skipped with u96.v. u96.l is called with the end position before construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {
   public DetectedActivityCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = u96.w(parcel);
      int second = 0;
      int first = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               u96.v(header, parcel);
            } else {
               second = u96.q(header, parcel);
            }
         } else {
            first = u96.q(header, parcel);
         }
      }

      u96.l(end, parcel);
      // Fields absent from the parcel stay 0.
      return new DetectedActivity(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DetectedActivity[size];
   }
}
