package com.mg.translation.http.result;

import java.util.List;

/**
 * A chat-completion response: its choices, and the error code set on the way when the call
 * failed.
 */
public class DeepSeekTranslationResult {
    private int code;
    private List<DeepSeekChoices> choices;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DeepSeekChoices> getChoices() {
        return choices;
    }

    public static class DeepSeekChoices {
        private DeepSeekMessageResult message;

        public DeepSeekMessageResult getMessage() {
            return message;
        }
    }
}
