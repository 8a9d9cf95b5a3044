/*
 * Defers a certificate-related call until invoke runs, holding the pinner and two untyped
 * arguments captured at construction. Code 0 passes them as a list and a string to
 * CertificatePinner.a. Any other code passes them as a handshake and an address to ConnectPlan.a.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class CertificateCheckTask implements Function0 {

    public final int type;

    public final CertificatePinner pinner;
    /**
     * Cast to List for code 0 and to Handshake otherwise, so it must match the chosen code or
     * invoke throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public CertificateCheckTask(CertificatePinner certificatePinner, Object obj, Object obj2, int i) {
        this.type = i;
        this.pinner = certificatePinner;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CertificatePinner.a(this.pinner, (List) this.firstArg, (String) this.secondArg);
            default:
                return ConnectPlan.a(this.pinner, (Handshake) this.firstArg, (Address) this.secondArg);
        }
    }
}
