package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzln;

public final class MessageParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = ParcelUtils2.validateObjectHeader(in);
        String rawPayload = null;
        byte[] rawSystemInfo = null;
        byte[][] featureResources = null;
        byte[][] moduleCache = null;
        byte[][] storedMetadata = null;
        byte[][] encryptedData = null;
        int[] errorCodes = null;
        byte[][] assetId = null;
        int[] sessionId = null;
        byte[][] hashData = null;
        while(in.dataPosition() < validate) {
            int value = in.readInt();
            switch(value & '\uffff') {
            
                case '\u0002': rawPayload = ParcelUtils2.createString(value, in); break;
                case '\u0003': rawSystemInfo = ParcelUtils2.createByteArray(value, in); break;
                case '\u0004': featureResources = ParcelUtils2.createByteArrayArray(value, in); break;
                case '\u0005': moduleCache = ParcelUtils2.createByteArrayArray(value, in); break;
                case '\u0006': storedMetadata = ParcelUtils2.createByteArrayArray(value, in); break;
                case '\u0007': encryptedData = ParcelUtils2.createByteArrayArray(value, in); break;
                case '\b': errorCodes = ParcelUtils2.createIntArray(value, in); break;
                case '\t': assetId = ParcelUtils2.createByteArrayArray(value, in); break;
                case '\n': sessionId = ParcelUtils2.createIntArray(value, in); break;
                case '\u000b': hashData = ParcelUtils2.createByteArrayArray(value, in); break;
                default: ParcelUtils2.skipUnknownField(value, in); break;
            }
        }
        ParcelUtils2.ensureAtEnd(validate, in);
        return new zzln(rawPayload, rawSystemInfo, featureResources, moduleCache, storedMetadata, encryptedData, errorCodes, assetId, sessionId, hashData);
    }

    @Override
    public final Object[] newArray(int size) {
        zzln[] newArray = new zzln[size];
        return newArray;
    }
}
