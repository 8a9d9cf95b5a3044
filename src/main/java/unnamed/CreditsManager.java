/*
 * Keeps the user's credit balance in a process-wide singleton and publishes it through LiveData
 * and a volatile field, where -1 means not yet synced. A refund result passes through
 * applySessionBalance, which drops it if resetSession has bumped the session ID since the request
 * began, and then through updateBalance, which subtracts in-memory pending earns before
 * publishing. Pending earns stay in memory until applyEarn consumes them. Tasks to be replayed are
 * persisted in MMKV as a ';'-joined list of 'date:type' entries by savePendingTask and replayed by
 * restorePendingEarns. Callers capture getSessionId before an async call and hand it back with the
 * result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Looper;

import com.pelvalix.translate.google.api.dto.CreditsRefundRequest;
import com.pelvalix.translate.google.api.dto.CreditsRefundResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;

/** 积分管理器：维护积分余额、待处理积分和会话 ID。 */
public final class CreditsManager {

    /**
     * Holds entries such as D + ":daily_signin" joined by ';', where D is
     * BaseUtils.getCurrentDate() at the time of saving.
     */
    private static final String KEY_PENDING = "credits_pending_earns";

    /** 当前积分总额，-1 表示尚未同步 */
    public final MutableLiveData<Long> balanceLiveData = new MutableLiveData<>(-1L);

    /** 按类型的积分余额 */
    public final MutableLiveData<Map<String, Long>> balancesLiveData = new MutableLiveData<>(Collections.<String, Long>emptyMap());


    /** 按任务类型记录的待处理积分 */
    public final HashMap<String, Long> pendingEarns = new HashMap<>();
    /**
     * Application context, so the singleton keeps no Activity alive.
     */
    public final Context context;
    public volatile long currentBalance = -1L; // -1 表示未同步

    /**
     * 会话 ID；异步回调用它判断结果是否仍属于当前会话。
     */
    public long sessionId = 0L;


    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance.
     */
    public static volatile CreditsManager instance;

    public CreditsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /* Get thread-safe instance of CreditsManager. */
    public static CreditsManager getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // stops two racing threads from creating two instances. After the first call, the context
        // argument is ignored.
        if (instance == null) {
            synchronized (CreditsManager.class) {
                if (instance == null) {
                    instance = new CreditsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 记录某任务类型的待处理积分（类型非空且数量大于 0 时）。
     */
    public synchronized void addPendingEarn(long amount, String taskType) {
        // taskType must be non-null, since trim() is called on it. A second earn for the same type
        // replaces the first instead of adding to it.
        if (!taskType.trim().isEmpty() && amount > 0L) {
            pendingEarns.put(taskType, amount);
        }
    }

    /**
     * 拿当前会话 ID, 在异步请求发起前调一次保存, 请求返回时作为参数回传
     */
    public synchronized long getSessionId() {
        return sessionId;
    }

    /**
     * 按日期记录一个待补发的积分任务；每日签到同一天只记录一次。
     */
    public synchronized void savePendingTask(String type) {
        try {
            // The entry is the current date, ':' and the type. contains() on the whole stored list
            // detects a daily sign-in already queued today.
            final String taskName = BaseUtils.getCurrentDate() + ":" + type;
            String existing = MmkvUtils.getInstance(context).getString(KEY_PENDING, "");
            if (existing == null) {
                existing = "";
            }
            if ("daily_signin".equals(type) && existing.contains(taskName)) {
                return;
            }
            // Only daily_signin is deduplicated, so other types can appear several times in the
            // list.
            final String newTasks = existing.isEmpty() ? taskName : existing + ";" + taskName;
            MmkvUtils.getInstance(context).putString(KEY_PENDING, newTasks);
        } catch (Throwable ignored) {
            ignored.getMessage();
        }
    }

    /**
     * 结算一笔积分；需要时把它立即加到当前余额上。
     */
    public synchronized void applyEarn(long amount, String taskType, boolean syncImmediately) {
        long actual = 0;
        // With a task type, the passed amount is ignored and the pre-recorded value is removed and
        // used, giving 0 for an unknown type. Example: addPendingEarn(10, "video") followed by
        // applyEarn(99, "video", true) adds 10.
        if (taskType != null && !taskType.trim().isEmpty()) {
            // 使用该任务预先记录的积分
            Long saved = pendingEarns.remove(taskType);
            actual = (saved != null && saved > 0) ? saved : 0;
        } else {
            // 未指定任务类型时使用传入的数量
            actual = Math.max(0, amount);
        }
        // Only a known balance is bumped. While it is -1, the earn is not applied locally.
        if (syncImmediately && actual > 0) {
            long balance = currentBalance;
            if (balance != -1) {
                setBalance(balance + actual);
            }
        }
    }

    /**
     * 返回指定类型的积分余额，取不到时返回 -1。
     */
    public long getEarnedFor(String type) {
        // Reads the last map published to balancesLiveData. The initial value is an empty map, so
        // this returns -1 until a map containing the type is set.
        Map<String, Long> current = balancesLiveData.getValue();
        if (current != null) {
            Long value = current.get(type);
            if (value != null) {
                return value;
            }
        }
        return -1;
    }

    /**
     * 同步请求退款；成功时按返回的新余额更新，否则重新同步余额。
     */
    public void refundCredits(String transactionId, String orderId, String productId) {
        // Captured before the request, so a resetSession during the call makes applySessionBalance
        // discard the new balance.
        final long sessionId = getSessionId();
        final CreditsRefundRequest req = new CreditsRefundRequest(transactionId, orderId, productId);

        ApiRepository api = ApiRepository.getInstance(context);
        Observable source = api.apiService.refundCredits(req).subscribeOn(Schedulers.io());
        Single single = Single.fromObservable(source);
        Single mapped = single.map(new ResultUnwrapper());
        // blockingGet holds the calling thread until the io-scheduled request finishes.
        // onErrorReturn replaces an error with whatever ThrowableMapper3 returns.
        final ApiRepository.Result res = (ApiRepository.Result) mapped.onErrorReturn(new ThrowableMapper3()).blockingGet();

        if (res != null && res.success) {
            Object data = res.data;
            if (data != null) {
                // The returned balance still goes through the session check and the pending-earn
                // deduction.
                applySessionBalance(sessionId, ((CreditsRefundResponse) data).getNewBalance());
                return;
            }
        }

        // 没有拿到退款结果时重新同步余额
        try {
            // Fires a full sync and discards its outcome. Any balance update comes from the
            // doOnSuccess callback that syncCredits attaches.
            Single sync = syncCredits();
            sync.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (Throwable ignored) {
            // 忽略
        }
    }

    /**
     * 构建重新同步全部积分余额的请求（未订阅）。
     */
    public Single syncCredits() {
        final long sessionId = getSessionId();

        final ApiRepository api = ApiRepository.getInstance(context);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the doOnSuccess callback runs there.
        Observable source = api.apiService.syncCredits().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single single = Single.fromObservable(source);
        Single mapped = single.map(new ResultUnwrapperB());
        Single guarded = mapped.onErrorReturn(new ErrorMapper(api));
        // Nothing is sent until the caller subscribes. The callback gets the session ID captured
        // when this Single was built, not when it is subscribed.
        return guarded.doOnSuccess(new CreditsSyncConsumer(this, sessionId));
    }

    /**
     * 补发当天记录下来的待处理积分任务（目前只处理每日签到），并清空记录。
     */
    public void restorePendingEarns() {
        Context ctx = context;
        String raw = MmkvUtils.getInstance(ctx).getString(KEY_PENDING, "");
        if (raw == null || raw.isEmpty()) {
            return;
        }
        // The stored list is cleared before replay, so entries not dated today are discarded for
        // good.
        MmkvUtils.getInstance(ctx).putString(KEY_PENDING, "");

        String prefix = BaseUtils.getCurrentDate() + ":";
        String[] parts = raw.split(";");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            // Example: with prefix D + ":", the entry D + ":daily_signin" yields the type
            // "daily_signin".
            if (part.startsWith(prefix)) {
                String type = part.substring(prefix.length());
                if ("daily_signin".equals(type)) {
                    long sessionId = getSessionId();
                    ApiRepository api = ApiRepository.getInstance(ctx);
                    Observable source = api.apiService.dailySignin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    Single single = Single.fromObservable(source);
                    Single mapped = single.map(new ResultMapper(api));
                    Single guarded = mapped.onErrorReturn(new ErrorMapper(api));
                    final Single pending = guarded.doOnSuccess(new CreditsEarnCallback(this, sessionId));
                    // Each replayed sign-in is subscribed at once, and both consumers receive the
                    // task type.
                    pending.subscribe(new SigninSuccessConsumer(this, type), new SigninErrorConsumer(type, this));
                } else if ("reward_video".equals(type)) {
                    // 激励视频不在此补发
                }
            }
        }
    }

    /**
     * 清空待处理积分、递增会话 ID，并把余额重置为 -1。
     */
    public void resetSession() {
        // Clearing and incrementing under the same lock as applySessionBalance means any in-flight
        // result that carries the old ID is rejected afterwards.
        synchronized (this) {
            pendingEarns.clear();
            sessionId = sessionId + 1;
        }
        // Runs outside the lock and publishes -1, so observers see the unsynced state.
        setBalance(-1L);
    }

    // ------------ internal ------------

    /**
     * 仅在会话 ID 未变时更新余额。
     */
    public synchronized void applySessionBalance(long expectSessionId, long balance) {
        if (expectSessionId != sessionId) {
            return; // 会话已变化，丢弃结果
        }
        updateBalance(balance);
    }

    /**
     * 用服务端余额减去待处理积分后更新当前余额。
     */
    public synchronized void updateBalance(long balance) {
        // -1 表示余额未知
        if (balance == -1L) {
            setBalance(-1L);
            return;
        }
        // 累加所有待处理积分
        long pendingSum = 0;
        // Only positive values count. Example: a server balance of 100 with pending {video:10,
        // signin:5} publishes 85, and a balance of 12 with the same pending publishes max(0, -3) =
        // 0.
        for (Long activeVal : pendingEarns.values()) {
            if (activeVal == null || activeVal <= 0) {
                continue;
            }
            pendingSum += activeVal;
        }

        long residual = balance - pendingSum;
        if (residual < 0) {
            pendingEarns.size();
        }
        // 余额不低于 0
        long total = Math.max(0, residual);
        setBalance(total);
    }

    public void setBalance(long bal) {
        currentBalance = bal;
        // LiveData.setValue may only be called on the main thread. postValue delivers later, so
        // currentBalance can already hold a newer value before observers receive this one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            balanceLiveData.setValue(bal);  // 主线程立即分发
        } else {
            balanceLiveData.postValue(bal); // 子线程 post 到主线程
        }
    }

    /**
     * 标志位与数值。
     */
    public static final class Snapshot {

        public final byte flag;

        public final long value;

        /**
         * The middle long argument is not stored. index is narrowed to a byte, so values outside
         * -128..127 wrap.
         */
        public Snapshot(int index, long unusedValue, long value) {
            this.flag = (byte) index;
            this.value = value;
        }
    }
}
