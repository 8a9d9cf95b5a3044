/*
 * Consumer that writes a String into one setting of a SignatureConfig chosen by mode. Mode 0 sets
 * the execution time, 1 the XAdES role, 2 the description, 3 the XAdES digest algorithm and 4 the
 * canonicalization method, and any other mode sets the commitment type.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;

public final class XmlSignatureConfigSetter implements Consumer {

    public final int mode;
    public final SignatureConfig config;

    public XmlSignatureConfigSetter(SignatureConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        // The input is cast to String, so a non-String value throws ClassCastException, while null
        // passes the cast and reaches the setter as is.
        switch(mode) {
            case 0:
                config.setExecutionTime((String) obj);
                return;
            case 2:
                config.setSignatureDescription((String) obj);
                return;
            case 3:
                config.setXadesDigestAlgo((String) obj);
                return;
            case 4:
                config.setCanonicalizationMethod((String) obj);
                return;
            case 1:
                config.setXadesRole((String) obj);
                return;
            default:
                config.setCommitmentType((String) obj);
                return;
        }
    }
}
