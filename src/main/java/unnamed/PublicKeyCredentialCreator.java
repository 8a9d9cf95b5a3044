/*
 * Rebuilds a FIDO2 PublicKeyCredential from a Parcel in the SafeParcelable layout: an object
 * header gives the end position, then each field is a header int followed by its payload. Fields
 * may arrive in any order, and any that are absent stay null. Unknown ids are skipped, so parcels
 * that carry extra fields can still be read. Only ids 1 to 8 reach the constructor, in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
    public PublicKeyCredentialCreator() {
        super();
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads fields until it gets
        // there.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String id = null;
        String type = null;
        byte[] rawId = null;
        AuthenticatorAttestationResponse attestationResponse = null;
        AuthenticatorAssertionResponse assertionResponse = null;
        AuthenticatorErrorResponse errorResponse = null;
        AuthenticationExtensionsClientOutputs clientExtensionResults = null;
        String authenticatorAttachment = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch ((char) header) {
                case 1: {
                    id = ParcelUtils2.createString(header, parcel);
                    break;
                }
                case 2: {
                    type = ParcelUtils2.createString(header, parcel);
                    break;
                }
                case 3: {
                    rawId = ParcelUtils2.createByteArray(header, parcel);
                    break;
                }
                case 4: {
                    attestationResponse = ParcelUtils2.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                    break;
                }
                case 5: {
                    assertionResponse = ParcelUtils2.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                    break;
                }
                case 6: {
                    errorResponse = ParcelUtils2.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
                    break;
                }
                case 7: {
                    clientExtensionResults = ParcelUtils2.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                    break;
                }
                case 8: {
                    authenticatorAttachment = ParcelUtils2.createString(header, parcel);
                    break;
                }
                case 9: {
                    // Field 9 is read so the position moves past it, but its value is dropped and
                    // never reaches the credential.
                    ParcelUtils2.createString(header, parcel);
                    break;
                }
                default: {
                    // Reads past the unknown field's payload so the next header lines up.
                    ParcelUtils2.skipUnknownField(header, parcel);
                }
            }
        }

        // Given the end from the header once the loop stops, so the position reached can be
        // checked against it.
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new PublicKeyCredential(id, type, rawId, attestationResponse, assertionResponse, errorResponse, clientExtensionResults, authenticatorAttachment);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Typed as PublicKeyCredential[] so it matches the objects createFromParcel returns.
        return new PublicKeyCredential[size];
    }
}
