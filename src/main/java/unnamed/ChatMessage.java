/*
 * Mutable chat message with a role and a content string. Content can be read and replaced, but the
 * role is set only by the constructor or forced to "system".
 */
package unnamed;

public final class ChatMessage {
    private String role;
    private String content;

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setSystemRole() {
        this.role = "system";
    }

    public ChatMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public ChatMessage() {
    }
}
