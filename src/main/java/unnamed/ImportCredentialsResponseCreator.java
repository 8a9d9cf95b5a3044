package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ImportCredentialsResponse;

public final class ImportCredentialsResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      String value = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         if ((char) header != '\u0001') {
            ParcelReader.skipField(header, parcel);
            continue;
         }
         value = ParcelReader.readString(header, parcel);
      }
      ParcelReader.ensureAtEnd(end, parcel);
      return new ImportCredentialsResponse(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ImportCredentialsResponse[size];
   }
}
