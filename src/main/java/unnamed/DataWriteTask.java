/*
 * Deferred task that sends an RST_STREAM frame for one stream with the stored error code and
 * returns UnitValue.INSTANCE. If that write fails, the whole connection is closed instead.
 */
package unnamed;

import java.io.IOException;

public final class DataWriteTask implements NoArgFunction {
    public final Http2Session connection;
    public final int streamId;
    public final Http2ErrorCode errorCode;

    public DataWriteTask(Http2Session connection, int i, Http2ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Session connection = this.connection;
        int i = this.streamId;
        Http2ErrorCode errorCode = this.errorCode;
        try {
            connection.writer.writeRstStream(i, errorCode);
        } catch (IOException e) {
            // PROTOCOL_ERROR is passed for both close arguments, and the IOException is passed as
            // the cause.
            Http2ErrorCode errorCode2 = Http2ErrorCode.PROTOCOL_ERROR;
            connection.closeWithError(errorCode2, errorCode2, e);
        }
        return UnitValue.INSTANCE;
    }
}
