/*
 * Rebuilds a zab from a parcel written as a header followed by tagged fields, reading up to the
 * object's end position and then checking that the end was reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zab;

public final class ZabParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int end = ParcelUtils2.validateObjectHeader(source);
      boolean flag = false;
      long longValue = 0L;
      String text = null;
      int firstValue = 0;
      int secondValue = 0;

      while(source.dataPosition() < end) {
         int header = source.readInt();
         // The char cast keeps the header's low 16 bits as the field id. Fields 1 to 5 fill the
         // locals, unknown ids are skipped, and absent fields keep 0, null or false.
         switch ((char) header) {
            case 1:
               firstValue = ParcelUtils2.readInt(header, source);
               break;
            case 2:
               text = ParcelUtils2.createString(header, source);
               break;
            case 3:
               longValue = ParcelUtils2.readLong(header, source);
               break;
            case 4:
               secondValue = ParcelUtils2.readInt(header, source);
               break;
            case 5:
               flag = ParcelUtils2.readBoolean(header, source);
               break;
            default:
               ParcelUtils2.skipUnknownField(header, source);
         }
      }

      ParcelUtils2.ensureAtEnd(end, source);
      // The constructor order differs from the field ids: field 1, field 4, field 3, field 2, then
      // field 5.
      return new zab(firstValue, secondValue, longValue, text, flag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zab[size];
   }
}
