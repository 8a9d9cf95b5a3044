/*
 * Immutable pairing of a domain name and ISP with one DnsServerIpModel, all set in the
 * constructor.
 */
package dns.model;

public class DnsHostEntry {
    public final String domainName;
    public final DnsServerIpModel model;
    public final String isp;

    public DnsHostEntry(String domainName, DnsServerIpModel dnsServerIpModel, String isp) {
        this.domainName = domainName;
        this.model = dnsServerIpModel;
        this.isp = isp;
    }
}
