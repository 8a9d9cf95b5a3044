/*
 * Rebuilds a SaveAccountLinkingTokenRequest from a Parcel by reading tagged fields until it
 * reaches the end offset taken from the header, then passes the six collected values to its
 * constructor. Fields missing from the parcel keep their null or zero defaults, a field that
 * appears twice keeps the last value read, and unknown field ids are skipped so the loop still
 * moves forward.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;

import java.util.ArrayList;

public final class AccountLinkingTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelUtils2.readHeaderEnd(parcel);

        PendingIntent pendingIntent = null;
        String tokenType = null;
        String account = null;
        ArrayList scopes = null;
        String serviceId = null;
        int childTokenType = 0;

        while (parcel.dataPosition() < size) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the whole
            // header is passed on to each reader.
            switch ((char) fieldHeader) {
                case 1:
                    pendingIntent = ParcelUtils2.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;

                case 2:
                    tokenType = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 3:
                    account = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 4:
                    scopes = ParcelUtils2.readStringList(fieldHeader, parcel);
                    break;

                case 5:
                    serviceId = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 6:
                    childTokenType = ParcelUtils2.readInt(fieldHeader, parcel);
                    break;

                default:
                    ParcelUtils2.skipField(fieldHeader, parcel);
                    break;
            }
        }

        // Called after the loop so the read position can be checked against the end offset taken
        // from the header.
        ParcelUtils2.ensureAtEnd(size, parcel);

        return new SaveAccountLinkingTokenRequest(pendingIntent, tokenType, account, scopes, serviceId, childTokenType);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers get SaveAccountLinkingTokenRequest elements rather than plain
        // Objects.
        return new SaveAccountLinkingTokenRequest[size];
    }
}
