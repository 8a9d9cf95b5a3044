/*
 * Hands a newly opened multiplexed stream to the connection's listener and then returns the unit
 * value. If the listener throws IOException, the failure is logged with the connection's host name
 * and the stream is closed with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.platform.Platform;

public final class StreamListenerTask implements NoArgFunction {
    public final MultiplexedConnection connection;
    public final MultiplexedStream stream;

    public StreamListenerTask(MultiplexedConnection connection, MultiplexedStream stream) {
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        MultiplexedConnection http2Connection = this.connection;
        MultiplexedStream http2Stream = this.stream;
        try {
            http2Connection.listener.onStream(http2Stream);
        } catch (IOException e) {
            Platform platform = Platform.a_4;
            Platform.a_4.log("Http2Connection.Listener failure for " + http2Connection.hostname, 4, e);
            // A failure while closing is ignored, so the task still returns normally.
            try {
                http2Stream.close(StreamErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException unused) {
            }
        }
        return UnitValue.INSTANCE;
    }
}
