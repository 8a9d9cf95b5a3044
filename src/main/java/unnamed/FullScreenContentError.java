/*
 * Immutable value for a failure to show full-screen content, holding a numeric code, a message and
 * an optional mediation ad error. equals and hashCode both use all three fields, and toString
 * prints codes 1 to 5 as readable names.
 */
package unnamed;

public final class FullScreenContentError extends BaseOperation<Object> {

    public final int code;
    public final String message;
    public final MediationAdError mediationAdError;

    public FullScreenContentError(int code, String message, MediationAdError mediationAdError) {
        // Code 0 is not a valid error code
        if (code == 0) {
            // throw null raises a NullPointerException, so construction with a zero code fails
            // before any field is set.
            throw null;
        }
        this.code = code;
        this.message = message;
        this.mediationAdError = mediationAdError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenContentError that)) {
            return false;
        } else {
            return this.code == that.code && Assertions.equal(this.message, that.message) && Assertions.equal(this.mediationAdError, that.mediationAdError);
        }
    }

    @Override
    public final int hashCode() {
        // The code's hash is multiplied by 31 and passed with the message to Key.hashString; a
        // null mediation error adds 0 to the result.
        int hash = IntHasher.hash(this.code) * 31;
        int messageHash = Key.hashString(this.message, hash);
        MediationAdError mediationAdError = this.mediationAdError;
        return messageHash + (mediationAdError == null ? 0 : mediationAdError.hashCode());
    }

    @Override
    public final String toString() {
        int code = this.code;
        // Any code other than 1 to 5 prints as the literal text null rather than as a number.
        String codeName = "null";
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code == 5) {
                            codeName = "H5_SHOW_AD_NOT_LOADED";
                        }
                    } else {
                        codeName = "MEDIATION_SHOW_ERROR";
                    }
                } else {
                    codeName = "APP_NOT_FOREGROUND";
                }
            } else {
                codeName = "AD_REUSED";
            }
        } else {
            codeName = "INTERNAL_ERROR";
        }
        return "FullScreenContentError(code=" + codeName + ", message=" + this.message + ", mediationAdError=" + this.mediationAdError + ")";
    }
}
