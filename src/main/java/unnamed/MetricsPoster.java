/*
 * Runs one of two jobs chosen by kind. Kind 0 drains a MetricsReporter's pending queue by POSTing
 * each message as application/protobuf to the reporter URL. A message goes back on the queue when
 * the response is neither 200 nor 204, or when an IOException occurs. Any other kind checks the
 * MeasurementContext scheduler and posts a new ClientTask for the service's client. The queue is
 * fetched from its AtomicReference on every access, so whichever queue the reference currently
 * holds is polled and refilled.
 */
package unnamed;

import android.webkit.WebSettings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsPoster implements Runnable {

    public final Object target;
    public final byte kind; // 0 = POST queued metrics, otherwise = post the client task

    public MetricsPoster(Object factoryOwner, byte kind) {
        this.kind = kind;
        this.target = factoryOwner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MetricsReporter factory = (MetricsReporter) target;
                AtomicReference outerQueue = factory.pendingQueue;
                String url = (String) factory.reportUrl.get();
                // With no URL set, the whole queue is left untouched.
                if (url != null) {

                    // Taking the size once bounds the loop, so messages re-added after a failed
                    // send are not retried in the same run. For example, with 3 queued and every
                    // send failing, 3 attempts are made and 3 messages remain.
                    int originalQueueSize = ((Queue) outerQueue.get()).size();
                    for (int i = 0; i < originalQueueSize; i++) {
                        EncodedMessage telemetry = (ProtoMessage13) ((Queue) outerQueue.get()).poll();
                        // A null poll, from a queue emptied meanwhile, just uses up that
                        // iteration.
                        if (telemetry != null) {
                            HttpURLConnection urlConnection = null;
                            try {
                                urlConnection = (HttpURLConnection) new URI(url).toURL().openConnection();
                                urlConnection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(factory.context));
                                // Timeouts are in milliseconds: 10 s to connect, 30 s to read.
                                urlConnection.setConnectTimeout(10000);
                                urlConnection.setReadTimeout(30000);
                                urlConnection.setDoOutput(true);
                                urlConnection.setRequestMethod("POST");
                                urlConnection.setRequestProperty("Content-Type", "application/protobuf");

                                try (OutputStream out = urlConnection.getOutputStream()) {
                                    telemetry.writeTo(out);
                                }
                                int code = urlConnection.getResponseCode();
                                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_NO_CONTENT) {
                                    if (urlConnection.getErrorStream() != null) {
                                        // Read and discard the error body
                                        Scanner scanner = new Scanner(urlConnection.getErrorStream()).useDelimiter("\\A");
                                        // The \A delimiter makes next() return the whole error
                                        // body in one token.
                                        if (scanner.hasNext()) {
                                            scanner.next();
                                        }
                                        scanner.close();
                                    }

                                    ((Queue) outerQueue.get()).add(telemetry);
                                }
                            } catch (IOException e) {
                                String msg = "Fail to ping metrics reporting URL: " + e.getMessage();
                                ((Queue) outerQueue.get()).add(telemetry);
                            } catch (URISyntaxException e) {
                                // A malformed URL drops this message instead of re-queuing it.
                                String msg = (e.getMessage());
                            } finally {
                                // Runs on every path, so each opened connection is disconnected.
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                }
                            }
                        }
                    }
                }
                return;
            default:
                final ServiceTask action = (ServiceTask) target;
                MeasurementClient client = action.service.client;
                MeasurementScheduler scheduler = ((MeasurementContext) client.host).scheduler;
                MeasurementContext.checkInitialized(scheduler);
                scheduler.post(new ClientTask(client, (byte) 0));
        }
    }
}
