package com.mg.translation.http.req;

/**
 * One message of a chat-completion request: who says it ("system", "user") and what.
 */
public class DeepSeekContentReq {
    private String role;
    private String content;

    public DeepSeekContentReq() {
    }

    public DeepSeekContentReq(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
