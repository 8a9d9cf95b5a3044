/*
 * Parcelable creator that rebuilds a ModuleInstallResponse from a parcel written as headed fields.
 * Field 1 is an int id and field 2 is a boolean flag. Other field ids are skipped, so unknown
 * fields do not break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel offset where this object's data stops; the loop reads only up to it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: id 0 and flag false.
        int id = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                default: {
                    ParcelUtils2.skipUnknownField(header, parcel);
                    break;
                }
                case 2: {
                    flag = ParcelUtils2.readBoolean(header, parcel);
                    break;
                }
                case 1: {
                    id = ParcelUtils2.readInt(header, parcel);
                }
            }
        }
        // Checks that reading stopped exactly at the recorded end before the object is built.
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new ModuleInstallResponse(id, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by the Parcelable.Creator contract for unparcelling arrays.
        return new ModuleInstallResponse[size];
    }
}
