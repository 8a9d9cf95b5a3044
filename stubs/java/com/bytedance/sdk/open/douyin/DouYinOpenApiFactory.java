/*
 * Stand-in for the Douyin Open SDK (com.bytedance.ies.ugc.aweme:opensdk-*), which no registry here
 * serves. Douyin is never installed as far as this stand-in knows: authorize() fails, and an
 * intent handed to handleIntent() is reported as an error intent.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        if (config == null) {
            return null;
        }
        return new DouYinOpenApi() {
            @Override
            public boolean isAppInstalled() {
                return false;
            }

            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
                if (eventHandler != null) {
                    eventHandler.onErrorIntent(intent);
                }
                return false;
            }
        };
    }
}
