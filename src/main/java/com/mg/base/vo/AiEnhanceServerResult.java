/*
 * A Gson-mapped response of an AI enhancement call. It carries the translated text, an optional
 * grammar fix, alternatives and a context explanation, together with account fields (new balance,
 * remaining daily count, member flag) and the engine name. The CODE_ constants are the result
 * codes that go with this response, and CODE_NETWORK, at -1, is the only negative one.
 */
package com.mg.base.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server-side AI analysis result.
 */
public class AiEnhanceServerResult {

    @SerializedName("translatedText")
    private String translatedText;

    @SerializedName("grammarFix")
    private String grammarFix;

    @SerializedName("alternatives")
    private List<String> alternatives;

    @SerializedName("contextExplanation")
    private String contextExplanation;

    /**
     * Boxed Long and Integer stay null when the server omits them, so "absent" differs from zero.
     * The primitive member flag instead defaults to false.
     */
    @SerializedName("newBalance")
    private Long newBalance;

    @SerializedName("remainingToday")
    private Integer remainingToday;

    @SerializedName("engine")
    private String engine;

    @SerializedName("member")
    private boolean member;

    public String getTranslatedText() {
        return translatedText;
    }

    public String getGrammarFix() {
        return grammarFix;
    }

    public List<String> getAlternatives() {
        return alternatives;
    }

    public String getContextExplanation() {
        return contextExplanation;
    }

    public Long getNewBalance() {
        return newBalance;
    }

    public Integer getRemainingToday() {
        return remainingToday;
    }

    public String getEngine() {
        return engine;
    }

    public boolean isMember() {
        return member;
    }

    public static final int CODE_OK = 200;
    public static final int CODE_INSUFFICIENT_CREDITS = 8001;
    public static final int CODE_DAILY_LIMIT = 8201;
    public static final int CODE_DEVICE_BLOCKED = 4032;
    public static final int CODE_UNAVAILABLE = 5030;
    public static final int CODE_NETWORK = -1;
}
