/*
 * Handles the result of a credits sync call. It passes the reported balance to CreditsManager and
 * keeps an anonymous user's VIP expiry in MMKV storage. It also posts a read-only map of the cost
 * of each operation. A null, unsuccessful or data-less result is ignored. The VIP storage step
 * runs only when this consumer's requestId still equals the manager's session id. The balance and
 * pricing steps run whatever the session.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.api.dto.CreditsBalanceResponse;
import com.pelvalix.translate.google.api.dto.CreditsSyncResponse;

import java.util.Collections;
import java.util.HashMap;

public final class CreditsSyncConsumer implements Consumer {
    public final long requestId;
    public final CreditsManager creditsViewModel;

    public CreditsSyncConsumer(CreditsManager creditsViewModel, long requestId) {
        this.creditsViewModel = creditsViewModel;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object data) {
        CreditsSyncResponse body;
        long id;
        ApiRepository.Result loginResult = (ApiRepository.Result) data;
        if (loginResult != null && loginResult.success && loginResult.data != null) {
            body = (CreditsSyncResponse) loginResult.data;
            CreditsBalanceResponse balance = body.getBalance();

            if (balance != null) {
                creditsViewModel.applySessionBalance(this.requestId, balance.getBalance());
                id = this.requestId;
                // A response from an older session never changes the stored anonymous VIP entry.
                // applySessionBalance above still receives the id, so it can make its own check.
                if (id == creditsViewModel.getSessionId()) {
                    Context context = creditsViewModel.context;
                    String userId = balance.getUserId();
                    Long serverExpireAt = body.getAnonymousVipExpireAt();
                    if (userId != null && userId.startsWith("anon_")) {
                        try {
                            MmkvUtils prefsStore = MmkvUtils.getInstance(context);
                            String existing = prefsStore.getString("anonymous_task_vip", "");
                            String newVal = "";
                            // The stored format is "userId|expireAt". For example, user "anon_ab"
                            // with expiry 1700 gives "anon_ab|1700". A null, zero or negative
                            // expiry gives an empty value, which removes the key instead of
                            // storing it.
                            if (serverExpireAt != null && serverExpireAt > 0L) {
                                newVal = userId + "|" + serverExpireAt;
                            }
                            // The write and the broadcast happen only on a real change, so
                            // repeating the same sync does not post NO_AD_COUNT_CHANGE again.
                            if (!existing.equals(newVal)) {
                                if (newVal.isEmpty()) {
                                    prefsStore.remove("anonymous_task_vip");
                                } else {
                                    prefsStore.putString("anonymous_task_vip", newVal);
                                }
                                // Errors from posting the event or submitting the task are
                                // swallowed. The stored value has already been written and stays
                                // in place.
                                try {
                                    LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                                    TranslationConfigLoader.executor.execute(new ShutdownTask());
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                        } catch (Throwable e2) {
                            e2.getMessage();
                        }
                    }
                }
            }
            // Entries with a null operation are skipped. If two entries share an operation, the
            // later one's cost overwrites the earlier one.
            if (body.getPricing() != null) {
                HashMap newBalances = new HashMap<>(body.getPricing().size());
                for (CreditsSyncResponse.PricingItem pricingItem : body.getPricing()) {
                    if (pricingItem.getOperation() != null) {
                        newBalances.put(pricingItem.getOperation(), pricingItem.getCost());
                    }
                }
                // The map is wrapped unmodifiable before posting, so observers cannot change the
                // published pricing.
                creditsViewModel.balancesLiveData.postValue(Collections.unmodifiableMap(newBalances));
            }
        }
    }
}
