/*
 * Request body holding chat messages, a model name, a stream flag and a sampling temperature that
 * starts at 0.3 and can be reset to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChatRequest extends BaseRequest {
    private float temperature = 0.3f;
    private boolean stream;
    private List<ChatMessage> messages;
    private String model;

    /**
     * Stores the caller's list reference as given.
     */
    public ChatRequest(ArrayList messages) {
        this.messages = messages;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void resetTemperature() {
        temperature = 0.3f;
    }
}
