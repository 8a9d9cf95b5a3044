/*
 * Settles or releases a task's credit charge, with CreditsManager as the shared state.
 * spendCredits acts on the dialog's verdict. For an approved spend it only posts a toast event.
 * For deferred-settlement or network-error verdicts, VIP or anonymous users get a local success
 * result, an expired reservation gets an error result, and other users get a spend request to the
 * API. releaseReservation gives credits back, either as a one-time local credit or as a refund.
 * The dialog's settled flag is shared by both methods so a deferred amount is settled at most
 * once.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.api.dto.CreditsSpendRequest;
import com.pelvalix.translate.google.api.dto.CreditsSpendResponse;

import java.util.UUID;

/**
 * 积分消耗处理器
 */
public final class CreditsSpendHandler implements QuotaNotifier {

    /**
     * Every CreditsManager lookup here uses this application context rather than the one passed
     * in.
     */
    public final Context appContext;

    public CreditsSpendHandler(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Each character outside letters, digits and underscore becomes '_', and a dash-free random
     * UUID follows, so "a-b" gives "sync_a_b_" plus 32 hex characters and repeated calls never
     * match.
     */
    public static String createSyncKey(String taskId) {
        return "sync_" + taskId.replaceAll("[^a-zA-Z0-9_]", "_") + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    public final long getBalance() {
        long b = CreditsManager.getInstance(appContext).currentBalance;
        // A stored balance of -1 is reported as 0.
        return b == -1 ? 0 : b;
    }

    public final void releaseReservation(QuotaDialog d, String taskId) {
        if (d == null) {
            return;
        }

        String reservationKey = d.reservationKey;

        if (d.kind == Verdict.ALLOWED_DEFERRED_SETTLEMENT) {
            // compareAndSet lets only the first of this method or spendCredits act on a deferred
            // dialog, so the amount is credited back at most once.
            if (d.settled.compareAndSet(false, true)) {
                CreditsManager.getInstance(appContext).applyEarn(d.amount, reservationKey, true);
            }
            return;
        }

        if (reservationKey != null && d.kind == Verdict.ALLOWED_SPEND_OK) {
            // refundCredits is only called directly off the main thread; from the main thread the
            // work is handed to the network executor.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Each refund attempt gets its own random key.
                String refundKey = "refund_" + UUID.randomUUID().toString().replace("-", "");
                try {
                    CreditsManager.getInstance(appContext).refundCredits(reservationKey, refundKey, taskId);
                } catch (Throwable t) {
                    Log.w("CreditsSpendHandler", "refundCredits failed for task " + taskId, t);
                }
            } else {
                BaseApp.instance.getSharedCache().networkIO.execute(new DispatchRunnable19(this, d, taskId, (byte) 3));
            }
        }
    }

    public final void spendCredits(QuotaDialog d, String taskId) {
        // An empty task id or a missing dialog does nothing.
        if (taskId.isEmpty() || d == null) {
            return;
        }

        // An approved spend needs no request here; only the task id is posted to the toast
        // channel.
        if (d.kind == Verdict.ALLOWED_SPEND_OK) {
            LiveEventBus.get("CREDITS_SPEND_TOAST", String.class).post(taskId);
            return;
        }

        if (d.kind == Verdict.ALLOWED_DEFERRED_SETTLEMENT || d.kind == Verdict.ALLOWED_NETWORK_ERROR) {
            // A non-blank reservation key is reused, otherwise a new sync key is made.
            String syncKey = d.reservationKey != null && !d.reservationKey.trim().isEmpty() ? d.reservationKey : createSyncKey(taskId);

            // Network-error verdicts always continue; deferred ones continue only for the caller
            // that flips settled, which also blocks a later credit-back in releaseReservation.
            if (d.kind != Verdict.ALLOWED_DEFERRED_SETTLEMENT || d.settled.compareAndSet(false, true)) {
                CreditsManager manager = CreditsManager.getInstance(appContext);
                // Only deferred settlement carries an amount, so network-error verdicts have no
                // reservation and take their charge from getEarnedFor below.
                long amount = d.kind == Verdict.ALLOWED_DEFERRED_SETTLEMENT ? d.amount : 0L;
                boolean hasReservation = amount > 0 && !syncKey.trim().isEmpty();

                Single result;
                boolean vip;
                try {
                    // Any failure while checking VIP state counts as not VIP.
                    vip = VipStateHelper.hasVipOrAnonymous(manager.context);
                } catch (Throwable t) {
                    t.getMessage();
                    vip = false;
                }
                // VIP or anonymous users are not charged: a held amount is credited back and a
                // success response with no grant token is built locally.
                if (vip) {
                    if (hasReservation) {
                        manager.applyEarn(amount, syncKey, true);
                    }
                    long newBalance = manager.currentBalance;
                    CreditsSpendResponse vipResp = new CreditsSpendResponse();
                    vipResp.setNewBalance(newBalance == -1 ? 0 : newBalance);
                    vipResp.setGrantToken(null);
                    vipResp.setGrantTokenExpiresAt(null);
                    result = Single.just(ApiRepository.Result.ok(vipResp));
                } else {
                    // 预留已失效时不再发起扣费请求
                    boolean reservationAlive = true;
                    if (hasReservation) {
                        synchronized (manager) {
                            // Read under the manager lock; if pendingEarns no longer holds the
                            // key, the reservation is treated as expired and no request is sent.
                            if (syncKey.trim().isEmpty() || !manager.pendingEarns.containsKey(syncKey)) {
                                reservationAlive = false;
                            }
                        }
                    }
                    if (!reservationAlive) {
                        result = Single.just(ApiRepository.Result.error(-1, "reservation expired"));
                    } else {
                        // With a reservation the charge is the reserved amount, e.g. amount 5
                        // gives g 5; otherwise it is the task's earned-for value.
                        long g = manager.getEarnedFor(taskId);
                        if (hasReservation) {
                            g = amount;
                        }
                        if (!hasReservation) {
                            // 先在本地扣减余额并记录待结算的消耗
                            synchronized (manager) {
                                long balance = manager.currentBalance;
                                // The deduction is clamped at zero, e.g. balance 3 and g 5 leaves
                                // 0, and is skipped when the balance is -1.
                                if (g > 0 && balance != -1) {
                                    manager.setBalance(Math.max(0, balance - g));
                                    manager.addPendingEarn(g, syncKey);
                                }
                            }
                        }
                        // Taken before the request and handed to the success callback.
                        long reqVer = manager.getSessionId();
                        CreditsSpendRequest req = new CreditsSpendRequest(taskId, syncKey, null);
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread.
                        Observable spendSingle = ApiRepository.getInstance(manager.context).apiService.spendCredits(req)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        Single mapped = Single.fromObservable(spendSingle).map(new ResultUnwrapper());
                        Single fallback = mapped.onErrorReturn(new ErrorMapper());
                        CreditsSpendCallback cb = new CreditsSpendCallback(manager, syncKey, hasReservation, amount, g, reqVer);
                        Single safe = fallback.doOnSuccess(cb);
                        FailureHandler fc = new FailureHandler(manager, hasReservation, syncKey, amount, g);
                        result = safe.doOnError(fc);
                    }
                }

                // Errors from the chain are ignored.
                result.subscribe(new ConsumerSingleObserver<>(new TaskIdAction(taskId, (byte) 4), Functions.emptyConsumer()));
            }
        }
    }
}
