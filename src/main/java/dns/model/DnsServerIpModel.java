/*
 * Mutable per-address state for a DNS server: ip, type, srtt, source and TTL, plus liveness
 * tracking through an alive flag, consecutive failure and success counts, and the last failure
 * time. Only ip, srtt and lastFailedTime are volatile, so writes to them are visible across
 * threads without locking; the other fields carry no such guarantee.
 */
package dns.model;

public class DnsServerIpModel {
    public volatile String ip;
    public String type;
    public volatile float srtt;
    public String source = "";
    public int ttl;
    public long tempTime;

    public boolean alive = true;
    public int failureCount = 0;      // 连续失败次数
    public int successCount = 0;      // 连续成功次数
    public volatile long lastFailedTime;  // 上次失败时间

    /**
     * Builds a one-line summary of every field in declaration order, with ip and type wrapped in
     * quotes.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("DNSServerIPModel{");
        sb.append("ip='").append(this.ip);
        sb.append("', type='").append(this.type);
        sb.append("', srtt=").append(this.srtt);
        sb.append(", source=").append(this.source);
        sb.append(", TTL=").append(this.ttl);
        sb.append(", tempTime=").append(this.tempTime);
        sb.append(", isAlive=").append(this.alive);
        sb.append(", consecutiveFailureCount=").append(this.failureCount);
        sb.append(", consecutiveSuccessCount=").append(this.successCount);
        sb.append(", lastFailedTime=").append(this.lastFailedTime);
        sb.append('}');
        return sb.toString();
    }
}
