/*
 * Forwards each of the six Cronet UrlRequest callbacks, with its arguments unchanged, to a wrapped
 * callback on the thread Cronet calls it on. Nothing is added before or after, so exceptions
 * thrown by the delegate reach Cronet as if the delegate were registered directly. The delegate
 * stays responsible for reading, following redirects and cancelling.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingCallback extends UrlRequest.Callback {

    /**
     * Must not be null, because every callback dereferences it without a check.
     */
    public final UrlRequest.Callback delegate;

    public DelegatingCallback(UrlRequest.Callback callback) {
        delegate = callback;
    }

    @Override // UrlRequest.Callback
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        delegate.onCanceled(urlRequest, urlResponseInfo);
    }

    @Override // UrlRequest.Callback
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        delegate.onFailed(urlRequest, urlResponseInfo, cronetException);
    }

    @Override // UrlRequest.Callback
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws Exception {
        delegate.onReadCompleted(urlRequest, urlResponseInfo, byteBuffer);
    }

    @Override // UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) throws Exception {
        delegate.onRedirectReceived(urlRequest, urlResponseInfo, str);
    }

    @Override // UrlRequest.Callback
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) throws Exception {
        delegate.onResponseStarted(urlRequest, urlResponseInfo);
    }

    @Override // UrlRequest.Callback
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        delegate.onSucceeded(urlRequest, urlResponseInfo);
    }
}
