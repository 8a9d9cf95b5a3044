package com.alibaba.pdns;

/**
 * Stands in for the resolver of Alibaba's public-DNS SDK (com.alibaba.pdns), which no registry
 * here serves. Its DNS-over-HTTPS servers cannot be reached, so it knows no addresses: every
 * lookup answers null and the caller falls back to the system DNS.
 */
public class DNSResolver {
    private static final DNSResolver INSTANCE = new DNSResolver();

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public String[] getIpsByHostFromCache(String host, boolean allowExpired) {
        return null;
    }

    public String[] getIPsV4ByHost(String host) {
        return null;
    }

    public String[] getIPsV6ByHost(String host) {
        return null;
    }
}
