/*
 * Schedules delayed re-fetches of DNS answers, but only for domains listed in
 * DNSResolver.mPersistentCacheDomains. A shared concurrent map holds one slot per domain_queryType
 * key, and a slot whose task is non-null marks a pending refresh. The instance method b, holding
 * the map's lock, reuses or creates the slot, stores a new a_2$a in it and submits that task for
 * three quarters of the TTL later. The static a(DomainModel) lets callers check for a pending
 * refresh before starting their own.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.Logger;

import dns.model.DomainModel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SdkUtils;

public final class a_2 {
    private static final Map<String, b_2> b = new ConcurrentHashMap<>();
    private static final float a = 0.75f;

    public static class b_2 {
        public Runnable a;

        private b_2() {
        }
    }

    public static Map a() {
        return b;
    }

    /**
     * Returns true only when a slot exists for the model's key and its task is still set; a null
     * model or an unknown key gives false.
     */
    public static boolean a(DomainModel domainModel) {
        if (domainModel == null) {
            return false;
        }
        String key = SdkUtils.join(domainModel.domain, "_", domainModel.queryType);
        b_2 slot = b.get(key);
        if (slot == null) {
            return false;
        }
        return slot.a != null;
    }

    public void b(DomainModel domainModel) {
        if (domainModel != null) {
            try {
                String domain = domainModel.domain;
                String queryType = domainModel.queryType;
                int ttl = domainModel.ttl;
                String key = domain + "_" + queryType;
                Set<String> persistCacheDomains = DNSResolver.mPersistentCacheDomains;
                if (persistCacheDomains != null && persistCacheDomains.size() > 0 && persistCacheDomains.contains(domain)) {
                    Map<String, b_2> map = b;
                    synchronized (map) {
                        b_2 slot = map.get(key);
                        if (slot != null) {
                            // A task already stored means a refresh is pending, so the method
                            // returns without scheduling a second one for the same key.
                            if (slot.a != null) {
                                return;
                            }
                        } else {
                            slot = new b_2();
                        }
                        a_2$a refreshTask = new a_2$a(this, domain, queryType, slot);
                        slot.a = refreshTask;
                        // 在 ttl 的 3/4 处重新拉取
                        com.alibaba.pdns.executor.a_2.d.a(refreshTask, (long) (((float) ttl) * 0.75f * 1000.0f));
                        // Only a newly created slot is added; an existing one came from the map
                        // and is updated in place.
                        if (!map.containsKey(key)) {
                            map.put(key, slot);
                        }
                    }
                }
            } catch (Exception | Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }
}
