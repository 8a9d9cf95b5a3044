/*
 * Keeps the signed-in PhoneUser in memory and in local storage, and clears account data on logout
 * or when a different user signs in. getUser lazily calls loadUser, which reads the stored user
 * and mirrors it to BasicApp.instance.currentUser. saveUser and logout update that same field and
 * the MMKV entries USER_INFO_V2 and JWT_TOKEN, and they call clearSecureData to reset
 * subscription, permission and VIP state. The userLoading flag controls whether a load may start,
 * so a load runs again only after a failed one.
 */
package com.pelvalix.translate.google.data;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialManagerImpl;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFactory;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;

import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.security.SecureSubscriptionStorage;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 账号仓库：集中处理本地用户信息的读取、缓存与登出清理。
 */
public class AccountRepository {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile AccountRepository instance;

    /**
     * Builds a key for comparing users and prefers id over userId. For example, id 7 gives "id:7",
     * and a null id with userId "abc" gives "userId:abc". A null user, or a null id with a null or
     * empty userId, gives null.
     */
    public static String userKey(PhoneUser u) {
        if (u == null) return null;
        if (u.getId() != null) return "id:" + u.getId();
        if (u.getUserId() != null && !u.getUserId().isEmpty()) return "userId:" + u.getUserId();
        return null;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static AccountRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountRepository.class) {
                if (instance == null) {
                    instance = new AccountRepository(context);
                }
            }
        }
        return instance;
    }

    public final Context appContext;
    public PhoneUser user = null;
    /**
     * Set to true when a load starts and left true after a successful load, even if the stored
     * user is null, so getUser then returns null without reading storage again. Only a thrown
     * exception resets it; logout does not.
     */
    public final AtomicBoolean userLoading = new AtomicBoolean(false);

    public AccountRepository(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 获取本地用户信息（缓存优先，尚未加载时从本地存储读取）。
     */
    public final PhoneUser getUser() {
        if (user == null && !userLoading.get()) {
            loadUser();
        }
        return user;
    }

    /**
     * 从本地存储加载用户信息；加载失败时允许再次加载
     */
    public final void loadUser() {
        // compareAndSet lets a single caller perform the load. A concurrent getUser returns the
        // current value without waiting, and that value may still be null.
        if (userLoading.compareAndSet(false, true)) {
            try {
                user = EncryptedSharedPreferencesUtils.getInstance(appContext).getUserInfo();
                BasicApp.instance.currentUser = user;
            } catch (Exception e) {
                e.getMessage();
                // Resetting the flag lets a later getUser retry the read.
                userLoading.set(false);
            }
        }
    }

    /**
     * 保存用户信息和 token；切换到其他用户时先清除安全数据。
     */
    public final void saveUser(PhoneUser user, @Nullable String jwtToken) {
        // Secure data is cleared only when both users have keys and the keys differ, for example a
        // cached id:1 and a new id:2. A first login, where the cached key is null, keeps the
        // existing data.
        String oldKey = userKey(this.user);
        String newKey = userKey(user);
        if (oldKey != null && newKey != null && !oldKey.equals(newKey)) {
            clearSecureData();
        }

        this.user = user;
        BasicApp.instance.currentUser = this.user;
        EncryptedSharedPreferencesUtils encrypted = EncryptedSharedPreferencesUtils.getInstance(appContext);
        PhoneUser savedUser = this.user;
        String userJson = savedUser != null ? GsonUtil.toJson(savedUser) : null;
        MmkvUtils.getInstance(encrypted.appContext).putString("USER_INFO_V2", userJson);
        // A null token leaves the stored JWT_TOKEN unchanged, while a null user still overwrites
        // USER_INFO_V2 with null.
        if (jwtToken != null) {
            MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(appContext).appContext)
                    .putString("JWT_TOKEN", jwtToken);
        }
    }

    /**
     * 登出：清除本地用户信息、安全数据与凭据状态
     */
    public final void logout() {
        this.user = null;
        MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(appContext).appContext)
                .putString("USER_INFO_V2", null);
        MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(appContext).appContext)
                .putString("JWT_TOKEN", null);
        clearSecureData();
        BasicApp.instance.currentUser = null;
        // Local state is cleared above before this block runs, so a failure while clearing
        // credentials still leaves the user signed out locally.
        try {
            new CredentialManagerImpl(appContext);
            ClearCredentialStateRequest request = new ClearCredentialStateRequest();
            CancellationSignal cancellationSignal = new CancellationSignal();
            ThreadPoolExecutor executors = BasicApp.instance.getAppExecutors().networkIO;
            CredentialManagerCallback<Void, ClearCredentialException> callback =
                    new CredentialManagerCallback<Void, ClearCredentialException>() {
                @Override
                public void onResult(Void parameter) {
                }

                // 清除凭据失败时回调
                @Override
                public void onError(ClearCredentialException e) {
                    e.getMessage();
                }
            };

            CredentialProvider provider = new CredentialProviderFactory(appContext).getBestAvailableProvider(
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE", true);
            // 没有可用的凭据提供方时直接结束
            if (provider == null) {
                new ClearCredentialProviderConfigurationException().getMessage();
                return;
            }
            // The provider reports back through the callback on the network IO executor; neither
            // outcome changes any state here.
            provider.onClearCredential(request, cancellationSignal, executors, callback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void clearSecureData() {
        // All the steps sit inside one try, so a throw at any step silently skips the resets after
        // it.
        try {
            SecureSubscriptionStorage storage = SecureSubscriptionStorage.getInstance(appContext);
            storage.clearSubscriptionData();
            storage.clearPermissionData();
            storage.putLong(0L, "last_verify_ms");
            storage.setVerifyGraceUntil(0L);

            EncryptedSharedPreferencesUtils encrypted = EncryptedSharedPreferencesUtils.getInstance(appContext);
            encrypted.setVip(false);
            encrypted.setVipStateVerified(false);
            encrypted.setPermanent(false);
            encrypted.setPermanentStateVerified(false);
        } catch (Throwable ignored) {
            ignored.getMessage();
        }
    }
}
