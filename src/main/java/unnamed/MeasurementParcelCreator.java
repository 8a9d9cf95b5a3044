/*
 * Rebuilds a zznk from a parcel. After the object header is validated, the loop reads one field
 * header at a time until the recorded end position. It dispatches on the field id, and field ids 1
 * to 7 fill the locals. Unknown ids are skipped. Absent fields keep 0 or null. ensureAtEnd checks
 * the final position before the object is constructed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zznk;

public final class MeasurementParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      int end = ParcelUtils2.validateObjectHeader(in);
      long firstLong = 0L;
      long secondLong = 0L;
      String firstString = null;
      Bundle bundle = null;
      String secondString = null;
      byte[] bytes = null;
      int intValue = 0;

      while(((Parcel)in).dataPosition() < end) {
         int header = ((Parcel)in).readInt();
         // Casting to char keeps the low 16 bits of the header as the field id, while the readers
         // still receive the full header.
         switch ((char)header) {
            case 1:
               firstLong = ParcelUtils2.readLong(header, in);
               continue;
            case 2:
               bytes = ParcelUtils2.createByteArray(header, in);
               continue;
            case 3:
               firstString = ParcelUtils2.createString(header, in);
               continue;
            case 4:
               bundle = ParcelUtils2.createBundle(header, in);
               continue;
            case 5:
               intValue = ParcelUtils2.readInt(header, in);
               continue;
            case 6:
               secondLong = ParcelUtils2.readLong(header, in);
               continue;
            case 7:
               secondString = ParcelUtils2.createString(header, in);
               continue;
            default:
               // Skipping unknown ids lets a parcel with extra fields still be read.
               ParcelUtils2.skipUnknownField(header, in);
         }
      }

      ParcelUtils2.ensureAtEnd(end, in);
      // Constructor arguments follow field ids 1 through 7 in order.
      return new zznk(firstLong, bytes, firstString, bundle, intValue, secondLong, secondString);
   }

   public final Object[] newArray(int size) {
      return new zznk[size];
   }
}
