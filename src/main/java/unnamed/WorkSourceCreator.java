package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class WorkSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        WorkSource workSource = null;

        String stringField4 = null;
        int[] intArrayField5 = null;
        String stringField7 = null;
        String stringField9 = null;

        long longField1 = 0,
                longField8 = 0;

        boolean boolField2 = false,
                boolField6 = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    longField1 = ParcelUtils2.readLong(header, parcel);
                    break;
                case '\u0002':
                    boolField2 = ParcelUtils2.readBoolean(header, parcel);
                    break;
                case '\u0003':
                    workSource = ParcelUtils2.readParcelable(
                            parcel,
                            header,
                            WorkSource.CREATOR
                    );
                    break;
                case '\u0004':
                    stringField4 = ParcelUtils2.readString(header, parcel);
                    break;
                case '\u0005':
                    intArrayField5 = ParcelUtils2.readIntArray(header, parcel);
                    break;
                case '\u0006':
                    boolField6 = ParcelUtils2.readBoolean(header, parcel);
                    break;
                case '\u0007':
                    stringField7 = ParcelUtils2.readString(header, parcel);
                    break;
                case '\b':
                    longField8 = ParcelUtils2.readLong(header, parcel);
                    break;
                case '\t':
                    stringField9 = ParcelUtils2.readString(header, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    break;
            }
        }

        ParcelUtils2.checkEnd(end, parcel);

        return new com.google.android.gms.location.zzb(
                longField1,
                boolField2,
                workSource,
                stringField4,
                intArrayField5,
                boolField6,
                stringField7,
                longField8,
                stringField9
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.location.zzb[i];
    }
}
