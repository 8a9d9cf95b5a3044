/*
 * Implements an RxJava single observer for a document-translation create result. On success it
 * reads the request id when the result is marked successful and non-null, and otherwise reads the
 * error message. On error it prints the stack trace.
 */
package com.mg.translation.http.document;

import com.mg.translation.http.document.result.BaiduDocCreateResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 文档翻译-创建任务结果
 */
class DocCreateResultObserver implements SingleObserver<BaiduDocCreateResult> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaiduDocCreateResult result) {
        if (result.isSuccess() && result.getResult() != null) {
            String requestId = result.getResult().getRequestId();
        } else {
            result.getErrorMsg();
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
