/*
 * Decides how a user is signed in at startup and reports the outcome through MigrationCallback. A
 * non-empty USER_INFO string in MMKV sends the flow down the legacy path: its userId is sent with
 * the device id to loginByUserId, and the response is handed to MigrationResultConsumer objects.
 * Otherwise a stored user plus a JWT_TOKEN triggers fetchUserInfo, and with neither the caller is
 * told there is no data. The login and refresh outcomes arrive asynchronously after migrateUser
 * has returned.
 */
package com.pelvalix.translate.google.api;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.dto.UserIdLoginRequest;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import unnamed.MigrationResultConsumer;

/**
 * 用户数据迁移辅助类
 * 用于旧版本用户升级时的登录流程
 */
public class UserMigrationHelper {

    /**
     * migrateUser itself calls only onMigrationFailed and onNoLegacyData; the other outcomes
     * depend on the MigrationResultConsumer instances that receive this callback.
     */
    public interface MigrationCallback {
        /**
         * 用户数据迁移成功
         */
        void onMigrationSuccess(PhoneUser user);

        /**
         * 用户已刷新但没有旧用户数据
         */
        void onUserRefreshed(PhoneUser user);

        /**
         * 没有旧用户数据
         */
        void onNoLegacyData();

        /**
         * 迁移失败
         */
        void onMigrationFailed();
    }

    /**
     * 检查并迁移旧用户数据
     * @param context 上下文
     * @param callback 回调
     */
    public static void migrateUser(Context context, MigrationCallback callback) {

        // MMKV reads below go through encryptedUtils.appContext, not the context passed in.
        EncryptedSharedPreferencesUtils encryptedUtils = EncryptedSharedPreferencesUtils.getInstance(context);
        // 1. 尝试从 MMKV 获取旧版本的 PhoneUser 数据
        String legacyUserId = null;

        // Legacy data wins: once USER_INFO is non-empty, the new-user check below is never
        // reached, even when it would succeed.
        if (!TextUtils.isEmpty(MmkvUtils.getInstance(encryptedUtils.appContext).getString("USER_INFO", null))) {
            try {
                String legacyUserInfo = MmkvUtils.getInstance(encryptedUtils.appContext).getString("USER_INFO", null);
                if (!TextUtils.isEmpty(legacyUserInfo)) {
                    // Malformed JSON throws here and is caught, leaving legacyUserId null.
                    JSONObject jsonObject = new JSONObject(legacyUserInfo);
                    if (jsonObject.has("userId")) {
                        String userId = jsonObject.optString("userId", null);
                        if (!TextUtils.isEmpty(userId)) {
                            legacyUserId = userId;
                        }
                    }
                }
            } catch (Exception e) {
                // 解析失败时按无效数据处理
            }

            // Covers unparseable JSON, a missing userId key and an empty userId; user info is
            // cleared before the callback runs.
            if (TextUtils.isEmpty(legacyUserId)) {
                // 旧用户数据无效，无法升级，清除并返回失败
                encryptedUtils.clearUserInfo();
                callback.onMigrationFailed();
                return;
            }

            // 使用 legacyUserId 和 deviceId 登录
            UserIdLoginRequest request = new UserIdLoginRequest();
            request.setUserId(legacyUserId);
            request.setDeviceId(BaseUtils.getPhoneId(context));
            // The call runs on the io scheduler and results are observed on the main thread; since
            // onErrorReturn converts upstream errors through errorFromThrowable, failed requests
            // normally reach the first consumer, and the second handles only errors that escape
            // that conversion.
            ServerRepository.getInstance(context).apiService.loginByUserId(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstOrError() // 取出第一个数据或错误
                    .map(ServerRepository::fromHttpResult)
                    .onErrorReturn(ServerRepository::errorFromThrowable)
                    .subscribe(
                            new MigrationResultConsumer(legacyUserId, context, callback), // 成功回调
                            new MigrationResultConsumer(context, callback, 3) // 失败回调
                    );
            return;
        }

        // 2. 检查是否有新版用户数据
        PhoneUser currentUser = encryptedUtils.getUserInfo();
        String jwtToken = MmkvUtils.getInstance(encryptedUtils.appContext).getString("JWT_TOKEN", null);
        if (currentUser != null && !TextUtils.isEmpty(jwtToken)) {
            // 新版用户已存在，刷新用户数据
            ServerRepository.getInstance(context).fetchUserInfo()
                    .subscribe(
                            new MigrationResultConsumer(context, callback, 0),  // 成功回调
                            new MigrationResultConsumer(context, callback, 1)  // 失败回调
                    );
            return;
        }

        // 3. 没有旧数据也没有新用户数据，无法自动登录
        callback.onNoLegacyData();
    }
}
