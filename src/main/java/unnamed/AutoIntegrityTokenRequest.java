/*
 * Immutable value for an integrity token request, holding a nonce and an optional cloud project
 * number. Equality is checked against any IntegrityTokenRequestBase by those two values, read
 * through its accessors. hashCode mixes the same two values, so equal instances of this class hash
 * alike.
 */
package unnamed;

public final class AutoIntegrityTokenRequest extends IntegrityTokenRequestBase {
    public final Long cloudProjectNumber;
    public final String nonce;

    public AutoIntegrityTokenRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override // unnamed.IntegrityTokenRequestBase
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override // unnamed.IntegrityTokenRequestBase
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            boolean matches;
            // Any IntegrityTokenRequestBase can match, not only this class; a null project number
            // matches only another null.
            if (obj instanceof IntegrityTokenRequestBase) {
                IntegrityTokenRequestBase other = (IntegrityTokenRequestBase) obj;
                if (this.nonce.equals(other.nonce())) {
                    Long l = this.cloudProjectNumber;
                    matches = l == null ? other.cloudProjectNumber() == null : l.equals(other.cloudProjectNumber());
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            // Both branches below give the value of matches, so the result is the same whether or
            // not obj is this class.
            if (!(obj instanceof AutoIntegrityTokenRequest)) {
                return matches;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.cloudProjectNumber;
        // A null project number adds 0; each mix is followed by a multiply by 1000003, and int
        // overflow wraps.
        return (((this.nonce.hashCode() ^ 1000003) * 1000003) ^ (l == null ? 0 : l.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // The text always shows network=null; this class stores no network value.
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber + ", network=null}";
    }
}
