/*
 * Times the phases of an OkHttp call: DNS lookup, connect, TLS handshake and response body. When a
 * phase begins it stores a System.nanoTime start. When the phase ends it adds the elapsed
 * milliseconds to that phase's duration and clears the start. Durations begin at -1, meaning never
 * measured. finish runs from callEnd or callFailed, closes any phase still open, and acts only
 * once. Connections get process-wide numeric ids through a static weak map, so reused connections
 * keep their id.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

public class TimingEventListener extends EventListener {
    /**
     * Weak keys let a connection be garbage-collected once nothing else refers to it. Access is
     * synchronized on the map because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap connectionIds;
    /**
     * Source of connection ids; incrementAndGet makes the first id 1.
     */
    public static final AtomicLong nextConnectionId;
    public long connectDurationMillis;
    /**
     * A start time of 0 marks the phase as not running.
     */
    public long connectStartNanos;
    public long dnsDurationMillis;
    public long dnsStartNanos;
    public boolean finished;
    public long requestStartNanos;
    public long responseBodyDurationMillis;
    public long responseBodyStartNanos;
    public long secureConnectDurationMillis;
    public long secureConnectStartNanos;

    static {
        connectionIds = new WeakHashMap();
        nextConnectionId = new AtomicLong();
    }

    public TimingEventListener(int code, String name) {
        super();
        ServiceLocator.getInstance();
        Clock.now();
        // -1 marks a duration that was never measured. accumulateElapsed lifts a negative total to
        // 0 when it adds the first interval.
        this.dnsDurationMillis = -1;
        this.connectDurationMillis = -1;
        this.secureConnectDurationMillis = -1;
        this.responseBodyDurationMillis = -1;
    }

    /**
     * Adds the time since startNanos, in whole milliseconds, to totalMillis, first raising a
     * negative total to 0. A startNanos of 0 leaves the total unchanged. Example: a total of -1
     * with 2,500,000 ns elapsed gives 0 + 2 = 2 ms, and a later 1,000,000 ns interval makes it 3.
     */
    public static long accumulateElapsed(long totalMillis, long startNanos) {
        return startNanos == 0 ? totalMillis : Math.max(0, totalMillis) + (System.nanoTime() - startNanos) / 1000000;
    }

    /**
     * The method is synchronized and checks a flag, so repeated or concurrent end callbacks close
     * open phases only once. Any phase still open at this point, such as a response body still
     * being read, is charged up to this moment.
     */
    public final synchronized void finish() {
        if(!this.finished) {
            this.finished = true;
            if(0 != this.dnsStartNanos) {
                this.dnsDurationMillis = TimingEventListener.accumulateElapsed(this.dnsDurationMillis, this.dnsStartNanos);
            }

            if(0 != this.connectStartNanos) {
                this.connectDurationMillis = TimingEventListener.accumulateElapsed(this.connectDurationMillis, this.connectStartNanos);
            }

            if(0 != this.secureConnectStartNanos) {
                this.secureConnectDurationMillis = TimingEventListener.accumulateElapsed(this.secureConnectDurationMillis, this.secureConnectStartNanos);
            }

            if(0 != this.responseBodyStartNanos) {
                this.responseBodyDurationMillis = TimingEventListener.accumulateElapsed(this.responseBodyDurationMillis, this.responseBodyStartNanos);
            }

            System.nanoTime();
            ThreadPoolExecutor executor = NetworkTaskUtils.executor;
            return;
        }
    }

    @Override
    public void callEnd(Call call) {
        this.finish();
    }

    @Override
    public void callFailed(Call call, IOException exception) {
        // The failure is reported, with whether the call was cancelled, before the timings are
        // closed.
        CallFailureReporter.report(exception, call.isCanceled());
        this.finish();
    }

    @Override
    public void callStart(Call call) {
        System.nanoTime();
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        // Several connect attempts, for example to different addresses, add up into one total
        // because the start is reset after each attempt.
        this.connectDurationMillis = TimingEventListener.accumulateElapsed(this.connectDurationMillis, this.connectStartNanos);
        this.connectStartNanos = 0;
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException exception) {
        this.connectDurationMillis = TimingEventListener.accumulateElapsed(this.connectDurationMillis, this.connectStartNanos);
        this.connectStartNanos = 0;
        // A TLS handshake cut short by the failure is closed here too, so its time is not left
        // open for finish.
        if(0 != this.secureConnectStartNanos) {
            this.secureConnectDurationMillis = TimingEventListener.accumulateElapsed(this.secureConnectDurationMillis, this.secureConnectStartNanos);
            this.secureConnectStartNanos = 0;
        }
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        this.connectStartNanos = System.nanoTime();
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        System.nanoTime();
        WeakHashMap ids = TimingEventListener.connectionIds;
        synchronized(ids) {
            // The first call to see a connection gives it the next id. Later calls that reuse the
            // connection keep the existing id.
            if(ids.get(((Object)connection)) == null) {
                ids.put(connection, Long.valueOf(TimingEventListener.nextConnectionId.incrementAndGet()));
            }
        }
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> addresses) {
        this.dnsDurationMillis = TimingEventListener.accumulateElapsed(this.dnsDurationMillis, this.dnsStartNanos);
        this.dnsStartNanos = 0;
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        this.dnsStartNanos = System.nanoTime();
    }

    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        // Both request-body end and request-header end set this mark, so it holds whichever
        // finished last.
        this.requestStartNanos = System.nanoTime();
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        this.requestStartNanos = System.nanoTime();
    }

    @Override
    public final void responseBodyEnd(Call call, long byteCount) {
        // Adds the time since responseBodyStart, then clears the start so that finish does not
        // count it again.
        this.responseBodyDurationMillis = TimingEventListener.accumulateElapsed(this.responseBodyDurationMillis, this.responseBodyStartNanos);
        this.responseBodyStartNanos = 0;
    }

    @Override
    public final void responseBodyStart(Call call) {
        this.responseBodyStartNanos = System.nanoTime();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        int code = response.code();
    }

    @Override
    public final void responseHeadersStart(Call call) {
        if(0 != this.requestStartNanos) {
            System.nanoTime();
        }
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        this.secureConnectDurationMillis = TimingEventListener.accumulateElapsed(this.secureConnectDurationMillis, this.secureConnectStartNanos);
        this.secureConnectStartNanos = 0;
    }

    @Override
    public final void secureConnectStart(Call call) {
        this.secureConnectStartNanos = System.nanoTime();
    }
}
