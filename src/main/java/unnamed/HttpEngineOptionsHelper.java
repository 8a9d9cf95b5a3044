/*
 * Static pass-through helpers that each forward one setting to a builder from the platform
 * android.net.http stack. The builders cover the HttpEngine itself, QUIC options, DNS and
 * stale-DNS options, and connection-migration options. Each helper sets the value on the builder
 * the caller passes and discards the builder's return value, so the caller keeps the builder and
 * must still call build() itself. The class holds no state.
 */
package unnamed;

import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

/**
 * Abstract so it is never instantiated; every member is static.
 */
public abstract class HttpEngineOptionsHelper {
    public static void setMaxExpiredDelay(final DnsOptions.StaleDnsOptions.Builder builder, final Duration duration) {
        builder.setMaxExpiredDelay(duration);
    }

    public static void setEnableQuic(final HttpEngine.Builder builder, final boolean enableQuic) {
        builder.setEnableQuic(enableQuic);
    }

    public static void setHandshakeUserAgent(final QuicOptions.Builder builder, final String userAgent) {
        builder.setHandshakeUserAgent(userAgent);
    }

    /**
     * The int is one of the ConnectionMigrationOptions state constants, not a count.
     */
    public static void setDefaultNetworkMigration(final ConnectionMigrationOptions.Builder builder, final int defaultNetworkMigration) {
        builder.setDefaultNetworkMigration(defaultNetworkMigration);
    }

    /**
     * The int is one of the DnsOptions state constants, not a size.
     */
    public static void setPersistHostCache(final DnsOptions.Builder builder, final int persistHostCache) {
        builder.setPersistHostCache(persistHostCache);
    }

    public static void setPersistHostCachePeriod(final DnsOptions.Builder builder, final Duration duration) {
        builder.setPersistHostCachePeriod(duration);
    }

    public static void setUseStaleOnNameNotResolved(final DnsOptions.StaleDnsOptions.Builder builder, final int n) {
        builder.setUseStaleOnNameNotResolved(n);
    }

    public static void setFreshLookupTimeout(final DnsOptions.StaleDnsOptions.Builder builder, final Duration freshLookupTimeout) {
        builder.setFreshLookupTimeout(freshLookupTimeout);
    }

    /**
     * The int is the cache mode and the long is the maximum cache size in bytes.
     */
    public static void setEnableHttpCache(final HttpEngine.Builder builder, final int n, final long n2) {
        builder.setEnableHttpCache(n, n2);
    }

    public static void setQuicOptions(final HttpEngine.Builder builder, final QuicOptions quicOptions) {
        builder.setQuicOptions(quicOptions);
    }

    public static void setStoragePath(final HttpEngine.Builder builder, final String storagePath) {
        builder.setStoragePath(storagePath);
    }

    /**
     * The arguments are the host, its port and the alternate port on which QUIC is advertised.
     */
    public static void addQuicHint(final HttpEngine.Builder builder, final String s, final int n, final int n2) {
        builder.addQuicHint(s, n, n2);
    }

    /**
     * The arguments are the host name, the set of SHA-256 pins, whether subdomains are included,
     * and the instant at which the pins expire.
     */
    public static void addPublicKeyPins(final HttpEngine.Builder builder, final String s, final Set set, final boolean b, final Instant instant) {
        builder.addPublicKeyPins(s, set, b, instant);
    }

    public static void setEnableBrotli(final HttpEngine.Builder builder, final boolean b) {
        builder.setEnableBrotli(b);
    }

    public static void setInMemoryServerConfigsCacheSize(final QuicOptions.Builder builder, final int n) {
        builder.setInMemoryServerConfigsCacheSize(n);
    }

    public static void addAllowedQuicHost(final QuicOptions.Builder builder, final String s) {
        builder.addAllowedQuicHost(s);
    }

    public static void setIdleConnectionTimeout(final QuicOptions.Builder builder, final Duration duration) {
        builder.setIdleConnectionTimeout(duration);
    }

    public static void setPathDegradationMigration(final ConnectionMigrationOptions.Builder builder, final int n) {
        builder.setPathDegradationMigration(n);
    }
}
