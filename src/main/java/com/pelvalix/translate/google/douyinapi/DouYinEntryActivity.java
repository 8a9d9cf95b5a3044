/*
 * Receives the intent that the Douyin open SDK delivers after an authorization request. onCreate
 * creates the API object and passes the launching intent to it, with this activity as the handler.
 * If creation returns null or the SDK reports an error intent, a toast appears and the activity
 * finishes. For an authorization response, success posts the auth code on LiveEventBus and failure
 * shows a toast with the granted permissions; both outcomes close the activity.
 */
package com.pelvalix.translate.google.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    public DouYinOpenApi douYinOpenApi;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        if (douYinOpenApi == null) {
            onErrorIntent(getIntent());
            return;
        }
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onErrorIntent(@Nullable Intent intent) {
        Toast.makeText(this, R.string.error_auth_failed, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // 授权结果
        if (baseResp.getType() == 2) {
            Authorization.Response  resp = (Authorization.Response ) baseResp;
            if (baseResp.isSuccess()) {
                // Subscribers to the "DOUYIN_AUTHCODE_VALUE_CHANGE" key receive the code as a
                // String.
                LiveEventBus.get("DOUYIN_AUTHCODE_VALUE_CHANGE", String.class).post(resp.authCode);
            } else {
                Toast.makeText(this, getString(R.string.error_auth_failed) + resp.grantedPermissions, Toast.LENGTH_LONG).show();
            }
            //关闭界面
            finish();
        }
    }
}
