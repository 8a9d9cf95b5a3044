/*
 * Implements an RxJava single observer for an AI document-translation create result, but none of
 * its callbacks act on the subscription, the result or the error.
 */
package com.mg.translation.http.document;

import com.mg.translation.http.result.BaiduAiDocCreateResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * AI 文档翻译-创建任务
 */
class AiDocCreateObserver implements SingleObserver<BaiduAiDocCreateResult> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaiduAiDocCreateResult result) {

    }

    @Override
    public void onError(Throwable e) {
    }
}
