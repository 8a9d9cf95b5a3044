/*
 * Rebuilds FIDO2 public key credential request options from a parcel. createFromParcel reads the
 * object header to learn where the object's data ends. It then reads tagged fields one at a time
 * until it reaches that position, storing each value by its field number. Finally it passes all
 * eleven values to the options constructor. Any field that is absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class PublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end position bounds the loop below and is passed back to finishHeader
      // afterwards.
      int validateObjectHeader = ParcelUtils2.readHeader(parcel);
      byte[] bArr = null;
      Double readDouble = null;
      String readString = null;
      ArrayList readTypedList = null;
      Integer readInteger = null;
      TokenBinding tokenBinding = null;
      String readString2 = null;
      AuthenticationExtensions authenticationExtensions = null;
      Long readLong = null;
      String readString3 = null;
      ResultReceiver resultReceiver = null;

      while(parcel.dataPosition() < validateObjectHeader) {
         int i = parcel.readInt();
         // Casting to char keeps only the low 16 bits, so those bits alone choose the field. For
         // example, 0x00040003 selects case 3. Each reader is still given the full int.
         switch((char)i) {
            case 2:
               bArr = ParcelUtils2.readByteArray(i, parcel);
               break;
            case 3:
               readDouble = ParcelUtils2.readDouble(i, parcel);
               break;
            case 4:
               readString = ParcelUtils2.readString(i, parcel);
               break;
            case 5:
               // Each list element is rebuilt with the descriptor's own creator.
               readTypedList = ParcelUtils2.readTypedList(parcel, i, PublicKeyCredentialDescriptor.CREATOR);
               break;
            case 6:
               readInteger = ParcelUtils2.readInteger(i, parcel);
               break;
            case 7:
               tokenBinding = ParcelUtils2.readParcelable(parcel, i, TokenBinding.CREATOR);
               break;
            case 8:
               readString2 = ParcelUtils2.readString(i, parcel);
               break;
            case 9:
               authenticationExtensions = ParcelUtils2.readParcelable(parcel, i, AuthenticationExtensions.CREATOR);
               break;
            case 10:
               readLong = ParcelUtils2.readLong(i, parcel);
               break;
            case 11:
               readString3 = ParcelUtils2.readString(i, parcel);
               break;
            case 12:
               resultReceiver = ParcelUtils2.readParcelable(parcel, i, ResultReceiver.CREATOR);
               break;
            default:
               // Numbers with no case, including 1, are skipped rather than rejected, so the loop
               // still moves on toward the end position.
               ParcelUtils2.skipUnknownField(i, parcel);
         }
      }

      // Runs only once the loop has stopped, with the same end position the header gave, and
      // before the object is built.
      ParcelUtils2.finishHeader(validateObjectHeader, parcel);
      return new PublicKeyCredentialRequestOptions(bArr, readDouble, readString, readTypedList, readInteger, tokenBinding, readString2, authenticationExtensions, readLong, readString3, resultReceiver);
   }

   @Override
   public final Object[] newArray(int i) {
      // The new array's entries all start null.
      return new PublicKeyCredentialRequestOptions[i];
   }
}
