/*
 * Declares only an empty DownloadCallback interface with no methods.
 */
package com.mg.translation.speech;

public class VoskDownloadManager {


    /**
     * 下载回调接口
     */
    public interface DownloadCallback {

    }
}
