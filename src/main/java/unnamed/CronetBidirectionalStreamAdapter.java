/*
 * Exposes a platform android.net.http BidirectionalStream through the Cronet
 * ExperimentalBidirectionalStream API. Start, read, write, flush, cancel and isDone forward
 * straight to the delegate with no state of their own, so the caller's call order reaches the
 * delegate unchanged. reportError instead sends a failure, with the stored tag and headers, to the
 * callback's listeners through the listener dispatcher.
 */
package unnamed;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;

public final class CronetBidirectionalStreamAdapter extends ExperimentalBidirectionalStream {
    /**
     * Platform stream that receives each forwarded stream call.
     */
    public final BidirectionalStream delegate;
    public final CronetCallbackListener callback;
    public final String tag;
    public final Collection headers;

    public CronetBidirectionalStreamAdapter(BidirectionalStream delegate, CronetCallbackListener callback, String tag, Collection headers) {
        this.delegate = delegate;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    @Override
    public final void read(ByteBuffer buffer) {
        delegate.read(buffer);
    }

    @Override
    public final void write(ByteBuffer buffers, boolean isEndOfStream) {
        delegate.write(buffers, isEndOfStream);
    }

    @Override
    public final void flush() {
        delegate.flush();
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final void start() {
        delegate.start();
    }

    public final void reportError(int status, ResponseInfo responseInfo, CronetException exception) {
        // Errors go to the listener dispatcher rather than the delegate, so reporting one leaves
        // the delegate's state untouched.
        CronetListeners.dispatchToListeners(callback, tag, headers, null, status, responseInfo, exception);
    }
}
