/*
 * Rebuilds a BrowserPublicKeyCredentialRequestOptions from a parcel. It reads field headers until
 * the section's end position, keeps the values found under ids 2, 3 and 4, skips every other id,
 * and passes the three values to the constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

public final class BrowserPublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        // Any of the three fields missing from the parcel stays null and reaches the constructor
        // as null.
        PublicKeyCredentialRequestOptions options = null;
        Uri uri = null;
        byte[] bytes = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((char) header) {
                case 2: {
                    options = ParcelUtils2.readParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    break;
                }
                case 3: {
                    uri = ParcelUtils2.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 4: {
                    bytes = ParcelUtils2.readByteArray(header, parcel);
                    break;
                }
                // An unrecognized id is skipped rather than failing, so parsing continues with the
                // next header.
                default: {
                    ParcelUtils2.skipUnknownField(header, parcel);
                }
            }
        }
        ParcelUtils2.finishSection(end, parcel);
        return new BrowserPublicKeyCredentialRequestOptions(options, uri, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        // The Parcelable.Creator contract requires a typed array here.
        return new BrowserPublicKeyCredentialRequestOptions[size];
    }
}
