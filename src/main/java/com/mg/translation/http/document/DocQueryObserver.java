/*
 * Implements an RxJava single observer for a document-translation query result, but none of its
 * callbacks act on the subscription, the result or the error.
 */
package com.mg.translation.http.document;

import com.mg.translation.http.document.result.BaiduDocQueryResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 文档翻译-查询任务
 */
class DocQueryObserver implements SingleObserver<BaiduDocQueryResult> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaiduDocQueryResult result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
