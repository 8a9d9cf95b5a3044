/*
 * Rebuilds a UvmEntry from a parcel. Field 1 is read as an int with u96.q; fields 2 and 3 are read
 * as ints and narrowed to short. Unknown ids are skipped and absent fields stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntryCreator implements Parcelable.Creator {
   public UvmEntryCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = u96.w(parcel);
      int first = 0;
      short second = 0;
      short third = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  u96.v(header, parcel);
               } else {
                  // u96.x is called with 4, the byte size of the int read next.
                  u96.x(parcel, header, 4);
                  // The short cast keeps the low 16 bits, so 70000 becomes 4464.
                  third = (short)parcel.readInt();
               }
            } else {
               u96.x(parcel, header, 4);
               second = (short)parcel.readInt();
            }
         } else {
            first = u96.q(header, parcel);
         }
      }

      u96.l(end, parcel);
      return new UvmEntry(first, second, third);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UvmEntry[size];
   }
}
