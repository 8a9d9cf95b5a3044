package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.RegistrationRequest;

import java.util.Collections;
import java.util.List;

/** An implementation of Parcelable.Creator for RegistrationRequest. */
public final class RegistrationRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    List listField5 = Collections.EMPTY_LIST;
    String stringField3 = "";
    String stringField4 = "";
    String stringField6 = "";
    String stringField7 = "";
    byte[] bytesField1 = null;
    byte[] bytesField2 = null;
    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch(((char)header)) {
        case '\u0001': {
          bytesField1 = ParcelReader.readByteArray(header, parcel);
          break;
        }
        case '\u0002': {
          bytesField2 = ParcelReader.readByteArray(header, parcel);
          break;
        }
        case '\u0003': {
          stringField3 = ParcelReader.readString(header, parcel);
          break;
        }
        case '\u0004': {
          stringField4 = ParcelReader.readString(header, parcel);
          break;
        }
        case '\u0005': {
          listField5 = ParcelReader.readStringList(header, parcel);
          break;
        }
        case '\u0006': {
          stringField6 = ParcelReader.readString(header, parcel);
          break;
        }
        case '\u0007': {
          stringField7 = ParcelReader.readString(header, parcel);
          break;
        }
        default: {
          ParcelReader.skipUnknownField(header, parcel);
        }
      }
    }

    ParcelReader.skipToEnd(end, parcel);
    return new RegistrationRequest(bytesField1, bytesField2, stringField3, stringField4, listField5, stringField6, stringField7);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new RegistrationRequest[size];
  }
}
