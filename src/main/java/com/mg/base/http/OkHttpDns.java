/*
 * Implements OkHttp's Dns by asking the DNSResolver instance first for cached addresses, then for
 * fresh IPv4 and IPv6 answers, and finally by falling back to the system resolver. lookup drives
 * that path. Each fresh query runs on a shared two-thread pool and is bounded by
 * resolveWithTimeout. toInetAddresses turns the returned strings into addresses, and only a
 * non-empty result stops the fallback chain.
 */
package com.mg.base.http;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dns;

import unnamed.OkHttpDnsCallable;
import unnamed.PipelineThreadFactory;

/**
 * 自定义 OkHttp DNS 解析器，支持：
 * <p>
 * - IPv4 / IPv6 双栈解析（合并结果）
 * - 超时控制（避免 DNS 解析阻塞请求）
 * - 本地缓存优先（结合 DNSResolver 缓存）
 */
public class OkHttpDns implements Dns {

    /**
     * 日志标签
     */
    private static final String TAG = "OkHttpDns";

    /**
     * DNS 解析最大超时时间（毫秒），超过则放弃本次解析
     */
    private static final long DNS_TIMEOUT_MS = 800;

    public static final int DEFAULT_FLAG = 0;

    /**
     * DNSResolver 实例：用于实际的 DNS 解析
     */
    private final DNSResolver mDNSResolver;

    /**
     * DNS 线程计数，用于生成 daemon 线程名称
     */
    private static final AtomicInteger DNS_THREAD_ID = new AtomicInteger();

    /**
     * 全局共享的调度线程池：避免线程频繁创建/销毁
     * 核心线程数 2
     */
    private static final ScheduledExecutorService DNS_EXECUTOR =
            Executors.newScheduledThreadPool(2, new PipelineThreadFactory(2));

    /**
     * 初始化 DNSResolver 实例
     */
    public OkHttpDns() {
        mDNSResolver = DNSResolver.getInstance();
    }

    /**
     * 线程安全的单例持有者
     * 利用类加载机制保证线程安全，无需加锁
     */
    public static final class InstanceHolder {
        /**
         * The JVM initializes this nested class on the first getInstance call, so the instance is
         * created lazily at that point.
         */
        static final OkHttpDns instance = new OkHttpDns();
    }

    /**
     * 获取全局单例 OkHttpDns（线程安全）
     */
    public static OkHttpDns getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final List<InetAddress> lookup(String host) throws UnknownHostException {
        try {
            // A cache hit with at least one parseable address returns without any fresh query. A
            // null or empty cache answer falls through.
            String[] localIps = mDNSResolver.getIpsByHostFromCache(host, true);
            if (localIps != null && localIps.length > 0) {

                ArrayList<InetAddress> localAddresses = toInetAddresses(localIps);
                // If every cached string fails to parse, the list is empty and the fresh queries
                // run instead.
                if (!localAddresses.isEmpty()) {
                    checkAddresses(localIps);
                    localAddresses.size();
                    return localAddresses;
                }
            }
            String[] ipv4 = null;
            String[] ipv6 = null;
            // The two queries run one after the other, so the wait before the system fallback can
            // reach about 1600 ms (800 ms each). A family that times out or fails contributes
            // null.
            ipv4 = resolveWithTimeout(new OkHttpDnsCallable(this, host, 0));
            ipv6 = resolveWithTimeout(new OkHttpDnsCallable(this, host, 1));
            // IPv4 addresses are added ahead of IPv6 ones, so they come first in the returned
            // list.
            List<InetAddress> finalResult = new ArrayList<>();
            if (ipv4 != null) {
                finalResult.addAll(toInetAddresses(ipv4));
            }
            if (ipv6 != null) {
                finalResult.addAll(toInetAddresses(ipv6));
            }
            // If both families are null or unparseable, the merge is empty and control drops to
            // the system resolver.
            if (!finalResult.isEmpty()) {
                if (ipv4 != null) {
                    checkAddresses(ipv4);
                }
                if (ipv6 != null) {
                    checkAddresses(ipv6);
                }
                finalResult.size();
                return finalResult;
            }
        } catch (Exception ignored) {
            // Any exception from the cache or the queries is swallowed so the system resolver
            // still runs. Only its UnknownHostException reaches the caller.
            ignored.getMessage();
        }
        // 最终兜底：系统 DNS
        return Dns.SYSTEM.lookup(host);
    }


    /**
     * Blocks the calling thread for at most DNS_TIMEOUT_MS and returns null on timeout,
     * interruption or a task exception, so callers need only a null check.
     */
    public static String[] resolveWithTimeout(Callable<String[]> task) {
        Future<String[]> future = DNS_EXECUTOR.submit(task);
        try {
            return future.get(DNS_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // Interrupts the abandoned query so it does not keep holding one of the pool's two
            // threads.
            future.cancel(true);
            return null;
        } catch (InterruptedException e) {
            future.cancel(true);
            // Restores the interrupt flag that future.get cleared, so callers up the stack still
            // see the interruption.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            e.getMessage();
            return null;
        }
    }

    public static ArrayList<InetAddress> toInetAddresses(String[] ips) {
        ArrayList<InetAddress> result = new ArrayList<>(ips.length);
        for (String ip : ips) {
            if (ip != null && !ip.isEmpty()) {
                try {
                    result.add(InetAddress.getByName(ip));
                } catch (UnknownHostException ignored) {
                }
            }
        }
        return result;
    }

    public static void checkAddresses(String[] ips) {
        for (int i = 0; i < ips.length; i++) {
            String ip = ips[i];
        }
    }

    public static String[] queryIpv4Addresses(OkHttpDns okHttpDns, String host) {
        return okHttpDns.mDNSResolver.getIPsV4ByHost(host);
    }

    public static String[] queryIpv6Addresses(OkHttpDns okHttpDns, String host) {
        return okHttpDns.mDNSResolver.getIPsV6ByHost(host);
    }

    /**
     * 创建带编号的 daemon DNS 线程
     */
    public static Thread newDnsThread(Runnable runnable) {
        // incrementAndGet runs before the first name is built, so names start at OkHttpDns-1.
        // Daemon status keeps these threads from holding the JVM open.
        Thread thread = new Thread(runnable, "OkHttpDns-" + DNS_THREAD_ID.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
