/*
 * Abstract Cronet engine base whose URL request builders hold a reference to this engine. Starting
 * a request or a bidirectional stream is left to subclasses through the two abstract methods.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

// Both request builder variants create a builder bound to this engine.
public abstract class ExperimentalCronetEngineBase extends ExperimentalCronetEngine {

  @Override
  public BidirectionalStream.Builder newBidirectionalStreamBuilder(
      String url, BidirectionalStream.Callback callback, Executor executor) {
    // Passes the same arguments unchanged to the superclass's newBidirectionalStreamBuilder_2, so
    // the stream builder comes from that method and is not created here.
    return super.newBidirectionalStreamBuilder_2(url, callback, executor);
  }

  @Override
  public final ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(
      String url, UrlRequest.Callback callback, Executor executor) {
    return new EngineUrlRequestBuilder(url, callback, executor, this);
  }

  @Override
  public UrlRequest.Builder newUrlRequestBuilder(
      String url, UrlRequest.Callback callback, Executor executor) {
    return new EngineUrlRequestBuilder(url, callback, executor, this);
  }

  /**
   * Receives every request setting as a separate argument. The traffic stats tag and uid each
   * arrive with a boolean flag beside them, and upload data may come as a provider with its
   * executor, as a byte array or as a ByteBuffer.
   */
  public abstract ExperimentalUrlRequest startUrlRequest(
      String httpUrl,
      UrlRequest.Callback nativeCronetCallback,
      Executor executor,
      int trafficStatsTag,
      ArrayList requestAnnotations,
      boolean hasTrafficStatsTag,
      boolean disableConnectionMigration,
      boolean disableCache,
      boolean allowDirectExecutorCalls,
      int trafficStatsUid,
      boolean hasTrafficStatsUid,
      int priority,
      RequestFinishedInfo.Listener requestFinishedInfoListener,
      int idempotency,
      long networkHandle,
      String httpMethod,
      ArrayList headerList,
      UploadDataProvider uploadDataProvider,
      Executor uploadDataProviderExecutor,
      byte[] uploadData,
      ByteBuffer uploadDataBuffer,
      String contentType);

  /**
   * Takes the stream's method, headers, traffic stats settings, annotations, priority and network
   * handle in one call, like the URL request variant but with no cache, idempotency or upload
   * arguments.
   */
  public abstract ExperimentalBidirectionalStream startBidirectionalStream(
      String url,
      BidirectionalStream.Callback callback,
      Executor executor,
      String httpMethod,
      ArrayList headerList,
      int trafficStatsTag,
      boolean hasTrafficStatsTag,
      ArrayList requestAnnotations,
      boolean allowDirectExecutor,
      int trafficStatsUid,
      boolean hasTrafficStatsUid,
      int priority,
      long networkHandle);
}
