/*
 * Parcelable creator that rebuilds an ads_mobile_sdk.by2 from a parcel of tagged fields and
 * allocates arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HistoryItemCreator implements Parcelable.Creator<ads_mobile_sdk.by2> {
  @Override
  public final ads_mobile_sdk.by2 createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.validateObjectHeader(parcel);
    int i = 0;
    int i2 = 0;
    int i3 = 0;
    String str = null;
    String str2 = null;
    // Reads headers up to the end offset from validateObjectHeader. The (char) cast keeps the low
    // 16 bits as the field id, so 0x00040001 selects field 1. Unknown ids are skipped, and absent
    // fields stay 0 or null.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          i = ParcelUtils2.readInt(header, parcel);
          break;
        case 2:
          i2 = ParcelUtils2.readInt(header, parcel);
          break;
        case 3:
          str = ParcelUtils2.createString(header, parcel);
          break;
        case 4:
          str2 = ParcelUtils2.createString(header, parcel);
          break;
        case 5:
          i3 = ParcelUtils2.readInt(header, parcel);
          break;
        default:
          ParcelUtils2.skipUnknownField(header, parcel);
          break;
      }
    }
    ParcelUtils2.ensureAtEnd(end, parcel);
    // Constructor order differs from the field ids: the arguments are fields 3, 1, 4, 2 and 5.
    return new ads_mobile_sdk.by2(str, i, str2, i2, i3);
  }

  @Override
  public final ads_mobile_sdk.by2[] newArray(int i) {
    return new ads_mobile_sdk.by2[i];
  }
}
