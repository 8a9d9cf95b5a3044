/*
 * Rebuilds a BitmapTeleporter from a parcel by reading field headers up to the end offset taken
 * from the object header, then checking that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.validateObjectHeader(parcel);
    int thirdValue = 0;
    ParcelFileDescriptor parcelFileDescriptor = null;
    int firstValue = 0;
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      // Casting to char keeps the low 16 bits as the field id: ids 1 and 3 are ints, 2 is a
      // ParcelFileDescriptor, and others are skipped; absent fields stay 0 or null.
      switch ((char) fieldHeader) {
        case 1:
          firstValue = ParcelUtils2.readInt(fieldHeader, parcel);
          break;
        case 2:
          parcelFileDescriptor = ParcelUtils2.createParcelable(parcel, fieldHeader, ParcelFileDescriptor.CREATOR);
          break;
        case 3:
          thirdValue = ParcelUtils2.readInt(fieldHeader, parcel);
          break;
        default:
          ParcelUtils2.skipUnknownField(fieldHeader, parcel);
          break;
      }
    }
    ParcelUtils2.ensureAtEnd(end, parcel);
    return new BitmapTeleporter(firstValue, parcelFileDescriptor, thirdValue);
  }

  @Override
  public final Object[] newArray(int i) {
    return new BitmapTeleporter[i];
  }
}
