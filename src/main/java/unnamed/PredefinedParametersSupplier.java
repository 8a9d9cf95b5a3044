/*
 * Supplies one predefined Tink parameters object per instance through Tink's throwing-supplier
 * interface, chosen by an integer selector. Selectors 0 to 2 give MAC parameters, 3 to 6 PRF
 * parameters and 7 to 21 signature parameters. Selectors 22 to 28, and any value outside 0 to 28,
 * give streaming AEAD parameters. The instance holds no other state, so each get() call repeats
 * the same static lookup.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.PredefinedMacParameters;
import com.google.crypto.tink.prf.PredefinedPrfParameters;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

public final class PredefinedParametersSupplier implements TinkBugException.ThrowingSupplier {
    public final int selector;

    /**
     * The valid range is 0 to 28; anything else, negatives included, gets the default streaming
     * AEAD choice instead of an error.
     */
    public PredefinedParametersSupplier(int n) {
        this.selector = n;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            default: {
                return PredefinedStreamingAeadParameters.f();
            }
            // Selectors 22 through 28 call the streaming AEAD factories d, e, h, g, c, a and b in
            // that order, and f is left for the default.
            case 28: {
                return PredefinedStreamingAeadParameters.b();
            }
            case 27: {
                return PredefinedStreamingAeadParameters.a();
            }
            case 26: {
                return PredefinedStreamingAeadParameters.c();
            }
            case 25: {
                return PredefinedStreamingAeadParameters.g();
            }
            case 24: {
                return PredefinedStreamingAeadParameters.h();
            }
            case 23: {
                return PredefinedStreamingAeadParameters.e();
            }
            case 22: {
                return PredefinedStreamingAeadParameters.d();
            }
            case 21: {
                // Signature parameters use the fifteen selectors 7 through 21, one for each
                // factory method from a to o, with no letter repeated.
                return PredefinedSignatureParameters.o();
            }
            case 20: {
                return PredefinedSignatureParameters.a();
            }
            case 19: {
                return PredefinedSignatureParameters.b();
            }
            case 18: {
                return PredefinedSignatureParameters.f();
            }
            case 17: {
                return PredefinedSignatureParameters.e();
            }
            case 16: {
                return PredefinedSignatureParameters.m();
            }
            case 15: {
                return PredefinedSignatureParameters.h();
            }
            case 14: {
                return PredefinedSignatureParameters.j();
            }
            case 13: {
                return PredefinedSignatureParameters.n();
            }
            case 12: {
                return PredefinedSignatureParameters.i();
            }
            case 11: {
                return PredefinedSignatureParameters.c();
            }
            case 10: {
                return PredefinedSignatureParameters.g();
            }
            case 9: {
                return PredefinedSignatureParameters.k();
            }
            case 8: {
                return PredefinedSignatureParameters.d();
            }
            case 7: {
                return PredefinedSignatureParameters.l();
            }
            case 6: {
                // PRF parameters use selectors 3 through 6, calling c, a, b and d in that order.
                return PredefinedPrfParameters.d();
            }
            case 5: {
                return PredefinedPrfParameters.b();
            }
            case 4: {
                return PredefinedPrfParameters.a();
            }
            case 3: {
                return PredefinedPrfParameters.c();
            }
            case 2: {
                // MAC parameters use selectors 0 through 2: 2 calls a, 1 calls e and 0 falls
                // through its empty case label to b.
                return PredefinedMacParameters.a();
            }
            case 1: {
                return PredefinedMacParameters.e();
            }
            case 0: 
        }
        return PredefinedMacParameters.b();
    }
}
