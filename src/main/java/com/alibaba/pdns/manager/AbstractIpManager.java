/*
 * Keeps one provider's DNS server pool in copy-on-write lists of configured, spare, alive and
 * awaiting-health-check servers, with one list per address family plus an "All" list, and chooses
 * servers from them. selectServer picks a list from DNSResolver.addressMode and the retry count,
 * and returns the head of the chosen alive list. markServerUnhealthy moves a failing server from
 * its alive list into the matching health-check list, and triggerHealthCheck probes those lists
 * through HealthChecker. Probe results go through reportProbe or reportResult, and a success puts
 * the server back at the front of its alive list. A model's type field picks its lists: TEMP_IPV4,
 * TEMP_IPV6, or anything else for the All lists.
 */
package com.alibaba.pdns.manager;

import com.alibaba.pdns.CollectionUtils2;
import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.manager.DnsServerModels.DnsServerIpModel;
import com.alibaba.pdns.net.networktype.NetworkTypeDetector;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CallbackBridge2;
import unnamed.DispatchRunnable3;
import unnamed.MultiActionRunnable2;
import unnamed.MultiTaskRunnable2;

public abstract class AbstractIpManager implements DnsProvider {
	public CopyOnWriteArrayList<DnsServerIpModel> spareList = new CopyOnWriteArrayList<>(); // 兜底ip

    public CopyOnWriteArrayList<DnsServerIpModel> spareIpv4List = new CopyOnWriteArrayList<>(); // 兜底ipv4节点
    public CopyOnWriteArrayList<DnsServerIpModel> spareIpv6List = new CopyOnWriteArrayList<>(); //兜底ipv6节点
    public CopyOnWriteArrayList<DnsServerIpModel> spareAllList = new CopyOnWriteArrayList<>(); //兜底ip节点

    public CopyOnWriteArrayList<DnsServerIpModel> configIpv4List = new CopyOnWriteArrayList<>(); // 配置的ipv4节点
    public CopyOnWriteArrayList<DnsServerIpModel> configIpv6List = new CopyOnWriteArrayList<>(); // 配置的ipv6节点
    public CopyOnWriteArrayList<DnsServerIpModel> configAllList = new CopyOnWriteArrayList<>(); // 配置的IP

    public CopyOnWriteArrayList<DnsServerIpModel> aliveIpv4List = new CopyOnWriteArrayList<>(); ; //健康的ipv4列表
    public CopyOnWriteArrayList<DnsServerIpModel> aliveIpv6List = new CopyOnWriteArrayList<>(); ; //健康的ipv6列表
    public CopyOnWriteArrayList<DnsServerIpModel> aliveAllList = new CopyOnWriteArrayList<>(); ; //健康的ip列表

    public CopyOnWriteArrayList<DnsServerIpModel> healthCheckIpv4List = new CopyOnWriteArrayList<>(); ; //待定的ipv4列表
    public CopyOnWriteArrayList<DnsServerIpModel> healthCheckIpv6List = new CopyOnWriteArrayList<>(); ; //待定的ipv6列表
    public CopyOnWriteArrayList<DnsServerIpModel> healthCheckAllList= new CopyOnWriteArrayList<>(); ; //待定的ip列表

    /**
     * A single thread, so the tasks queued by submitResult and scheduleRecheck run one at a time,
     * in the order they were submitted.
     */
    private final ExecutorService probeExecutor = Executors.newSingleThreadExecutor();

	/**
	 * Holds the time of the last successful pick in pickServer, which isStale compares against; it
	 * is zero until the first pick.
	 */
	public long lastSelectNanos = 0;
	public boolean enabled = true;

	protected final static String PRIMARY_IPV4 = "223.5.5.5";
	protected final static String SECONDARY_IPV4 = "223.6.6.6";
	protected final static String DEFAULT_HOST = "dns.alidns.com";
    protected static final String IPV6_PRIMARY = "[2400:3200::1]";
	protected final static String IPV6_SECONDARY = "[2400:3200:baba::1]";

	public static final String TEMP_IPV4 = "temp_ipv4";
	public static final String TEMP_IPV6 = "temp_ipv6";
	public static final String TEMP_HOST = "temp_host";

	// DNSResolver.addressMode 的取值
	private static final int ADDRESS_IPV4 = 1;
	private static final int ADDRESS_IPV6 = 2;
	private static final int ADDRESS_BOTH = 3;

	// DNS 记录类型
	private static final int TYPE_IPV4 = 1;
	private static final int TYPE_IPV6 = 28;

	/**
	 * Once selectServer's retryCount reaches this value it stops following addressMode and prefers
	 * aliveAllList.
	 */
	private static int failureThreshold = 3;  // 失败阈值

	protected String[] ipv4Hosts;
	protected String[] ipv6Hosts;
	protected String[] hostNames;

	// 健康检查相关
	private ScheduledExecutorService healthCheckScheduler;
	protected int healthCheckIntervalSeconds = 60;  // 默认60秒健康检查间隔

	protected String accountId;
	protected String accessKey;
	protected String accessSecret;
	protected double ratio;
	public boolean closed = false;

    /**
     * Field initializers run before this body, so the config lists are still empty here and the
     * alive lists start out empty; resetAliveLists has to be called again after the config lists
     * are filled.
     */
    public AbstractIpManager() {
        resetAliveLists(); // 初始化全部为健康状态
    }

	// 实现 DnsProvider 接口
	@Override
	public abstract String getProviderName();

	@Override
	public abstract String buildPath(String hostname, String qtype);

	@Override
	public abstract Map<String, Object> buildParams(int qtype);

	public interface ResultCallback {
		void onResult(boolean success, Exception error);
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public void setAccessSecret(String accessSecret) {
		this.accessSecret = accessSecret;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	/**
	 * Replaces the list object rather than its contents, so a list obtained earlier from
	 * getAllServers is no longer the one this manager reads and changes; the other alive and
	 * health-check setters behave the same way.
	 */
	public void setAliveAllList(CopyOnWriteArrayList<DnsServerIpModel> aliveAllList) {
		this.aliveAllList = aliveAllList;
	}

    @Override
    public boolean isConfigured() {
        // All three credentials must be non-null and non-empty; a single missing value makes the
        // provider unconfigured and HealthChecker skips probing through it.
        return (accountId != null && !accountId.isEmpty() && accessKey != null && !accessKey.isEmpty() && accessSecret != null && !accessSecret.isEmpty()) ;
    }

	public void setAliveIpv4List(CopyOnWriteArrayList<DnsServerIpModel> aliveIpv4List) {
		this.aliveIpv4List = aliveIpv4List;
	}

	@Override
	public boolean hasConfigServers() {
		// Any one non-empty config list is enough, whatever the address mode.
		return configIpv4List.size() > 0 ||  configIpv6List.size() > 0 || configAllList.size() > 0;
	}

	public void setAliveIpv6List(CopyOnWriteArrayList<DnsServerIpModel> aliveIpv6List) {
		this.aliveIpv6List = aliveIpv6List;
	}

	@Override
	public boolean isReady() {
		return isConfigured() && hasConfigServers();
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setHealthCheckAllList(CopyOnWriteArrayList<DnsServerIpModel> healthCheckAllList) {
		this.healthCheckAllList = healthCheckAllList;
	}

	public String getAccessSecret() {
		return accessSecret;
	}

	public void setHealthCheckIpv4List(CopyOnWriteArrayList<DnsServerIpModel> healthCheckIpv4List) {
		this.healthCheckIpv4List = healthCheckIpv4List;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setHealthCheckIpv6List(CopyOnWriteArrayList<DnsServerIpModel> healthCheckIpv6List) {
		this.healthCheckIpv6List = healthCheckIpv6List;
	}

	/**
	 * These getters hand out the live lists, not copies, so anything a caller adds or removes
	 * changes what selectServer sees.
	 */
	public CopyOnWriteArrayList<DnsServerIpModel> getAllServers() {
		return aliveAllList;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getAliveIpv4Servers() {
		return aliveIpv4List;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getAliveIpv6Servers() {
		return aliveIpv6List;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getHealthCheckAllServers() {
		return healthCheckAllList;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getHealthCheckIpv4Servers() {
		return healthCheckIpv4List;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getHealthCheckIpv6Servers() {
		return healthCheckIpv6List;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getConfigAllServers() {
		return configAllList;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getConfigIpv4Servers() {
		return configIpv4List;
	}

	public CopyOnWriteArrayList<DnsServerIpModel> getConfigIpv6Servers() {
		return configIpv6List;
	}

	public boolean isStale() {
		long now = System.nanoTime();
		// Whole seconds since the last pick, truncated by the int cast: 70.9 s gives 70 and is not
		// stale, while 71.2 s gives 71 and is.
		int elapsedSecs = (int)((now - lastSelectNanos) / 1e9);
		return elapsedSecs > 70; // 超过70秒触发刷新
	}

    /**
     * Returns the head of a non-empty list, asking DNSServerManager to refresh it first when more
     * than 70 seconds have passed since the last pick; it returns null for an empty list or a null
     * head.
     */
    private DnsServerIpModel pickServer(CopyOnWriteArrayList<DnsServerIpModel> list) {
        try {
            if (CollectionUtils2.isNotEmpty(list)) {
                // 检查是否过期
                if (isStale()) {
                    DNSServerManager.getInstance().refreshServers(list);
                }
                // The time is updated on every pick, so regular selection keeps the list from
                // being refreshed.
                lastSelectNanos = System.nanoTime();
                // The head is always taken, so list order is the priority order; recordProbeResult
                // relies on this by inserting a recovered server at index 0.
                DnsServerIpModel pickedModel = list.get(0);
                if (pickedModel != null) return pickedModel;
            }
        } catch (Exception | Error throwable) {
            if (Logger.IS_DEBUG) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    public static void markServerUnhealthy(AbstractIpManager instance, DnsServerIpModel server) {
        instance.moveToHealthCheck(server);
    }

    /**
     * Chooses the alive and health-check lists by the server's type, then moves the server from
     * one to the other only if it was really in the alive list.
     */
    private void moveToHealthCheck(DnsServerIpModel server) {
        String type = server.type;
        CopyOnWriteArrayList<DnsServerIpModel> targetAliveList;
        CopyOnWriteArrayList<DnsServerIpModel> healthCheckList;;
        switch (type) {
            case TEMP_IPV4:
                healthCheckList = healthCheckIpv4List;
                targetAliveList = aliveIpv4List;
                break;
            case TEMP_IPV6:
                healthCheckList = healthCheckIpv6List;
                targetAliveList = aliveIpv6List;
                break;
            default:
                healthCheckList = healthCheckAllList;
                targetAliveList = aliveAllList;
                break;
        }
        boolean remove = targetAliveList.remove(server);
        HttpDnsLog.d("尝试移除 " + server.ip + ", 结果: " + remove);
        if (remove) {
            // The contains check keeps a server from sitting twice in the health-check list when
            // it is reported more than once.
            if (!healthCheckList.contains(server)) {
                boolean add = healthCheckList.add(server);
                HttpDnsLog.d("尝试添加 " + server.ip + ", 结果: " + add);
            }
            HttpDnsLog.d("[熔断系统] 熔断: " + server.ip + " 已移入 healthCheckList");
        } else {
            // Removal fails when the server is no longer in that alive list, for example when it
            // was already moved; in that case nothing is added and the current list is only
            // logged.
            HttpDnsLog.d("尝试移除失败: " + server.ip + " 列表: " + targetAliveList);
            for (DnsServerIpModel s : targetAliveList) {
                HttpDnsLog.d("尝试移除失败列表: " + s.ip);
            }
        }
    }

    public static void triggerHealthCheck(AbstractIpManager instance) {
        instance.performHealthCheck();
    }

    // 按记录类型从对应的健康列表中选取服务器，其他类型使用 aliveAllList
    private DnsServerIpModel pickServerForType(int qtype) {
        // Only 1 and 28 select a family list; selectServer passes 0 to mean aliveAllList.
        CopyOnWriteArrayList<DnsServerIpModel> sourceList;
        switch (qtype) {
            case TYPE_IPV4:
                sourceList = aliveIpv4List;
                break;
            case TYPE_IPV6:
                sourceList = aliveIpv6List;
                break;
            default:
                sourceList = aliveAllList;
                break;
        }
        // An empty list returns null before pickServer runs, so neither lastSelectNanos nor a
        // refresh is touched.
        if (sourceList.isEmpty()) {
            HttpDnsLog.d("[熔断系统] getServerIPWithType: " + qtype + "无可用节点");
            return null;
        }
        return  pickServer(sourceList);
    }

    /**
     * Marks every server alive and clears both counters, so servers put back by resetAliveLists
     * start with no failure history.
     */
    private void resetServerStatus(CopyOnWriteArrayList<DnsServerIpModel> list) {
        for (DnsServerIpModel s : list) {
            s.alive = true;
            s.failureCount = 0;
            s.successCount = 0;
        }
    }

    public static void reportProbe(AbstractIpManager instance, DnsServerIpModel server, boolean success, int timeCostMs) {
        instance.dispatchProbe(server, success, timeCostMs);
    }

    private void dispatchProbe(DnsServerIpModel model, boolean result, int costMs) {
        submitResult(model, result, costMs, model.type);
    }

    private void submitResult(DnsServerIpModel model, boolean result, long costMs, String type) {
        // The cost in milliseconds is not passed on to the runnable; only the result, the model
        // and its type reach the queued task.
        probeExecutor.execute(new MultiActionRunnable2(this, result, model, type));
    }

    public static void reportResult(AbstractIpManager instance, boolean result, DnsServerIpModel model, String type) {
        instance.recordProbeResult(result, model, type);
    }

    /**
     * On success the model leaves its health-check list and goes to the front of its alive list.
     * Because successCount was just incremented, a single success is enough when the count starts
     * at zero. On failure only the counters change and the model stays where it is.
     */
    private void recordProbeResult(boolean result, DnsServerIpModel model, String type) {
        if (result) {
            model.successCount++;
            model.failureCount = 0;
            if (model.successCount >= 1) {
                CopyOnWriteArrayList<DnsServerIpModel> targetList;
                CopyOnWriteArrayList<DnsServerIpModel> removeList;
                switch (type) {
                    case TEMP_IPV4:
                        targetList = healthCheckIpv4List;
                        removeList = aliveIpv4List;
                        break;
                    case TEMP_IPV6:
                        targetList = healthCheckIpv6List;
                        removeList = aliveIpv6List;
                        break;
                    default:
                        targetList = healthCheckAllList;
                        removeList = aliveAllList;
                        break;
                }
                // Removing from both lists before inserting at index 0 leaves exactly one copy in
                // the alive list and makes it the next server pickServer returns.
                targetList.remove(model);
                removeList.remove(model);
                removeList.add(0, model);
                model.alive = true;
                model.successCount = 0;
                // srtt is cleared together with the counters, so a restored server starts with no
                // timing history.
                model.srtt = 0;
                HttpDnsLog.d("[熔断系统] 恢复: " + model.ip + " 已重新加入 aliveList");
            }
        } else {
            // A failure resets the success streak, so a model needs fresh successes rather than a
            // mix of old ones.
            model.successCount = 0;
            model.failureCount++;
        }
    }

    /**
     * Probes every server waiting in a health-check list, with the record type chosen by
     * addressMode. Nothing is probed while the network is down, while HealthChecker has no base
     * host, or when addressMode is not 1, 2 or 3.
     */
    private void performHealthCheck() {
        // 1. 首先检查全局网络状态
        if (!NetworkTypeDetector.NetworkState.isConnected()) {
            HttpDnsLog.d("[熔断系统] performHealthCheck:Please check the network and use it after confirming it is normal!");
            return;
        }

        // 2. 检查基础域名
        String baseHost = HealthChecker.getInstance().getBaseHost();
        if (baseHost == null || baseHost.isEmpty()) {
            return;
        }

        // Copies are probed so that callbacks moving servers out of the live health-check lists
        // cannot change the set being walked.
        final CopyOnWriteArrayList<DnsServerIpModel> healthyIpv4List = new CopyOnWriteArrayList<>(healthCheckIpv4List);
        final CopyOnWriteArrayList<DnsServerIpModel> healthyIpv6List = new CopyOnWriteArrayList<>(healthCheckIpv6List);
        final CopyOnWriteArrayList<DnsServerIpModel> healthyAllList = new CopyOnWriteArrayList<>(healthCheckAllList);

        int mode = DNSResolver.addressMode;
        if (mode == ADDRESS_IPV4) {
            // 只探测 IPv4 节点
            probeList(healthyIpv4List, TYPE_IPV4);

            // healthCheckAllList 按 IPv4 探测
            probeList(healthyAllList, TYPE_IPV4);
        } else if (mode == ADDRESS_IPV6) {
            // 只探测 IPv6 节点
            probeList(healthyIpv6List, TYPE_IPV6);

            // healthCheckAllList 按 IPv4 探测
            probeList(healthyAllList, TYPE_IPV4);
        } else if (mode == ADDRESS_BOTH) {
            // 同时探测 IPv4 和 IPv6
            probeList(healthyIpv4List, TYPE_IPV4);
            probeList(healthyIpv6List, TYPE_IPV6);

            // healthCheckAllList 默认按 IPv4 探测
            probeList(healthyAllList, TYPE_IPV4);
        }
    }

    public void startHealthCheckTimer() {
        if (healthCheckScheduler != null) {
            return;
        }
        // The null check above makes repeated calls harmless, and a single thread keeps the
        // scheduled runs from overlapping.
        healthCheckScheduler = Executors.newScheduledThreadPool(1);
        // With a fixed delay the 60 seconds count from the end of each run, and the first run
        // starts at once; healthCheckIntervalSeconds is not read here.
        healthCheckScheduler.scheduleWithFixedDelay(
                new DispatchRunnable3(this, 14),
                0, // 初始延迟
                60,
                TimeUnit.SECONDS
        );
        HttpDnsLog.d("[熔断系统] 健康检查定时器已启动，间隔60s");
    }

    /**
     * Each probe runs asynchronously on HealthChecker's pool, so this returns before any result
     * arrives, and every callback is bound to this manager and its server.
     */
    private void probeList(CopyOnWriteArrayList<DnsServerIpModel> serverList, int recordType) {
        for (DnsServerIpModel server : serverList) {
            HealthChecker.getInstance().checkServer(server, recordType, new CallbackBridge2(this, server, 9));
        }
    }

    public void scheduleRecheck(DnsServerIpModel model) {
        // A null model is ignored rather than queued.
        if (model == null) return;
        probeExecutor.execute(new MultiTaskRunnable2(this, model,22));
    }

    /**
     * Maps the retry count and address mode to a record type and picks from the matching alive
     * list. Type 0 means aliveAllList, and TYPE_IPV4 is used in its place when aliveAllList is
     * empty. For example, with retryCount 3 and a threshold of 3 the mode is ignored, so a
     * non-empty aliveAllList is used and an empty one falls back to aliveIpv4List.
     */
    public DnsServerIpModel selectServer(Integer retryCount) {
        if (retryCount >= failureThreshold) {
            int targetType;
            boolean isAliveAllListEmpty = aliveAllList.isEmpty();
            targetType = isAliveAllListEmpty ? TYPE_IPV4 : 0;
            return pickServerForType(targetType);
        }
        int mode = DNSResolver.addressMode;
        int targetType;
        // In a single-family mode an empty family list falls back to aliveAllList, which may also
        // be empty, in which case null is returned.
        if (mode == ADDRESS_IPV4) {
            boolean isAliveIpv4ListEmpty = aliveIpv4List.isEmpty();
            targetType = isAliveIpv4ListEmpty ? 0 : TYPE_IPV4;
        } else if (mode == ADDRESS_IPV6) {
            boolean isAliveIpv6ListEmpty = aliveIpv6List.isEmpty();
            targetType = isAliveIpv6ListEmpty ? 0 : TYPE_IPV6;
        } else if (mode == ADDRESS_BOTH) {
            // In dual mode IPv6 is tried only on the first attempt and only when DNSResolver
            // enables it; every later retry prefers IPv4.
            if (retryCount == 0 && DNSResolver.getEnableIPv6()) {
                boolean isAliveIpv6ListEmpty = aliveIpv6List.isEmpty();
                if (isAliveIpv6ListEmpty) {
                    boolean isAliveAllListEmpty = aliveAllList.isEmpty();
                    targetType = isAliveAllListEmpty ? TYPE_IPV4 : 0;
                } else {
                    targetType = TYPE_IPV6;
                }
            } else {
                boolean isAliveIpv4ListEmpty = aliveIpv4List.isEmpty();
                targetType = isAliveIpv4ListEmpty ? 0 : TYPE_IPV4;
            }
        } else {
            // An unknown mode prefers aliveAllList and falls back to IPv4.
            boolean isAliveAllListEmpty = aliveAllList.isEmpty();
            targetType = isAliveAllListEmpty ? TYPE_IPV4 : 0;
        }
        return pickServerForType(targetType);
    }

    /**
     * 判断是否存在可用的健康服务器（alive + 可被 pickServer 使用）
     */
    @Override
    public boolean hasAvailableServers() {
        // Mirrors selectServer's fallbacks, so a true result means at least one list that
        // selectServer may pick from has entries.
        boolean isAliveIpv4ListEmpty = aliveIpv4List.isEmpty();
        boolean isAliveIpv6ListEmpty = aliveIpv6List.isEmpty();
        boolean isAliveAllListEmpty = aliveAllList.isEmpty();

        int mode = DNSResolver.addressMode;

        if (mode == ADDRESS_IPV4) {
            // IPv4 模式：只要 aliveIpv4List 或 aliveAllList 有节点
            return !isAliveIpv4ListEmpty || !isAliveAllListEmpty;

        } else if (mode == ADDRESS_IPV6) {
            // IPv6 模式：只要 aliveIpv6List 或 aliveAllList 有节点
            return !isAliveIpv6ListEmpty || !isAliveAllListEmpty;

        } else if (mode == ADDRESS_BOTH) {
            // BOTH 模式：只要 IPv6 / IPv4 / All 有节点即可
            if (DNSResolver.getEnableIPv6()) {
                return !isAliveIpv6ListEmpty || !isAliveIpv4ListEmpty || !isAliveAllListEmpty;
            } else {
                return !isAliveIpv4ListEmpty || !isAliveAllListEmpty;
            }
        }

        // 其他 addressMode
        return !isAliveIpv4ListEmpty || !isAliveAllListEmpty;
    }

    /**
     * Rebuilds each alive list from its config list and resets the status of every server,
     * throwing away all circuit-breaker state; the health-check lists are left unchanged.
     */
    public void resetAliveLists() {
        aliveIpv4List.clear();
        aliveIpv4List.addAll(configIpv4List);
        aliveIpv6List.clear();
        aliveIpv6List.addAll(configIpv6List);
        aliveAllList.clear();
        aliveAllList.addAll(configAllList);
        resetServerStatus(aliveIpv4List);
        resetServerStatus(aliveIpv6List);
        resetServerStatus(aliveAllList);
    }


}
