package com.mg.translation.http.req;

import java.util.List;

/**
 * The body of a chat-completion request (DeepSeek and the OpenAI-compatible engines): the model,
 * the messages and the sampling temperature.
 */
public class DeepSeekTranslateReq {
    private String model;
    private final List<DeepSeekContentReq> messages;
    private Float temperature;

    public DeepSeekTranslateReq(List<DeepSeekContentReq> messages) {
        this.messages = messages;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
