/*
 * Mutable result of a provider call, holding a status code, an array of texts and failure details;
 * isOk is true only when the code is exactly 200.
 */
package unnamed;

public final class ProviderResponse {
    private int code;
    private String[] texts;
    private String msg;
    private Integer providerCode;
    private String errorMessage;
    private String failureClass;
    private String failureOrigin;

    public final int getCode() {
        return code;
    }

    public final String getFailureClass() {
        return failureClass;
    }

    public final String getFailureOrigin() {
        return failureOrigin;
    }

    public final String[] getTexts() {
        // The stored array itself is returned, so callers share it with this object.
        return texts;
    }

    public final boolean isOk() {
        return code == 200;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setProviderNotConfigured() {
        // Only errorMessage changes; code is left as it was, so isOk may still be true.
        errorMessage = "Provider endpoint or credential is not configured";
    }

    public final void setTexts(String[] texts) {
        this.texts = texts;
    }
}
