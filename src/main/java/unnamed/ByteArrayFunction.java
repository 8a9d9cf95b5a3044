/*
 * A Guava Function that casts its input to a byte array and passes it to one of two methods on the
 * stored converter, chosen by the type code.
 */
package unnamed;

import ads_mobile_sdk.qs2;

import com.google.common.base.Function;

public final class ByteArrayFunction implements Function {
    public final int type;
    public final qs2 converter;

    public ByteArrayFunction(qs2 converter, int i) {
        this.type = i;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        qs2 converter = this.converter;
        // A non-byte-array input throws ClassCastException here, before any converter call.
        byte[] bArr = (byte[]) obj;
        switch (i) {
            case 0:
                return converter.b(bArr);
            default:
                return converter.a(bArr);
        }
    }
}
