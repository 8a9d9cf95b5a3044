/*
 * Runs one HTTP probe against a DNS server to judge whether it answers. checkServer picks the
 * encrypted or plain provider for the server and requires that provider to be configured. It then
 * builds a /resolve URL from the shared base host and the record type, and hands the request to a
 * thread pool, where doProbe reports success and the elapsed milliseconds through ProbeCallback.
 * Each early exit in checkServer also calls the callback with false and 0, unless the callback
 * itself is null.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.manager.DnsServerModels.DnsServerIpModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdDispatchRunnable;
import unnamed.ValueHelpers;

public class HealthChecker {
    private static final HealthChecker instance = new HealthChecker();
    /**
     * A cached pool runs each probe on its own thread, so slow servers do not delay the probes of
     * other servers.
     */
    private final ExecutorService probeExecutor = Executors.newCachedThreadPool();
    /**
     * AbstractIpManager skips health checks while this is null or empty, so it has to be set
     * before probing starts.
     */
    private String baseHost;

    public interface ProbeCallback {
        void onResult(boolean result, int costMs);
    }

    private HealthChecker() {
    }

    public void setBaseHost(String baseHost) {
        this.baseHost = baseHost;
    }

    public String getBaseHost() {
        return baseHost;
    }

    public void checkServer(DnsServerIpModel model, int qtype, ProbeCallback probeCallback) {
        // With a null callback there is nowhere to report, so the call just returns; a null model
        // with a callback reports failure.
        if (model == null || probeCallback == null) {
            if (probeCallback != null) {
                probeCallback.onResult(false, 0);
            }
            return;
        }

        DnsProvider currentProvider;
        String providerName;
        // The choice depends only on the server's ip, so a given server is always probed through
        // the same provider type.
        if (EncryptedDnsProvider.handlesServer(model.ip)) {
            currentProvider = EncryptedDnsProvider.getInstance();
            providerName = currentProvider.getProviderName();
        } else {
            currentProvider = PlainDnsProvider.getInstance();
            providerName = currentProvider.getProviderName();
        }

        if (!currentProvider.isConfigured() ) {
            HttpDnsLog.d("[HealthCheck] skip: provider not available or auth missing for " + model.ip);
            probeCallback.onResult(false, 0);
            return;
        }

        // The record type is passed to buildPath as its decimal text, for example 28 becomes "28".
        String path = currentProvider.buildPath(getBaseHost(), String.valueOf(qtype));
        if (TextUtils.isEmpty(path)) {
            HttpDnsLog.d("[HealthCheck] failed to generate path for " + model.ip);
            probeCallback.onResult(false, 0);
            return;
        }

        StringBuilder url = new StringBuilder();
        String schemaType = DNSResolver.getSchemaType();
        // Any schema type other than exactly "https" falls back to plain http.
        String protocol = "https".equals(schemaType) ? "https://" : "http://";
        String host = model.ip;
        if (host.startsWith("[") && host.endsWith("]")) {
            host = ValueHelpers.substringTrimmed(1, 1, host);
        }
        url.append(protocol).append(host);
        if ("f".equals(providerName)) {
            // f 类型的服务商可能需要附加非默认端口
            EncryptedDnsProvider plainProvider = (EncryptedDnsProvider) currentProvider;
            String port = plainProvider.getPort();
            if (!TextUtils.isEmpty(port) && !port.equals("443") && !port.equals("80")) {
                url.append(":").append(port);
            }
        }
        url.append("/resolve?").append(path);

        HttpDnsLog.d("[HealthCheck] probing: " + url + " (via " + providerName + ")");
        String sniHost = null;
        // The Host header is overridden for provider "g" except for its two fixed server
        // addresses; for all other providers sniHost stays null.
        if ("g".equals(providerName)
                && !"223.5.5.5".equals(model.ip)
                && !"223.6.6.6".equals(model.ip)) {
            sniHost = AbstractIpManager.DEFAULT_HOST; // g 的 host
        }

        probeExecutor.execute(new AdDispatchRunnable(url.toString(), sniHost, model, probeCallback,1));
    }

    /**
     * 对指定 URL 发起一次 HTTP GET 探测并回调结果
     *
     * @param urlString 完整的探测 URL
     * @param sniHost 需要设置的 Host 请求头（可为null）
     * @param model 服务器模型
     * @param probeCallback 探测回调
     */
    public static void probe(String urlString, String sniHost, DnsServerIpModel model, ProbeCallback probeCallback) {
        doProbe(urlString, sniHost, model, probeCallback);
    }

    /**
     * Makes a single GET and judges only the status code; the callback always runs once, with the
     * elapsed time measured even when the request fails.
     */
    private static void doProbe(String urlString, String sniHost, DnsServerIpModel model, ProbeCallback probeCallback) {
        long startNs = System.nanoTime();
        int timeCostMs;
        boolean result = false;
        HttpURLConnection conn = null;
        int connectTimeout;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            // The timeout setting is in seconds, so a value of 2 gives a 2000 ms connect timeout,
            // while reading is always capped at 5000 ms.
            connectTimeout = DNSResolver.getTimeout() * 1000;

            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            // Redirects are not followed, so a 3xx answer counts as a failure instead of probing
            // another server.
            conn.setInstanceFollowRedirects(false);

            // 仅在需要时设置 Host 请求头
            if (sniHost != null) {
                conn.setRequestProperty("Host", sniHost);
            }

            // Only status 200 counts as success; any other status, including 204, marks the server
            // as failing.
            int statusCode = conn.getResponseCode();

            // 只检查 HTTP 200
            result = statusCode == 200;

        } catch (IOException e) {
            // Only IOException is caught; a runtime exception would skip the log and the callback,
            // although the finally block still disconnects.
            HttpDnsLog.d("[HealthCheck] IOException for " + model.ip + ": " + e.getMessage());
            result = false;

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // 计算 RTT
            long endNs = System.nanoTime();
            // For example, 150,000,000 ns elapsed becomes 150 ms, truncated toward zero.
            timeCostMs = (int) ((endNs - startNs) / 1_000_000);
        }

        // 记录日志
        HttpDnsLog.d("[HealthCheck] result: " + model.ip + " -> "
                + (result ? "OK" : "FAIL") + " (rtt=" + timeCostMs + "ms)");
        // The callback runs on the pool thread, not on the thread that called checkServer.
        probeCallback.onResult(result, timeCostMs);
    }

    public static HealthChecker getInstance() {
        return instance;
    }
}
