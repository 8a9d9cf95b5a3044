/*
 * Present-value holder wrapping a PublicKeyCredentialParameters. a() returns the value and b()
 * always reports true. Equality, hash code and the "Optional.of(...)" text all come from the
 * wrapped value.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class mqa extends upa {
    public final PublicKeyCredentialParameters a;

    public mqa(PublicKeyCredentialParameters publicKeyCredentialParameters) {
        this.a = publicKeyCredentialParameters;
    }

    @Override
    public final Object a() {
        return this.a;
    }

    @Override
    public final boolean b() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof mqa) {
            mqa other = (mqa) obj;
            return this.a.equals(other.a);
        }
        return false;
    }

    public final int hashCode() {
        // Hash is the wrapped value's hash plus a fixed offset, so equal wrapped values give equal
        // hashes.
        return this.a.hashCode() + 1502476572;
    }

    public final String toString() {
        return CryptoHelper.concat3("Optional.of(", this.a.toString(), ")");
    }
}
