package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeaderEnd(parcel);
        int versionCode = 0;
        ArrayList extensions = null;
        ArrayList scopes = null;
        Account account = null;
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelUtils2.skipField(header, parcel);
                    continue;
                }
                case '\n': {
                    logSessionId = ParcelUtils2.createString(header, parcel);
                    continue;
                }
                case '\t': {
                    extensions = ParcelUtils2.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    continue;
                }
                case '\b': {
                    hostedDomain = ParcelUtils2.createString(header, parcel);
                    continue;
                }
                case '\u0007': {
                    serverClientId = ParcelUtils2.createString(header, parcel);
                    continue;
                }
                case '\u0006': {
                    forceCodeForRefreshToken = ParcelUtils2.readBoolean(header, parcel);
                    continue;
                }
                case '\u0005': {
                    serverAuthCodeRequested = ParcelUtils2.readBoolean(header, parcel);
                    continue;
                }
                case '\u0004': {
                    idTokenRequested = ParcelUtils2.readBoolean(header, parcel);
                    continue;
                }
                case '\u0003': {
                    account = ParcelUtils2.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case '\u0002': {
                    scopes = ParcelUtils2.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                }
                case '\u0001':
            }
            versionCode = ParcelUtils2.readInt(header, parcel);
        }
        ParcelUtils2.checkEnd(end, parcel);
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.y(extensions), logSessionId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
