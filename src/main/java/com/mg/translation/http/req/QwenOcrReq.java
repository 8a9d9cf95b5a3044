package com.mg.translation.http.req;

import com.google.gson.JsonObject;

/**
 * What a DashScope OCR request is built from: the service parameters (rotation detection, the
 * OCR task) that QwenAliyunOcr sets. The image and the model are added when the body is sent.
 */
public class QwenOcrReq {
    private JsonObject parameters;

    public JsonObject getParameters() {
        return parameters;
    }

    public void setParameters(JsonObject parameters) {
        this.parameters = parameters;
    }
}
