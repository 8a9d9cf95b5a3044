/*
 * Sends one ping frame on an H2Connection's writer, with a true flag and the two stored integers.
 * If writing throws an IOException, the connection is closed with PROTOCOL_ERROR as both codes and
 * the exception attached. In either case invoke returns VoidResult.INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class PingWriteTask implements NoArgFunction {
    public final H2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingWriteTask(H2Connection connection, int i, int i2) {
        this.connection = connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        H2Connection h2Connection = this.connection;
        int i = this.payload1;
        int i2 = this.payload2;
        try {
            h2Connection.writer.ping(true, i, i2);
        } catch (IOException e) {
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            h2Connection.close(errorCode, errorCode, e);
        }
        return VoidResult.INSTANCE;
    }
}
