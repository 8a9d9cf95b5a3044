/*
 * Gson-mapped response of a chat completion call, holding the choices, a numeric code and an id;
 * the choice's finish_reason field is bound by @SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChatCompletion {
    private List<Choice> choices;
    private int code;
    private String id;

    public final List<Choice> getChoices() {
        return this.choices;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Example: choices [null, ...] or a first choice finishing with "stop" give false; a null or
     * empty list also gives false. Only the first choice is ever checked, and only the exact value
     * "length" gives true.
     */
    public final boolean hasTruncatedChoice() {
        List<Choice> list = this.choices;
        return (list == null || list.isEmpty() || this.choices.get(0) == null || !"length".equals(this.choices.get(0).getFinishReason())) ? false : true;
    }

    /**
     * Overwrites whatever code was deserialized with the fixed value 9000.
     */
    public final void markSuccess() {
        this.code = 9000;
    }

    public static class Choice {
        @SerializedName("finish_reason")
        private String finishReason;
        private int index;
        private ChatMessage message;

        public final String getFinishReason() {
            return this.finishReason;
        }

        public final ChatMessage getMessage() {
            return this.message;
        }
    }
}
