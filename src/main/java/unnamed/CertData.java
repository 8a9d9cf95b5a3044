package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Certificate data.
 */
public abstract class CertData extends AidlBinderStub implements CertDataApi {

    /**
     * Hash code of the certificate bytes.
     */
    public final int dataHash;

    /**
     * @param bytes the certificate bytes; must be 25 bytes long.
     */
    public CertData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        Preconditions5.checkArgument(bytes.length == 25);
        dataHash = Arrays.hashCode(bytes);
    }

    /**
     * Encodes a string as ISO-8859-1 bytes.
     *
     * @param s the string to convert.
     * @return the encoded bytes, or null if the charset is not supported.
     */
    public static byte[] toLatin1Bytes(String s) {
        try {
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ErrorUtils.handle(e);
            return null;
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns the certificate bytes.
     */
    public abstract byte[] getBytes();

    /**
     * Returns the hash code of the certificate bytes.
     */
    @Override
    public final int getHash() {
        return dataHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CertDataApi)) {
            return false;
        }
        try {
            CertDataApi otherData = (CertDataApi) other;
            // Compare the hash codes before the bytes.
            if (otherData.getHash() != dataHash) {
                return false;
            }
            // Retrieve the bytes of the other object and compare them.
            ObjectWrapper2 wrappedBytes = otherData.getWrapper();
            if (wrappedBytes == null) {
                return false;
            }
            byte[] otherBytes = (byte[]) ObjectWrapper3.unwrap(wrappedBytes);
            return Arrays.equals(getBytes(), otherBytes);
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return dataHash;
    }

    @Override
    public final ObjectWrapper2 getWrapper() {
        return new ObjectWrapper3(getBytes());
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply)
            throws RemoteException {
        switch (code) {
            case 1:
                ObjectWrapper2 wrapper = getWrapper();
                reply.writeNoException();
                ParcelableWriter.writeBinder(reply, wrapper);
                break;
            case 2:
                reply.writeNoException();
                reply.writeInt(dataHash);
                break;
            default:
                return false;
        }
        return true;
    }
}
