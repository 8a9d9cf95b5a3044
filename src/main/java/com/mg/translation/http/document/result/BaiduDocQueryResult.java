/*
 * Gson-mapped response of a document translation status query, holding a top-level error code and
 * message plus a nested result with task id, numeric status, progress and output files. isSuccess
 * decides whether the call itself succeeded, and ResultData's predicates then classify the status
 * against the four constants, with pending and processing both counted as still running.
 */
package com.mg.translation.http.document.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 百度文档翻译任务查询结果
 */
public class BaiduDocQueryResult {
    /**
     * 任务状态常量
     */
    public static final int STATUS_PENDING = 1;      // 等待中
    public static final int STATUS_PROCESSING = 2;   // 处理中
    public static final int STATUS_COMPLETED = 3;    // 已完成
    public static final int STATUS_FAILED = 4;       // 失败

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("result")
    private ResultData result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ResultData getResult() {
        return result;
    }

    /**
     * 检查 API 调用是否成功
     */
    public boolean isSuccess() {
        // Accepts either the word success in any letter case or exactly "0"; a null error code
        // yields false rather than throwing, because the literal is the receiver of both
        // comparisons.
        return "success".equalsIgnoreCase(errorCode) || "0".equals(errorCode);
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(ResultData result) {
        this.result = result;
    }

    public static class ResultData {
        @SerializedName("requestId")
        private String requestId;

        /**
         * Defaults to 0 when the field is absent, and none of the predicates below match 0, so
         * such a task reads as neither completed, failed nor processing.
         */
        @SerializedName("status")
        private int status;

        /**
         * Integer progress exactly as the service reports it; no range is enforced here.
         */
        @SerializedName("progress")
        private int progress;

        @SerializedName("output")
        private OutputData output;

        public String getRequestId() {
            return requestId;
        }

        public int getStatus() {
            return status;
        }

        public int getProgress() {
            return progress;
        }

        public OutputData getOutput() {
            return output;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setOutput(OutputData output) {
            this.output = output;
        }

        /**
         * 检查任务是否已完成
         */
        public boolean isCompleted() {
            return status == STATUS_COMPLETED;
        }

        /**
         * 检查任务是否失败
         */
        public boolean isFailed() {
            return status == STATUS_FAILED;
        }

        /**
         * 检查任务是否正在处理
         */
        public boolean isProcessing() {
            // Both waiting (1) and running (2) count as in progress, so status 2 gives true here
            // and false from isCompleted and isFailed.
            return status == STATUS_PENDING || status == STATUS_PROCESSING;
        }
    }

    /**
     * 输出数据
     */
    public static class OutputData {
        /**
         * Left null by Gson when the response has no files key, so check before iterating.
         */
        @SerializedName("files")
        private List<FileInfo> files;

        public List<FileInfo> getFiles() {
            return files;
        }

        public void setFiles(List<FileInfo> files) {
            this.files = files;
        }
    }

    /**
     * 文件信息
     */
    public static class FileInfo {
        @SerializedName("fileName")
        private String fileName;

        @SerializedName("url")
        private String url;

        /**
         * Stored as a long, and Gson leaves it 0 if the field is missing.
         */
        @SerializedName("charCount")
        private long charCount;

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }

        public long getCharCount() {
            return charCount;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCharCount(long charCount) {
            this.charCount = charCount;
        }
    }
}
