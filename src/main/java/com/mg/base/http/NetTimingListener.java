/*
 * An OkHttp EventListener that records, for one call, timestamps of each phase in milliseconds:
 * DNS, connect, TLS, request body, response headers and response body. Each callback stores the
 * current time in its own field. Shared state covers the call label, the negotiated protocol, the
 * size of the request body and whether a new connection was opened. An instance keeps a single set
 * of fields, so it only holds the timings of one call at a time.
 */
package com.mg.base.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;

public final class NetTimingListener extends EventListener {
    private static final String TAG = "NetTiming";
    private long callStart;
    private long connectEnd;
    private long connectStart;
    private long dnsEnd;
    private long dnsStart;
    private long reqBodyEnd;
    private long reqBodyStart;
    private long reqBytes;
    private long respBodyEnd;
    private long respHeadersStart;
    private long secureEnd;
    private long secureStart;
    /**
     * Starts as true and is set to false only in connectStart. A call served from a pooled
     * connection never triggers connectStart, so it stays true.
     */
    private boolean reused = true;
    /**
     * Filled by connectEnd when a new connection is made. For a reused connection it is filled by
     * connectionAcquired instead.
     */
    private String protocol = "";
    private String label = "";

    @Override
    public void callEnd(Call call) {
        log("ok");
    }

    @Override
    public void callFailed(Call call, IOException iOException) {
        log("fail:" + iOException.getClass().getSimpleName());
    }

    @Override
    public void callStart(Call call) {
        this.callStart = now();
        // The label is the method, host and encoded path, for example "GET h/p". The query string
        // is left out.
        this.label = call.request().method() + " " + call.request().url().host() + call.request().url().encodedPath();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        this.connectEnd = now();
        this.protocol = protocol != null ? protocol.toString() : "";
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        this.connectStart = now();
        this.reused = false;
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        // This call only fills the protocol when connectEnd has not already set it, which is the
        // case for pooled connections, so a protocol from a fresh connect is never overwritten.
        if (this.protocol.isEmpty() && connection.protocol() != null) {
            this.protocol = connection.protocol().toString();
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> list) {
        this.dnsEnd = now();
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        this.dnsStart = now();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        this.reqBodyEnd = now();
        // This is the byte count OkHttp reports once the request body has been written; calls with
        // no body never reach this callback and keep the previous value.
        this.reqBytes = byteCount;
    }

    @Override
    public void requestBodyStart(Call call) {
        this.reqBodyStart = now();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        this.respBodyEnd = now();
    }

    @Override
    public void responseHeadersStart(Call call) {
        this.respHeadersStart = now();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        this.secureEnd = now();
    }

    @Override
    public void secureConnectStart(Call call) {
        this.secureStart = now();
    }

    private void log(String message) {
        now();
    }

    private static long now() {
        // Milliseconds taken from the monotonic System.nanoTime clock rather than wall-clock time.
        // Only differences between two readings mean anything.
        return System.nanoTime() / 1000000;
    }
}
