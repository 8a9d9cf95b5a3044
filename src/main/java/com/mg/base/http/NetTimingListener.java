package com.mg.base.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import unnamed.cn5;
import unnamed.em0;
import unnamed.ff1;
import unnamed.fm2;
import unnamed.xj3;

/**
 * Records millisecond timestamps for each phase of a call. All state lives in instance fields that
 * every event overwrites, so one instance must not serve overlapping calls.
 */
public final class NetTimingListener extends fm2 {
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
     * Cleared only by connectStart, so a call that never opens a new connection keeps it true.
     */
    private boolean reused = true;
    private String protocol = "";
    private String label = "";

    @Override
    public void callEnd(em0 call) {
        log("ok");
    }

    @Override
    public void callFailed(em0 call, IOException iOException) {
        // Tags the failure with the exception's simple class name, e.g.
        // "fail:SocketTimeoutException".
        log("fail:" + iOException.getClass().getSimpleName());
    }

    @Override
    public void callStart(em0 call) {
        this.callStart = now();
        this.label = call.request().b + " " + call.request().a.d + call.request().a.b();
    }

    @Override
    public void connectEnd(em0 call, InetSocketAddress inetSocketAddress, Proxy proxy, cn5 protocol) {
        this.connectEnd = now();
        // A null protocol becomes "" so the isEmpty check in connectionAcquired can still fill it.
        this.protocol = protocol != null ? protocol.a : "";
    }

    @Override
    public void connectStart(em0 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        this.connectStart = now();
        this.reused = false;
    }

    @Override
    public void connectionAcquired(em0 call, ff1 connection) {
        // Fills protocol only when connectEnd left it empty.
        if (this.protocol.isEmpty() && connection.protocol() != null) {
            this.protocol = connection.protocol().a;
        }
    }

    @Override
    public void dnsEnd(em0 call, String domainName, List<InetAddress> list) {
        this.dnsEnd = now();
    }

    @Override
    public void dnsStart(em0 call, String domainName) {
        this.dnsStart = now();
    }

    @Override
    public void requestBodyEnd(em0 call, long byteCount) {
        this.reqBodyEnd = now();
        this.reqBytes = byteCount;
    }

    @Override
    public void requestBodyStart(em0 call) {
        this.reqBodyStart = now();
    }

    @Override
    public void responseBodyEnd(em0 call, long byteCount) {
        this.respBodyEnd = now();
    }

    @Override
    public void responseHeadersStart(em0 call) {
        this.respHeadersStart = now();
    }

    @Override
    public void secureConnectEnd(em0 call, xj3 handshake) {
        this.secureEnd = now();
    }

    @Override
    public void secureConnectStart(em0 call) {
        this.secureStart = now();
    }

    private void log(String str) {
        now();
    }

    /**
     * Milliseconds from a monotonic clock with an arbitrary origin, e.g. 2,500,000,000 ns gives
     * 2500. Only differences between the fields mean anything.
     */
    private static long now() {
        return System.nanoTime() / 1000000;
    }
}
