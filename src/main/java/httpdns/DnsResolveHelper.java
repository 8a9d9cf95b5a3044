/*
 * Chooses DNS-over-HTTP servers and drives a bounded query and retry loop for one domain.
 * resolveWithRetry checks its inputs and manager state, queries through DnsHttpClient, then reads
 * the ttl field of the caller-supplied httpResp, which every query receives. Depending on that
 * value it records timing or error counts, or asks selectServer or retryOnError for another
 * server. Both helpers return a DnsHostEntry with all fields null when no usable server is found;
 * the loop treats the resulting null domain on its next pass as the end, calls
 * DNSServerManager.d().b(reId, accId, ar) and returns null.
 */
package httpdns;

import dns.model.DnsCacheEntry;
import dns.model.DnsHostEntry;
import dns.model.DnsServerIpModel;
import dns.model.DnsServerStats;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.e_2;
import com.alibaba.pdns.f_2;
import com.alibaba.pdns.g_2;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.manager.DNSServerManager;
import com.alibaba.pdns.o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppLogger;

/**
 * DNS 解析辅助类
 */
public class DnsResolveHelper {

    /**
     * 选择服务器
     *
     * @param attempt 请求次数
     * @param url 域名
     * @param isp 查询类型
     * @param reId 请求ID
     * @return 服务器 URL、服务器信息与来源
     */
    public static DnsHostEntry selectServer(int attempt, String url, String isp, String reId) {
        // The map's URL, DNSServerIPModel and Source entries become the result only when e_2.a
        // accepts the server ip; otherwise, as when the map is null, all three fields are null.
        // Unlike retryOnError, the URL itself is not checked with e_2.a.
        Map<String, Object> siteAndModel = DNSServerManager.d().a(url, isp, reId, attempt);
        if (siteAndModel != null) {
            String Domain = (String) siteAndModel.get("URL");
            DnsServerIpModel model = (DnsServerIpModel) siteAndModel.get("DNSServerIPModel");
            String source = (String) siteAndModel.get("Source");
            // resolveWithRetry passes the 1-based number of the attempt that just failed, so a
            // reselection after the first query logs as the second.
            HttpDnsLog.d("测试domain第" + (attempt + 1) + "次" + " | domain=" + url + " | qType=" + isp + " | requestId=" + reId + " | server=" + model.ip + " | speedTestTime=" + model.srtt + " | Source=" + source);
            HttpDnsLog.d(model.describe());
            if (e_2.a(model.ip)) {
                if (Logger.IS_DEBUG) {
                    Logger.e("reLoad", Domain);
                }
                return new DnsHostEntry(Domain, model, source);
            }

        }
        return new DnsHostEntry(null, null, null);
    }

    /**
     * 失败重试
     *
     * @param url      域名
     * @param isp      查询类型
     * @param reId     请求ID
     * @param attempt  请求次数
     * @param httpResp 上次请求结果
     * @return 重新选择的服务器
     */
    public static DnsHostEntry retryOnError(String url, String isp, String reId, int attempt, DnsCacheEntry httpResp) {

        try {
            // A missing response gives the empty entry, which stops resolveWithRetry on its next
            // pass.
            if (httpResp == null) {

                return new DnsHostEntry(null, null, null);
            }
            // The ip field is read as the error text here; if it is null, contains throws inside
            // the try and the catch below returns the empty entry.
            String errorLog = httpResp.ip;

            if (errorLog.contains("Ts is expired")) {
                long ts = httpResp.timestamp;
                if (ts != 0L) {
                    try {
                        // Offset in whole seconds, truncated toward zero: a timestamp 90,500 ms
                        // ahead of the local clock stores 90, one 500 ms behind stores 0. A zero
                        // timestamp leaves the stored offset untouched.
                        long valueTs = (ts - System.currentTimeMillis()) / 1000L;
                        DNSResolver.atomicLong.set(valueTs);
                    } catch (Exception e) {
                        if (Logger.IS_DEBUG) {
                            e.printStackTrace();
                        }
                    } catch (Error e) {
                        if (Logger.IS_DEBUG) {
                            e.printStackTrace();
                        }
                    }
                }
                // Same reselection as selectServer, but both the server ip and the URL must pass
                // e_2.a; a null map falls through to the empty entry after this if.
                Map<String, Object> siteAndModel = DNSServerManager.d().a(url, isp, reId, attempt);
                if (siteAndModel != null) {
                    String Domain = (String) siteAndModel.get("URL");
                    DnsServerIpModel model = (DnsServerIpModel) siteAndModel.get("DNSServerIPModel");
                    String source = (String) siteAndModel.get("Source");
                    HttpDnsLog.d("测试domain第" + (attempt + 1) + "次" + " | domain=" + url + " | qType=" + isp + " | requestId=" + reId + " | server=" + model.ip + " | speedTestTime=" + model.srtt + " | Source=" + source);
                    HttpDnsLog.d(model.describe());
                    if (!e_2.a(model.ip)) {
                        return new DnsHostEntry(null, null, null);
                    }
                    if (!e_2.a(Domain)) {
                        return new DnsHostEntry(null, null, null);
                    }

                    return new DnsHostEntry(Domain, model, source);
                }

            } else if (errorLog.contains("User is unauthorized")) {

                // Authorization failures are not retried: the empty entry ends the loop in
                // resolveWithRetry.
                return new DnsHostEntry(null, null, null);
            } else {
                // Any other error text reselects exactly as selectServer does.
                return selectServer(attempt, url, isp, reId);
            }

            return new DnsHostEntry(null, null, null);
        } catch (Exception e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
            return new DnsHostEntry(null, null, null);
        } catch (Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
            return new DnsHostEntry(null, null, null);
        }
    }

    /**
     * 解析域名
     *
     * @param url        请求地址
     * @param model      服务器信息
     * @param httpResp   请求结果，由请求填充
     * @param maxRetries 最大重试次数
     * @return 请求结果
     */
    public static DnsCacheEntry resolveWithRetry(String url, DnsServerIpModel model, String isp, String reId, String accId, String ar, DnsCacheEntry httpResp, int maxRetries) {
        // Returns null before any network work when url, reId or the server ip fails e_2.a, or
        // model is null.
        if (!e_2.a(url)
                || !e_2.a(reId)
                || model == null
                || !e_2.a(model.ip)) {
            return null;
        }

        // At least one of the two configuration checks must pass; otherwise it logs and returns
        // null.
        if (!com.alibaba.pdns.manager.g_2.w().c() && !com.alibaba.pdns.manager.f_2.x().c()) {
            HttpDnsLog.e("请先配置PDNS");
            AppLogger.log("请先配置PDNS");
            return null;
        }
        // A false result from DNSServerManager.d().c(reId) also stops here with null, without
        // calling b.
        if (!DNSServerManager.d().c(reId)) {
            HttpDnsLog.d("黑白名单不匹配");
            return null;
        }

        // attempt counts from 1 and the loop allows maxRetries + 1 queries, so maxRetries 2 gives
        // up to 3; Domain2, qType2 and model2 start as the caller's values and are replaced on
        // each reselection.
        int attempt = 1;
        String Domain2 = url;
        String qType2 = isp;
        DnsServerIpModel model2 = model;
        String trim;
        DnsServerStats stats = null;
        // Holds the response as it stood at the end of the previous pass; it is what the query
        // step returns on failure, and it is null on the first pass.
        DnsCacheEntry dnsHostEntry1 = null;
        while (attempt <= maxRetries + 1) {
            String ip;
            // 发起请求；此阶段出错时返回上一轮的结果
            try {
                // A null domain here means the previous reselection found no server.
                if (Domain2 == null) {
                    HttpDnsLog.e("url is null");
                    DNSServerManager.d().b(reId, accId, ar);
                    return null;
                }
                if (httpResp != null) {
                    // If httpResp is null, stats stays null, the result block is skipped, and the
                    // loop repeats the query until attempts run out, then returns null.
                    stats = httpResp.serverStats;
                }
                trim = Domain2;
                // ip is captured before the query, so the bookkeeping keys below refer to the
                // server actually queried this pass.
                ip = model2.ip;
                DnsHttpClient.getInstance().query(trim, model2, qType2, reId, accId, ar, httpResp, stats);
            } catch (Exception e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
                return dnsHostEntry1;
            } catch (Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
                return dnsHostEntry1;
            }
            // 处理请求结果；此阶段出错时返回本次结果
            try {
                // The ttl value selects the outcome. 0 reselects and 200 succeeds. 401 and 500
                // count an error and reselect, and any other positive value counts an error and
                // returns at once. A negative value does nothing, so the next pass repeats the
                // same server.
                if (httpResp != null && stats != null) {
                    int ttl = httpResp.ttl;
                    g_2.a(httpResp, ttl);
                    if (ttl <= 0) {
                        if (ttl != 0) {
                        } else if (attempt > maxRetries) {
                            // On the last allowed attempt, 0, 401 and 500 call b and return the
                            // current response instead of reselecting. With maxRetries 1, for
                            // example, a 500 on attempt 1 reselects and a 500 on attempt 2
                            // returns.
                            DNSServerManager.d().b(reId, accId, ar);
                            return httpResp;
                        } else {
                            DnsHostEntry dnsHostEntry2 = selectServer(attempt, url, isp, reId);
                            Domain2 = dnsHostEntry2.domainName;
                            model2 = dnsHostEntry2.model;
                            qType2 = dnsHostEntry2.isp;
                        }
                    } else if (ttl == 200) {

                        // Success stores the response's srtt in f_2.d under the key o.a gives for
                        // this ip, reId, accId and "c". It also passes srtt with model2 to
                        // DNSServerManager.d().a, then returns without touching errorCount.
                        String key = o.a(ip, reId, accId, "c");
                        float srtt = httpResp.srtt;
                        f_2.d.put(key, srtt);
                        DNSServerManager.d().a(model2, srtt);
                        f_2.b(ip, reId, accId, "ne");
                        return httpResp;
                    } else {
                        // seq and stats.errorCount are the same counter, so the count read after
                        // incrementing already includes this failure; it is stored in f_2.d under
                        // the "se" key for this server.
                        AtomicInteger seq = stats.errorCount;
                        if (ttl == 401) {
                            seq.incrementAndGet();


                            int count = stats.errorCount.intValue();


                            f_2.d.put(o.a(ip, reId, accId, "se"), count);
                            if (attempt > maxRetries) {
                                DNSServerManager.d().b(reId, accId, ar);
                                return httpResp;
                            } else {
                                // 401 goes through retryOnError, which inspects the response text
                                // before choosing a new server; 500 below reselects directly.
                                DnsHostEntry dnsHostEntry2 = retryOnError(url, isp, reId, attempt, httpResp);
                                Domain2 = dnsHostEntry2.domainName;
                                model2 = dnsHostEntry2.model;
                                qType2 = dnsHostEntry2.isp;
                            }
                        } else if (ttl == 500) {
                            seq.incrementAndGet();


                            int count = stats.errorCount.intValue();


                            f_2.d.put(o.a(ip, reId, accId, "se"), count);
                            if (attempt > maxRetries) {
                                DNSServerManager.d().b(reId, accId, ar);
                                return httpResp;
                            } else {
                                DnsHostEntry dnsHostEntry2 = selectServer(attempt, url, isp, reId);
                                Domain2 = dnsHostEntry2.domainName;
                                model2 = dnsHostEntry2.model;
                                qType2 = dnsHostEntry2.isp;
                            }
                        } else {
                            seq.incrementAndGet();


                            long count = stats.errorCount.longValue();


                            // Same bookkeeping as above, but the count is stored as a long and no
                            // retry follows.
                            f_2.d.put(o.a(ip, reId, accId, "se"), count);
                            return httpResp;
                        }
                    }
                }
            } catch (Exception e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
                return httpResp;
            } catch (Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
                return httpResp;
            }

            // Reached only when the pass neither returned nor threw; this response becomes the
            // fallback if the next query fails.
            attempt++;
            dnsHostEntry1 = httpResp;
        }

        // Reached only after a final pass with a negative ttl or a skipped result block.
        return dnsHostEntry1;
    }
}
