/*
 * Contract for a message that merges from a stream, reports its serialized size, writes itself out
 * and creates a builder.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface AdsProtoMessage extends MessageOrBuilder {
    void mergeFrom(ads_mobile_sdk.jz stream) throws IOException;

    int getSerializedSize();

    ads_mobile_sdk.v01.a newBuilderForType();

    void writeTo(OutputStream outputStream) throws IOException;
}
