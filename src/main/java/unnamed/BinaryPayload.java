package unnamed;

/**
 * Immutable holder of a byte array and two strings; the constructor takes them in the order
 * privateKey, pKey, publicKey.
 */
public final class BinaryPayload {
    public final byte[] pKey;
    public final String privateKey;
    public final String publicKey;

    public BinaryPayload(String str, byte[] bArr, String str2) {
        this.pKey = bArr;
        this.privateKey = str;
        this.publicKey = str2;
    }
}
