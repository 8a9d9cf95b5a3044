/*
 * Decodes a crypt filter stream by accepting only the identity filter and copying the data through
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamDecryptor extends StreamFilter {

    @Override
    public final FilterResult decode(InputStream pdfIn, OutputStream decodeOut, ParameterDictionary decodeParams, int index) throws IOException {
        // A missing name counts as identity, so the stream is passed through.
        AttributeKey filterName = (AttributeKey)decodeParams.getValue(AttributeKey.NAME);
        if (filterName != null && !filterName.equals(AttributeKey.IDENTITY)) {
            // Any other filter name goes to throwIoError with the name, and null is returned only
            // if that call comes back.
            CryptoKeyDispatcher.throwIoError(filterName.name, "Unsupported crypt filter ");
            return null;
        }
        new IdentityFilter().decode(pdfIn, decodeOut, decodeParams, index);
        // The result wraps the same decode parameters that were passed in.
        return new FilterResult(decodeParams);
    }

}
