/*
 * Decides whether a credit-consuming action may go ahead and returns the verdict in a QuotaDialog;
 * every task code takes this same path. An empty message type is allowed as a network-error case,
 * and VIP or anonymous users bypass the charge. Otherwise the cost for the message type is checked
 * against the credits manager's balance under the manager's lock. With enough balance the cost is
 * debited at once and recorded as a pending earn under a sync key, which gives a
 * deferred-settlement verdict. With too little, an insufficient-credits event is posted and the
 * action is blocked.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final byte taskType;
    public final Object input;
    public final Object extra;

    public CallableTask(Object input, Object extra, byte taskType) {
        this.taskType = taskType;
        this.input = input;
        this.extra = extra;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.taskType) {
            default: {
                QuotaNotifier quotaNotifier = (QuotaNotifier) this.input;
                String messageType = (String) this.extra;
                CreditsSpendHandler creditsSpendHandler = (CreditsSpendHandler) quotaNotifier;
                if (messageType.isEmpty()) {
                    QuotaNotifier.Verdict verdict = QuotaNotifier.Verdict.ALLOWED_NETWORK_ERROR;
                    creditsSpendHandler.getBalance();
                    return new QuotaNotifier.QuotaDialog(verdict);
                }
                CreditsManager instance = CreditsManager.getInstance(creditsSpendHandler.appContext);
                instance.getClass();
                boolean z = false;
                try {
                    // A failure while checking VIP state is swallowed and counts as not VIP, so
                    // the user is charged normally.
                    z = VipStateHelper.hasVipOrAnonymous(instance.context);
                } catch (Throwable th) {
                    th.getMessage();
                }
                if (z) {
                    QuotaNotifier.Verdict verdict2 = QuotaNotifier.Verdict.ALLOWED_VIP_BYPASS;
                    creditsSpendHandler.getBalance();
                    return new QuotaNotifier.QuotaDialog(verdict2);
                }
                String createSyncKey = CreditsSpendHandler.createSyncKey(messageType);
                CreditsManager.Snapshot snapshot;
                // Reading the cost, checking it and debiting all happen under the manager's
                // monitor, so two concurrent runs of this task cannot both pass the check against
                // the same balance.
                synchronized (instance) {
                    long earnedFor = instance.getEarnedFor(messageType);
                    // A cost of 0 or less gives flag 1, with the cost clamped to at least 0, and a
                    // balance of -1 also gives flag 1. Neither case debits anything, and both end
                    // in deferred settlement below because only flag 2 blocks.
                    if (earnedFor <= 0) {
                        snapshot = new CreditsManager.Snapshot(1, Math.max(0L, earnedFor), 0L);
                    } else {
                        long j = instance.currentBalance;
                        if (j == -1) {
                            snapshot = new CreditsManager.Snapshot(1, earnedFor, 0L);
                        } else if (j >= earnedFor) {
                            instance.setBalance(j - earnedFor);
                            instance.addPendingEarn(earnedFor, createSyncKey);
                            snapshot = new CreditsManager.Snapshot(0, earnedFor, earnedFor);
                        } else {
                            snapshot = new CreditsManager.Snapshot(2, earnedFor, 0L);
                        }
                    }
                }
                // Only flag 2, a positive cost above a known balance, blocks the action and posts
                // the prompt event.
                if (snapshot.flag == 2) {
                    LiveEventBus.get("CREDITS_INSUFFICIENT_PROMPT", String.class).post(messageType);
                    QuotaNotifier.Verdict verdict3 = QuotaNotifier.Verdict.BLOCKED_INSUFFICIENT;
                    creditsSpendHandler.getBalance();
                    return new QuotaNotifier.QuotaDialog(verdict3);
                }
                QuotaNotifier.Verdict verdict4 = QuotaNotifier.Verdict.ALLOWED_DEFERRED_SETTLEMENT;
                creditsSpendHandler.getBalance();
                return new QuotaNotifier.QuotaDialog(verdict4, createSyncKey, snapshot.value);
            }
        }
    }
}
