/*
 * Plain holder for one cached IP with its ttl, srtt, shared stats and timestamp.
 */
package dns.model;

public class DnsCacheEntry {
    public String ip;
    public int ttl;
    public float srtt;
    public DnsServerStats stats;
    public long timestamp;
}
