package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPointName;

// 将 DistributionPointName 交给 TSPTimeStampService.d 处理
public final class DistributionPointNameFunction implements Function {

    @Override
    public final Object apply(Object id) {
        // The input must be a DistributionPointName, or the cast throws ClassCastException. The
        // class holds no state, so one instance can be shared.
        return TSPTimeStampService.d (
         (DistributionPointName) id);
    }
}
