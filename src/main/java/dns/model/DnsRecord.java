/*
 * Raw DNS reply as a(DnsRecord) in c_2 reads it: domain, query type, ISP, source, srtt, stats, and
 * an array of IpRecord entries whose TTLs set the model's ttl. Fields default to empty strings,
 * null, false or zero, and queryType defaults to "1".
 */
package dns.model;

import unnamed.SdkUtils;

public class DnsRecord {
    public String domain = "";
    public DnsServerStats cacheInfo = null;
    public boolean valid = false;
    public IpRecord[] ips = null;
    public float srtt = 0;
    public String source = "";
    public String isp = "";
    public String queryType = "1";
    public String hostname;

    public static class IpRecord {
        public String ip = "";
        public int ttl = 0;
        public String type = "";

        @Override
        public final String toString() {
            // Produces a multi-line text with an "IP class" header and then ip, ttl and type, each
            // followed by a newline.
            String str = SdkUtils.appendAndBuild(new StringBuilder("IP class \nip:"), ip, "\n");
            str = SdkUtils.appendIntAndBuild(SdkUtils.startBuilder(str, "ttl:"), ttl, "\n");
            str = SdkUtils.appendAndBuild(SdkUtils.startBuilder(str, "type:"), type, "\n");
            return str;
        }
    }
}
