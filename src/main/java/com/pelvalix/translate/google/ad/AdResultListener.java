package com.pelvalix.translate.google.ad;

/**
 * 广告展示结果监听器。
 */
public interface AdResultListener {
    /**
     * 广告展示结束时的回调。
     *
     * @param adShow 广告是否已展示并关闭。
     */
    void onAdResult(boolean adShow);

    /**
     * 广告未能展示，被跳过时的回调。
     */
    void onAdSkipped();
}
