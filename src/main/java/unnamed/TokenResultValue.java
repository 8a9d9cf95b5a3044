/*
 * Value object holding a token, an expiration timestamp and a response code; the token and the
 * code may be null. equals accepts any TokenResult and compares through its getters, while
 * hashCode mixes the same three values.
 */
package unnamed;

public final class TokenResultValue extends TokenResult {

    public final String token;

    public final long expirationTimestamp;

    public final TokenResult.ResponseCode responseCode;

    public TokenResultValue(String token, long expirationTimestamp, TokenResult.ResponseCode responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String otherToken = tokenResult.getToken();
            String str = this.token;
            // Null equals only null; otherwise the tokens are compared with String.equals.
            if (str != null ? str.equals(otherToken) : otherToken == null) {
                if (this.expirationTimestamp == tokenResult.getExpirationTimestamp()) {
                    TokenResult.ResponseCode responseCode = this.responseCode;
                    if (responseCode == null) {
                        if (tokenResult.getResponseCode() == null) {
                            return true;
                        }
                    } else if (responseCode.equals(tokenResult.getResponseCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final TokenResult.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // Starts from the token hash xor 1000003, then multiplies by 1000003 and xors in each next
        // field. The timestamp's two 32-bit halves are folded by xor, so a timestamp of
        // 0x100000002 contributes 1 ^ 2 = 3. The trailing xor with 0 changes nothing.
        int hash = (str == null ? 0 : str.hashCode()) ^ 1000003;
        long timestamp = this.expirationTimestamp;
        int combined = (((hash * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ 0;
        TokenResult.ResponseCode responseCode = this.responseCode;
        return combined ^ (responseCode != null ? responseCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp is labelled tokenExpirationTimestamp in the output.
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
