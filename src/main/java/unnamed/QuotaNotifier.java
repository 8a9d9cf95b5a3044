package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The credit check made before a paid task: whether the task may run, and the credits it reserved
 * for it, which are later spent or given back (CreditsSpendHandler).
 */
public interface QuotaNotifier {

    enum Verdict {
        ALLOWED_SPEND_OK,
        ALLOWED_DEFERRED_SETTLEMENT,
        ALLOWED_NETWORK_ERROR,
        ALLOWED_VIP_BYPASS,
        BLOCKED_INSUFFICIENT
    }

    final class QuotaDialog {
        public final Verdict kind;
        public final String reservationKey;
        public final long amount;
        // Set once the reservation is spent or given back, so that happens only once.
        public final AtomicBoolean settled = new AtomicBoolean(false);

        public QuotaDialog() {
            this(null, null, 0L);
        }

        public QuotaDialog(Verdict kind) {
            this(kind, null, 0L);
        }

        public QuotaDialog(Verdict kind, String reservationKey, long amount) {
            this.kind = kind;
            this.reservationKey = reservationKey;
            this.amount = amount;
        }
    }
}
