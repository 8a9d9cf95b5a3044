/*
 * Parcelable creator that rebuilds a LocationSettingsRequest field by field. It validates the
 * header to get the end position, then reads tagged fields until that point. Field 1 supplies the
 * request list and fields 2 and 3 supply two booleans; unknown fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int w = ParcelReader.validateHeader(parcel);
    boolean z = false;
    ArrayList arrayList = null;
    boolean z2 = false;
    while (parcel.dataPosition() < w) {
      int readInt = parcel.readInt();
      // Casting to char keeps the low 16 bits of the header int, which select the field.
      char c = (char) readInt;
      if (c == 1) {
        arrayList = ParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
      } else if (c == 2) {
        z = ParcelReader.readBoolean(readInt, parcel);
      } else if (c != 3) {
        ParcelReader.skipField(readInt, parcel);
      } else {
        z2 = ParcelReader.readBoolean(readInt, parcel);
      }
    }
    ParcelReader.ensureEnd(w, parcel);
    return new LocationSettingsRequest(arrayList, z, z2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new LocationSettingsRequest[i];
  }
}
