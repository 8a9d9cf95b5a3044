/*
 * Per-IP speed-test record held in a DomainModel's ipList. c_2 creates it with counts of "0", port
 * 80 and the IP's TTL as expireTime, and each test overwrites rtt and timestamp and increments one
 * count.
 */
package dns.model;

import unnamed.SdkUtils;

public class DnsServerStat {
    public String ip;                       //服务器ip
    /**
     * Counts are kept as decimal strings that updaters parse, increment and write back, so they
     * must stay numeric.
     */
    public String successCount = "0";       //测速成功次数
    public String failCount = "0";          //测速失败次数
    public int expireTime;                  //过期时间
    public int port;                        //服务器端口
    public String type;                     //服务器ip类型
    public float rtt;                       //测速值
    /**
     * Boxed Long, null until the first test, which stores System.nanoTime taken at the start.
     */
    public Long timestamp;                  //时间戳 纳秒 测速使用

    @Override
    public final String toString() {
        // The index line always prints -1.
        String str = ("*\n-- 服务器ip = " + ip + "\n").concat("-- 域名ID索引 = -1\n");
        str = SdkUtils.appendIntAndBuild(SdkUtils.startBuilder(str, "-- 服务器端口 = "), port, "\n");
        str = SdkUtils.appendIntAndBuild(SdkUtils.startBuilder(str, "-- 过期时间 = "), expireTime, "\n");
        str = SdkUtils.startBuilder(str, "-- rtt = ").append(rtt).append("\n").toString();
        str = str.concat("\n");
        return str;
    }
}
