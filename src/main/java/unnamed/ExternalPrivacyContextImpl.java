/*
 * Wraps one ExternalPRequestContext and hands it back from getValue as a PrivacyRequestContext.
 * equals accepts any ExternalPrivacyContext and compares getValue results, with null matching only
 * null.
 */
package unnamed;

public final class ExternalPrivacyContextImpl extends ExternalPrivacyContext {
    public final ExternalPRequestContext prequest;

    public ExternalPrivacyContextImpl(ExternalPRequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public PrivacyRequestContext getValue() {
        return prequest;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPrivacyContext) {
            ExternalPrivacyContext that = (ExternalPrivacyContext) o;
            return (this.prequest == null
                    ? that.getValue() == null
                    : this.prequest.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR the wrapped value's hash, or exactly 1000003
        // when the value is null.
        int h = 1;
        h *= 1000003;
        h ^= (prequest == null) ? 0 : prequest.hashCode();
        return h;
    }

}
