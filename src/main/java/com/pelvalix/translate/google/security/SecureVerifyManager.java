/*
 * Re-checks a stored Google Play purchase with the server at most once every 12 hours.
 * verifyIfNeeded reads the timestamps and tokens from SecureSubscriptionStorage, prefers the
 * subscription token over the permanent one, and calls requestVerify. That method sends the
 * request on an IO thread and hands the result to handleVerifyResult on the main thread. A valid
 * result records the time and sets VIP or permanent flags. Other outcomes may post a
 * SecureStorageResetTask to the main-thread handler after a random delay. The verifying flag stops
 * overlapping requests.
 */
package com.pelvalix.translate.google.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvalix.translate.google.api.dto.OrderVerifySecureRequest;
import com.pelvalix.translate.google.api.dto.OrderVerifySecureResponse;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.SecureStorageResetTask;

public class SecureVerifyManager {
    public static volatile SecureVerifyManager instance;
    public final Context appContext;

    /**
     * Set by the compareAndSet in verifyIfNeeded; it is cleared on the no-token path, the
     * missing-ids path and the subscribe error callback.
     */
    public final AtomicBoolean verifying = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so delayed tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SecureVerifyManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    
    public void handleVerifyResult(SecureSubscriptionStorage secureSubStorage,
                                    ServerRepository.ApiResult result,
                                    boolean isSubscription) {


        // A failed or empty API result changes no stored state.
        if (result == null || !result.success || result.data == null) {
            return;
        }

        OrderVerifySecureResponse resp =
                (OrderVerifySecureResponse) result.data;

        if (resp.isValid()) {

            long now = System.currentTimeMillis();

            // ===== heartbeat =====
            secureSubStorage.putLong(now, "last_verify_ms");
            // Setting the grace deadline to 0 marks it as unset, so the no-token branch of
            // verifyIfNeeded returns early until it is set again.
            secureSubStorage.setVerifyGraceUntil(0L);

            EncryptedSharedPreferencesUtils prefs =
                    EncryptedSharedPreferencesUtils.getInstance(appContext);

            // ===== VIP =====
            if (isSubscription) {

                prefs.setVip(true);
                prefs.setVipStateVerified(true);

            } else {

                prefs.setPermanent(true);
                prefs.setPermanentStateVerified(true);
            }

            return;
        }

        // ===== valid=false =====

        if ("GOOGLE_API_ERROR".equals(resp.getReason())) {
            // This reason leaves every stored flag and timestamp unchanged, so the next eligible
            // check retries.
            return;
        }

        // ===== 校验未通过 → 延迟处理
        long randomDelay = (long) (3000 + Math.random() * 2000);

        // The two booleans are isSubscription and its negation, so exactly one of them is true on
        // this path.
        SecureStorageResetTask runnable =
                new SecureStorageResetTask(SecureVerifyManager.this,isSubscription, !isSubscription);
        handler.postDelayed(runnable, randomDelay);
    }

    /**
     * 定时验证核心逻辑
     */
    public void verifyIfNeeded() {
        SecureSubscriptionStorage secureSubStorage =
                SecureSubscriptionStorage.getInstance(appContext);
        long now = System.currentTimeMillis();
        // An absent timestamp reads as 0, so on the first run now - 0 exceeds the interval and
        // verification proceeds.
        long lastVerify = secureSubStorage.getLong("last_verify_ms");

        // 每 12 小时验证一次
        if (now - lastVerify < 12 * 60 * 60 * 1000L) {
            return;
        }
        // Only one caller can move the flag from false to true; concurrent callers return here.
        if (!verifying.compareAndSet(false, true)) {
            return;
        }

        String subToken = secureSubStorage.getString("sub_token");
        String permToken = secureSubStorage.getString("perm_token");

        if (TextUtils.isEmpty(subToken) && TextUtils.isEmpty(permToken)) {
            // The flag is cleared before the early returns below because no request is made on
            // this path.
            verifying.set(false);

            long graceUntil = secureSubStorage.getLong("verify_grace_until_ms");
            // 仅在宽限期已设置且已过期时继续
            if (graceUntil <= 0 || now < graceUntil) {
                return;
            }

            long randomDelay = (long) (3000 + Math.random() * 2000);

            SecureStorageResetTask runnable =
                    new SecureStorageResetTask(this,false, false);

            handler.postDelayed(runnable, randomDelay);
            return;
        }

        // When both tokens exist, only the subscription is verified.
        if (!TextUtils.isEmpty(subToken)) {
            requestVerify(
                    secureSubStorage,
                    subToken,
                    secureSubStorage.getString("sub_order_id"),
                    secureSubStorage.getString("sub_product_id"),
                    "subs",
                    true
            );
        } else {
            requestVerify(
                    secureSubStorage,
                    permToken,
                    secureSubStorage.getString("perm_order_id"),
                    secureSubStorage.getString("perm_product_id"),
                    "inapp",
                    false
            );
        }
    }

    /**
     * 请求服务器验证
     */
    @SuppressLint("CheckResult")
    public void requestVerify(
            SecureSubscriptionStorage secureSubStorage,
            String token,
            String orderId,
            String productId,
            String productType,
            boolean isSubscription) {

        // Without an order or product id no request is sent, and the flag is cleared so a later
        // call can try again.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(productId)) {
            verifying.set(false);
            return;
        }

        OrderVerifySecureRequest request = new OrderVerifySecureRequest();
        request.setOrderId(orderId);
        request.setPaymentToken(token);
        request.setProductId(productId);
        request.setPaymentPlatform("google_play");
        request.setProductType(productType);

        ServerRepository serverRepository =
                ServerRepository.getInstance(appContext);

        // Only the first emission is used; errors become an ApiResult via errorFromThrowable, and
        // results arrive on the main thread.
        serverRepository.apiService.verifySecure(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(ServerRepository::fromHttpResult)
                .onErrorReturn(ServerRepository::errorFromThrowable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> handleVerifyResult(secureSubStorage, result, isSubscription),
                        throwable -> verifying.set(false)
                );
    }

}
