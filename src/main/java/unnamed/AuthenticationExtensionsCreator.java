/*
 * Rebuilds an AuthenticationExtensions from a Parcel for Android's Parcelable mechanism.
 * createFromParcel reads an object header whose value marks where this object's data ends, then
 * reads fields one at a time up to that position and routes each one by its field number to the
 * matching CREATOR. Each field lands in its own local, which stays null if the field never
 * appears, and the twelve locals go to the constructor after the header is finished.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

public final class AuthenticationExtensionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        zzs zzsVar = null;
        zzz zzzVar = null;
        zzab zzabVar = null;
        zzad zzadVar = null;
        zzu zzuVar = null;
        zzag zzagVar = null;
        zzak zzakVar = null;
        zzaw zzawVar = null;
        zzai zzaiVar = null;
        FidoAppIdExtension fidoAppIdExtension = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
        // dataPosition advances as each field is read, and the loop stops once it reaches the end
        // value taken from the header, so reading stops at this object's end.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field number, while
            // the full int is still passed to the helpers. If a number appears twice, the later
            // value overwrites the earlier one.
            switch ((char) readInt) {
                case 2:
                    fidoAppIdExtension = (FidoAppIdExtension) ParcelUtils2.readParcelable(parcel, readInt, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    zzsVar = (zzs) ParcelUtils2.readParcelable(parcel, readInt, zzs.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelUtils2.readParcelable(parcel, readInt, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    zzzVar = (zzz) ParcelUtils2.readParcelable(parcel, readInt, zzz.CREATOR);
                    break;
                case 6:
                    zzabVar = (zzab) ParcelUtils2.readParcelable(parcel, readInt, zzab.CREATOR);
                    break;
                case 7:
                    zzadVar = (zzad) ParcelUtils2.readParcelable(parcel, readInt, zzad.CREATOR);
                    break;
                case 8:
                    zzuVar = (zzu) ParcelUtils2.readParcelable(parcel, readInt, zzu.CREATOR);
                    break;
                // These character literals are just the field numbers 9, 10, 12 and 13.
                case '\t':
                    zzagVar = (zzag) ParcelUtils2.readParcelable(parcel, readInt, zzag.CREATOR);
                    break;
                case '\n':
                    googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelUtils2.readParcelable(parcel, readInt, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                case 11:
                    zzakVar = (zzak) ParcelUtils2.readParcelable(parcel, readInt, zzak.CREATOR);
                    break;
                case '\f':
                    zzawVar = (zzaw) ParcelUtils2.readParcelable(parcel, readInt, zzaw.CREATOR);
                    break;
                case '\r':
                    zzaiVar = (zzai) ParcelUtils2.readParcelable(parcel, readInt, zzai.CREATOR);
                    break;
                // Unknown numbers are skipped rather than rejected, so data written with extra
                // fields still reads.
                default:
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.finishHeader(validateObjectHeader, parcel);
        // The arguments follow field-number order, 2 through 13, not the order in which the locals
        // were declared.
        return new AuthenticationExtensions(fidoAppIdExtension, zzsVar, userVerificationMethodExtension, zzzVar, zzabVar, zzadVar, zzuVar, zzagVar, googleThirdPartyPaymentExtension, zzakVar, zzawVar, zzaiVar);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticationExtensions[i];
    }
}
