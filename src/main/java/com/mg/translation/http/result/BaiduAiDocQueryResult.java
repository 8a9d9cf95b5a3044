package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Baidu AI document translation's answer to a status query: the task's state, progress, character
 * count, failure reason and output file, or an error code (0 when it worked) and message.
 */
public class BaiduAiDocQueryResult {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Result getResult() {
        return result;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String status;
        private int progress;
        @SerializedName("char_count")
        private int charCount;
        private String reason;
        private Output output;

        public String getStatus() {
            return status;
        }

        public int getProgress() {
            return progress;
        }

        public int getCharCount() {
            return charCount;
        }

        public String getFailReason() {
            return reason;
        }

        /** The first output file's address, null while there is none. */
        public String getOutputUrl() {
            return output == null || output.files == null || output.files.isEmpty() ? null : output.files.get(0).url;
        }

        public boolean isCompleted() {
            return "Succeeded".equals(status);
        }

        public boolean isFailed() {
            return "Failed".equals(status);
        }
    }

    public static class Output {
        private List<OutputFile> files;
    }

    public static class OutputFile {
        private String url;
    }
}
