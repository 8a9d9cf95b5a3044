/*
 * Cache layer for DNS answers. a(DnsRecord) turns a reply into a DomainModel with one
 * DnsServerStat per IP, carries over or measures per-IP RTT, asks the a_2 refresher to schedule a
 * re-fetch, and stores the model through d_2 under the source rules of a(String, DomainModel).
 * a(String, String, String, boolean) reads by the key from o.a, comparing whole seconds since
 * createTime with ttl to decide whether to return the entry, refresh it asynchronously, or drop
 * it. Speed tests run on the pools.a_2 executor and write results straight into the shared
 * DnsServerStat objects. The score strategy a receives models once RTTs are known.
 */
package com.alibaba.pdns.cache;

import android.text.TextUtils;

import dns.model.DnsRecord;
import dns.model.DnsServerStat;
import dns.model.DnsServerStats;
import dns.model.DomainModel;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import speedtest.SpeedTestApi;
import speedtest.SpeedTester;
import unnamed.CallbackBridge2;
import unnamed.GeneralHelpers;
import unnamed.MultiTaskRunnable4;
import unnamed.SdkUtils;
import unnamed.ValueHelpers;

/**
 * dns结果缓存
 */
public class c_2 implements e_2 {

    /**
     * Refresh scheduler that every model built by a(DnsRecord) is passed to.
     */
    private final a_2 c;
    /**
     * Score strategy that receives models with RTT values; set to score.b_2 in the constructor.
     */
    private volatile com.alibaba.pdns.score.a_2 a = null;
    /**
     * RTT tester used by all speed tests; tasks outside this class read it through the static
     * a(c_2).
     */
    private volatile SpeedTestApi b = null;
    /**
     * Age limit in seconds for d(DomainModel): an expired entry younger than this is still
     * returned while a refresh is started.
     */
    public static int d = 30;
    /**
     * Floor for a built model's ttl, since maxTTL in a(DnsRecord) starts here; IP TTLs of 10 and
     * 20 still give 60.
     */
    public static int e = 60;
    /**
     * RTT given to IPs with no cached measurement or when speed testing is off; failed tests store
     * the same 9999.
     */
    public static int f = 9999;

    public c_2() {
        this.c = new a_2();
        //默认策略
        a = new com.alibaba.pdns.score.b_2();
        //默认测速
        b = new SpeedTester();
    }

    //距创建时刻经过的秒数，不可变缓存时恒为0
    private int a(long creationTime) {
        // The cast truncates, so 2.7e9 ns gives 2 seconds; with the immutable cache on, age is
        // always 0, so age-based checks treat the entry as new.
        if (!DNSResolver.getImmutableCacheEnable()) {
            final long nanoTime = System.nanoTime();
            return (int) ((nanoTime - creationTime) / 1000000000.0);
        }
        return 0;
    }

    public static SpeedTestApi a(c_2 cacheManager) {
        return cacheManager.b;
    }

    /**
     * Completion step after all speed tests of a model: the measured model goes to the score
     * strategy.
     */
    private void a(DomainModel domainModel, DomainModel curCachedDomain) {
        a.a(domainModel);
        HttpDnsLog.d("测速完成insertDnsCache=======domainModel" + domainModel);
    }

    /**
     * Tests one IP and counts down the shared counter; only the call that takes it to zero fires
     * the callback.
     */
    private void a(DnsServerStat item, final AtomicInteger counter, final b_2 resultCallback, DomainModel domainModel) {
        if (item != null) {
            try {
                long nanoTime = System.nanoTime();
                SpeedTestApi speedTestApi = b;
                String ip = item.ip;
                float measuredRtt = speedTestApi.measureRtt(DNSResolver.getSpeedPort(), ip);
                // measureRtt returns a value above -1 on success; anything else is counted as a
                // failure with rtt 9999.
                if (measuredRtt > -1.0f) {
                    //测速成功
                    item.rtt = measuredRtt;
                    item.timestamp = nanoTime;
                    // Counts are stored as decimal strings, so they are parsed, incremented and
                    // written back; a non-numeric count throws NumberFormatException.
                    item.successCount = String.valueOf(Integer.parseInt(item.successCount) + 1);
                    String.valueOf(System.currentTimeMillis());
                } else {
                    //测速失败
                    item.rtt = 9999.0f;
                    item.timestamp = nanoTime;
                    item.failCount = String.valueOf(Integer.parseInt(item.failCount) + 1);
                    String.valueOf(System.currentTimeMillis());
                }
            } catch (Throwable e) {
                // On a throw, the counter still drops so the callback is not lost, and then the
                // throwable is rethrown to the executor.
                if (counter.decrementAndGet() == 0 && resultCallback != null) {
                    resultCallback.a(domainModel);
                }
                throw e;
            }
        }
        // Reached once per call, even for a null item; with 3 IPs the counter goes 3, 2, 1, 0, and
        // only the last call sends the model.
        if (counter.decrementAndGet() == 0 && resultCallback != null) {
            resultCallback.a(domainModel);
        }
    }

    /**
     * Static forwarders so helper runnables can reach the private completion and per-IP test
     * methods.
     */
    public static void a(c_2 cacheManager, DomainModel domainModel, DomainModel curCachedDomain) {
        cacheManager.a(domainModel, curCachedDomain);
    }

    public static void b(c_2 cacheManager, DnsServerStat item, final AtomicInteger counter, final b_2 resultCallback, DomainModel domainModel) {
        cacheManager.a(item, counter, resultCallback, domainModel);
    }

    /**
     * Builds, scores, schedules and caches a model from a reply; returns null when the record is
     * null or its IP array is null or empty.
     */
    @Override
    public DomainModel a(DnsRecord dnsRecord) {
        DomainModel result = null;
        if (dnsRecord != null && dnsRecord.ips != null && dnsRecord.ips.length != 0) {
            final int defaultTTL = e;
            final String domainType = dnsRecord.queryType;
            final String domain = dnsRecord.domain;
            String isp = dnsRecord.isp;
            DomainModel domainModel = new DomainModel();
            domainModel.queryType = domainType;
            domainModel.isp = isp;
            domainModel.domain = domain;
            domainModel.srtt = dnsRecord.srtt;
            domainModel.source = dnsRecord.source;
            DnsServerStats dnsServerStatsInfo = dnsRecord.cacheInfo;
            domainModel.statsInfo = dnsServerStatsInfo;
            domainModel.createTime = System.nanoTime();
            domainModel.ipList = new CopyOnWriteArrayList<>();
            ConcurrentHashMap<String, Float> rttMap = null;
            // With speed testing on, old RTTs come from the cached model for the same key, but
            // only when that model's ISP equals the ISP recorded at SDK start-up.
            if (DNSResolver.getEnableSpeedTest()) {
                DomainModel cachedDomain = a(isp, domain, domainType, false);
                String ispName = DNSResolver.sdkStartUpISP;
                if (cachedDomain != null && TextUtils.equals(ispName, cachedDomain.isp)) {
                    CopyOnWriteArrayList<DnsServerStat> dnsServerStatList = cachedDomain.ipList;
                    if (dnsServerStatList != null) {
                        // An empty cached list yields an empty map, which later code treats the
                        // same as no map.
                        rttMap = new ConcurrentHashMap<>();
                        if (dnsServerStatList.size() > 0) {
                            for (DnsServerStat dnsServerStat : dnsServerStatList) {
                                float rtt = dnsServerStat.rtt;
                                String ip = dnsServerStat.ip;
                                rttMap.put(ip, rtt);
                            }
                        }
                    }
                }
            }
            int maxTTL = defaultTTL;
            final DnsRecord.IpRecord[] ips = dnsRecord.ips;
            String joinedIps = "";
            int length = ips.length;
            for (int i = 0; i < length; i++) {
                final DnsRecord.IpRecord ipRecord = ips[i];
                // Null entries are skipped; an entry with an empty IP still raises maxTTL but adds
                // no stat.
                if (ipRecord != null) {
                    // ttl becomes the largest IP TTL, but never below e: IP TTLs of 30 and 120
                    // give 120.
                    maxTTL = Math.max(maxTTL, ipRecord.ttl);
                    if (!TextUtils.isEmpty(ipRecord.ip)) {
                        DnsServerStat serverStat = new DnsServerStat();
                        serverStat.rtt = 0.0f;
                        serverStat.successCount = "0";
                        serverStat.failCount = "0";
                        serverStat.ip = ipRecord.ip;
                        serverStat.expireTime = ipRecord.ttl;
                        serverStat.type = ipRecord.type;
                        serverStat.port = 80;
                        String ip = serverStat.ip;
                        // IPs are appended with a trailing semicolon each, for example "a;b;".
                        joinedIps = SdkUtils.appendAndBuild(ValueHelpers.builderOf(joinedIps), ip, ";");
                        if (DNSResolver.getEnableSpeedTest()) {
                            // With cached RTTs, a known IP keeps its old value and a new IP gets
                            // f; with no cached RTTs, the stat keeps the 0 set above.
                            if (rttMap != null && !rttMap.isEmpty()) {
                                Float cachedRtt = rttMap.get(ipRecord.ip);
                                if (cachedRtt != null) {
                                    serverStat.rtt = (float) cachedRtt;
                                } else {
                                    serverStat.rtt = f;
                                }
                            }
                        } else {
                            serverStat.rtt = f;
                        }
                        domainModel.ipList.add(serverStat);
                    }
                }
            }
            domainModel.ttl = maxTTL;
            // ipString is set only when something was joined; otherwise it keeps its default.
            if (joinedIps.length() > 1) {
                domainModel.ipString = GeneralHelpers.trimEnd(1, 0, joinedIps);
            }
            boolean testSpeed = true;
            CopyOnWriteArrayList<DnsServerStat> dnsServerStats = domainModel.ipList;
            if (dnsServerStats == null || dnsServerStats.isEmpty() || !DNSResolver.getEnableSpeedTest()) {
                testSpeed = false;
            }
            // A model that carried over old RTTs is scored at once, before the fresh asynchronous
            // measurements come back.
            if (testSpeed && rttMap != null && !rttMap.isEmpty()) {
                a.a(domainModel);
            }
            // New measurements run for every IP, and CallbackBridge2 receives the model when they
            // all finish; scheduling and storing below do not wait for them.
            if (testSpeed) {
                // 测速
                a(domainModel, new CallbackBridge2(this, domainModel, 12));
            }
            this.c.b(domainModel);
            String cacheKey = o.a(isp, domainModel.domain, domainType);
            a(cacheKey, domainModel);
            result = domainModel;
        }
        return result;
    }

    /**
     * Returns null when caching is off (after clearing the resolver), when nothing is stored, when
     * the entry is expired and not served stale, or when an exception occurs.
     */
    @Override
    public DomainModel a(String isp, String domain, String queryType, boolean ignoreCache) {
        try {
            if (!DNSResolver.getEnableCache()) {
                DNSResolver.getInstance().clear();
                return null;
            }
            //根据ttl以及当前时间差 判断数据是否过期
            String cacheKey = o.a(isp, domain, queryType);
            System.nanoTime();
            d_2.a_2 entry = d_2.d(cacheKey);
            DomainModel result = entry != null ? (DomainModel) entry.a() : null;
            System.nanoTime();
            if (result != null && result.ipList != null) {
                d_2.e(cacheKey);
            }
            if (result != null) {
                // A live entry near expiry gets an async refresh, unless a_2 already has one
                // pending, and is still returned.
                if (!b(result)) { //没过期
                    if (c(result)) {
                        boolean refreshing = a_2.a(result);
                        if (!refreshing) {
                            DNSResolver.getInstance().getPDnsDataAsync(domain, queryType, 2);
                        }
                    }
                } else {    //已过期
                    // An expired entry is returned with a refresh started when the caller ignores
                    // the cache or it is younger than d seconds; otherwise the result becomes
                    // null.
                    if (ignoreCache || d(result)) {
                        DNSResolver.getInstance().getPDnsDataAsync(domain, queryType, 2);
                    } else {
                        result = null;
                    }
                }
            }
            return result;
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Collects expired models whose ISP equals the start-up ISP; returns null when caching is off,
     * and whatever was gathered so far if the scan throws.
     */
    @Override
    public CopyOnWriteArrayList<DomainModel> a() {
        if (!DNSResolver.getEnableCache()) {
            DNSResolver.getInstance().clear();
            return null;
        }

        CopyOnWriteArrayList<DomainModel> result = new CopyOnWriteArrayList<>();
        try {
            String originalIsp = DNSResolver.sdkStartUpISP;

            Map<String, d_2.a_2> items = d_2.d();
            if (items != null) {
                for (Map.Entry<String, d_2.a_2> item : items.entrySet()) {
                    d_2.a_2 entry = item.getValue();
                    if (entry != null) {
                        DomainModel dm = (DomainModel) entry.a();
                        if (b(dm) && TextUtils.equals(originalIsp, dm.isp)) {
                            result.add(dm);
                        }
                    }
                }
            }
            return result;
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public void a(int limit) {
        d_2.a(Integer.valueOf(limit));
    }

    /**
     * Folds the model's srtt into its shared stats: counter plus 1, avgSrtt is the mean of old
     * average and new srtt (100 and 50 give 75), and maxSrtt keeps the larger.
     */
    @Override
    public void a(DomainModel domainModel) {
        if (domainModel != null) {
            try {
                DnsServerStats dnsServerStatsInfo = domainModel.statsInfo;
                if (dnsServerStatsInfo != null) {
                    dnsServerStatsInfo.counter.incrementAndGet();

                    float newSrtt = (dnsServerStatsInfo.avgSrtt + domainModel.srtt) / 2;
                    dnsServerStatsInfo.avgSrtt = newSrtt;
                    float newRtt = Math.max(domainModel.srtt, dnsServerStatsInfo.maxSrtt);
                    dnsServerStatsInfo.maxSrtt = newRtt;
                }
            } catch (Exception | Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A model with any non-empty source other than localDns always overwrites. A localDns model is
     * stored only when the key is empty or already holds a localDns model, so it never replaces
     * another source. An empty source is dropped.
     */
    @Override
    public void a(String cacheKey, DomainModel domainModel) {
        if (domainModel != null) {
            String source = domainModel.source;
            if (!TextUtils.isEmpty(source) && !TextUtils.equals(source, "localDns")) {
                d_2.a(cacheKey, domainModel);
            } else if (!TextUtils.isEmpty(source) && TextUtils.equals(source, "localDns")) {
                d_2.a_2 entry = d_2.d(cacheKey);
                if (entry != null) {
                    DomainModel resultDomain = (DomainModel) entry.a();
                    if (resultDomain != null) {
                        String cacheSource = resultDomain.source;
                        if (!TextUtils.isEmpty(cacheSource) && TextUtils.equals(cacheSource, "localDns")) {
                            d_2.a(cacheKey, domainModel);
                        }
                    }
                } else {
                    d_2.a(cacheKey, domainModel);
                }
            }
        }
    }

    /**
     * Returns every stored non-null model regardless of age, or null when caching is off.
     */
    @Override
    public CopyOnWriteArrayList<DomainModel> b() {
        if (!DNSResolver.getEnableCache()) {
            DNSResolver.getInstance().clear();
            return null;
        }

        CopyOnWriteArrayList<DomainModel> result = new CopyOnWriteArrayList<>();
        try {
            Map<String, d_2.a_2> items = d_2.d();
            if (items != null) {
                for (Map.Entry<String, d_2.a_2> item : items.entrySet()) {
                    d_2.a_2 entry = item.getValue();
                    if (entry != null) {
                        DomainModel dm = (DomainModel) entry.a();
                        if (dm != null) {
                            result.add(dm);
                        }
                    }
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Expired only when whole seconds since creation are strictly above ttl: with ttl 60, elapsed
     * 60 is live and 61 is expired; null is never expired.
     */
    @Override
    public boolean b(DomainModel domainModel) {
        boolean result = false;
        if (domainModel != null) {
            int elapsed = a(domainModel.createTime);
            if (elapsed > domainModel.ttl) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void d() {
        d_2.b();
    }

    @Override
    public void c() {
        DNSResolver.statisticalMap.clear();
    }

    /**
     * Near expiry when remaining seconds fall below 10% of ttl, with a floor of 1: ttl 60 and
     * elapsed 55 leave 5, below 6, so true; it stays true past expiry.
     */
    public boolean c(DomainModel domainModel) {
        if (domainModel != null) {
            final int elapsed = a(domainModel.createTime);
            final int runningTtl = domainModel.ttl - elapsed;
            final int valuableTimeLimit = Math.max((int) (domainModel.ttl * 0.1f), 1);
            if (runningTtl < valuableTimeLimit) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while the entry is younger than d seconds, so 29 gives true and 30 gives false.
     */
    public boolean d(DomainModel domainModel) {
        if (domainModel != null) {
            int elapsed = a(domainModel.createTime);
            float freshThreshold = d;
            if (elapsed < freshThreshold) {
                return true;
            }
        }
        return false;
    }

    /**
     * 异步测速，不等待结果
     */
    public void e(DomainModel domainModel) {
        // One task per IP, with no counter or callback; results land directly in the shared
        // DnsServerStat objects.
        if (domainModel != null) {
            try {
                CopyOnWriteArrayList<DnsServerStat> dnsServerStatList = domainModel.ipList;
                if (dnsServerStatList != null && dnsServerStatList.size() >= 1) {
                    for (final DnsServerStat item : dnsServerStatList) {
                        com.alibaba.pdns.pools.a_2.a().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (item != null) {
                                    final long startTime = System.nanoTime();
                                    double rtt = a(c_2.this).measureRtt(DNSResolver.getSpeedPort(), item.ip);
                                    if (rtt > -1) {
                                        // 测速成功
                                        item.rtt = (float) rtt;
                                        item.timestamp = startTime;
                                        item.successCount = String.valueOf(Integer.parseInt(item.successCount) + 1);
                                        item.getClass();
                                        String.valueOf(System.currentTimeMillis());
                                    } else {
                                        //测速失败
                                        item.rtt = 9999.0f;
                                        item.timestamp = startTime;
                                        item.failCount = String.valueOf(Integer.parseInt(item.failCount) + 1);
                                        item.getClass();
                                        String.valueOf(System.currentTimeMillis());
                                    }
                                }
                            }
                        });
                    }
                }
            } catch (Exception | Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 测速，全部完成后回调
     */
    public void a(DomainModel domainModel, final b_2 resultCallback) {
        // A null model still triggers the callback, which then receives null.
        if (domainModel == null) {
            if (resultCallback != null) {
                resultCallback.a(domainModel);
                return;
            }
            return;
        }
        CopyOnWriteArrayList<DnsServerStat> dnsServerStatList = domainModel.ipList;
        if (dnsServerStatList != null && dnsServerStatList.size() >= 1) {
            // All tasks for this model share one counter that starts at the list size.
            final AtomicInteger counter = new AtomicInteger(dnsServerStatList.size());
            for (final DnsServerStat item : dnsServerStatList) {
                Runnable runnable = new MultiTaskRunnable4(this, item, counter, resultCallback, domainModel, 9);
                com.alibaba.pdns.pools.a_2.a().execute(runnable);
            }
            return;
        }
        // A missing or empty IP list fires the callback at once, on the calling thread.
        if (resultCallback != null) {
            resultCallback.a(domainModel);
        }
    }

    /**
     * Callback given the model after all its speed tests complete.
     */
    public interface b_2 {
        void a(DomainModel domainModel);
    }
}
