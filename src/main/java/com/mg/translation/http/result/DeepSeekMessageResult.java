package com.mg.translation.http.result;

/**
 * The message of one chat-completion choice.
 */
public class DeepSeekMessageResult {
    private String content;

    public String getContent() {
        return content;
    }
}
