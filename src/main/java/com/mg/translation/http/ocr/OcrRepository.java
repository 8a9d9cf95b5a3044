package com.mg.translation.http.ocr;

import com.mg.base.HttpUtil;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The calls of the OCR services and of the Baidu AI account.
 */
public class OcrRepository {

    /** A Baidu AI access token for the app's key and secret, answered on the main thread. */
    public static Observable<GetAccessTokenResult> getAccessToken(GetAccessTokenReq req) {
        return ApiServiceCenter.getInstance().baiduAiOcr.getAccessToken(HttpUtil.toMap(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
