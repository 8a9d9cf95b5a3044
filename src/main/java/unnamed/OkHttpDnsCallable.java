/*
 * Wraps one hostname lookup on an OkHttpDns as a Callable so that it can be submitted and awaited
 * separately: kind 0 asks for IPv4 addresses, any other kind for IPv6.
 */
package unnamed;

import com.mg.base.http.OkHttpDns;

import java.util.concurrent.Callable;

public final class OkHttpDnsCallable implements Callable {
    public final int kind;
    public final OkHttpDns dns;
    public final String hostname;

    public OkHttpDnsCallable(OkHttpDns okHttpDns, String hostname, int kind) {
        this.kind = kind;
        this.dns = okHttpDns;
        this.hostname = hostname;
    }

    @Override
    public final Object call() {
        // The hostname and resolver are fixed at construction, so each call repeats the same
        // lookup.
        int kind = this.kind;
        String hostname = this.hostname;
        OkHttpDns okHttpDns = this.dns;
        switch (kind) {
            case 0:
                return OkHttpDns.queryIpv4Addresses(okHttpDns, hostname);
            default:
                return OkHttpDns.queryIpv6Addresses(okHttpDns, hostname);
        }
    }
}
