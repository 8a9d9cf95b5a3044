/*
 * Stand-in for Alibaba's public-DNS SDK resolver (com.alibaba.pdns), which no registry here
 * serves. Names are resolved with the platform's resolver instead of Alibaba's DNS servers; the
 * answers are kept per host, which getIpsByHostFromCache reads.
 */
package com.alibaba.pdns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DNSResolver {
    private static final DNSResolver INSTANCE = new DNSResolver();

    private final Map<String, String[]> v4Cache = new ConcurrentHashMap<>();
    private final Map<String, String[]> v6Cache = new ConcurrentHashMap<>();

    private DNSResolver() {
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public String[] getIpsByHostFromCache(String host, boolean allowExpired) {
        String[] ips = v4Cache.get(host);
        return ips != null ? ips : v6Cache.get(host);
    }

    public String[] getIPsV4ByHost(String host) {
        return resolve(host, Inet4Address.class, v4Cache);
    }

    public String[] getIPsV6ByHost(String host) {
        return resolve(host, Inet6Address.class, v6Cache);
    }

    private static String[] resolve(String host, Class<? extends InetAddress> family, Map<String, String[]> cache) {
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (family.isInstance(address)) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (Exception e) {
            return new String[0];
        }
        String[] result = ips.toArray(new String[0]);
        if (result.length > 0) {
            cache.put(host, result);
        }
        return result;
    }
}
