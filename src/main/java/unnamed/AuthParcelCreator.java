/*
 * Rebuilds a zzax from a parcel by walking its fields up to the end position that
 * ParcelUtils2.validateObjectHeader reports, keeping only the string of field 2, which stays null
 * when that field is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzax;

public final class AuthParcelCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelUtils2.validateObjectHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The cast keeps the low 16 bits as the field id, so a header of 0x00080002 selects field 2.
      switch ((char)header)
      {
      default: 
        ParcelUtils2.skipUnknownField(header, parcel);
        break;
      case '\002': 
        str = ParcelUtils2.createString(header, parcel);
        break;
      case '\001': 
        ParcelUtils2.readInt(header, parcel);
      }
    }
    ParcelUtils2.ensureAtEnd(end, parcel);
    return new zzax(str);
  }
  
  public final Object[] newArray(int size)
  {
    return new zzax[size];
  }
}
