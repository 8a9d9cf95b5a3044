/*
 * Rebuilds an AuthenticationExtensionsClientOutputs from a Parcel that stores its fields as tagged
 * entries. createFromParcel reads the object header to learn where the object's data ends. It then
 * reads one field header at a time and dispatches on the field id: ids 1 to 4 are nested
 * Parcelables built with their own CREATORs, id 5 is a string, and any other id is skipped. Fields
 * missing from the parcel stay null in the constructed object, and ensureAtEnd checks the read
 * position against the recorded end. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AuthenticationExtensionsClientOutputs[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, compared against dataPosition to decide when the
        // loop stops.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        UvmEntries uvmEntries = null;
        zzf extensionOutputs = null;
        AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
        zzh extraOutputs = null;
        String stringField = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header as the field id; the full
            // readInt value is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    uvmEntries = ParcelUtils2.createParcelable(parcel, readInt, UvmEntries.CREATOR);
                    break;
                case 2:
                    extensionOutputs = ParcelUtils2.createParcelable(parcel, readInt, zzf.CREATOR);
                    break;
                case 3:
                    authenticationExtensionsCredPropsOutputs = ParcelUtils2.createParcelable(parcel, readInt, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    break;
                case 4:
                    extraOutputs = ParcelUtils2.createParcelable(parcel, readInt, zzh.CREATOR);
                    break;
                case 5:
                    stringField = ParcelUtils2.createString(readInt, parcel);
                    break;
                default:
                    // Skipping unknown ids keeps the read position in step, so fields with other
                    // ids do not break parsing.
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new AuthenticationExtensionsClientOutputs(uvmEntries, extensionOutputs, authenticationExtensionsCredPropsOutputs, extraOutputs, stringField);
    }
}
