/*
 * Turns a load outcome into a numeric status code by checking its runtime type in a fixed order.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ErrorCodeMapper {
    // Maps each load outcome type to its numeric status code; unmatched outcomes give 7.
    public static int mapErrorToCode(LoadOutcome outcome) {
        if (outcome instanceof ads_mobile_sdk.q11) {
            return 1;
        }
        if (outcome instanceof ads_mobile_sdk.r11) {
            return 3;
        }
        if (outcome instanceof ads_mobile_sdk.j11) {
            // A j11 outcome is split by its c field: a CancellationException gives 5, anything
            // else gives 6.
            if (((ads_mobile_sdk.j11) outcome).c instanceof CancellationException) {
                return 5;
            }
            return 6;
        }
        if (outcome instanceof ads_mobile_sdk.l11) {
            // Only the values 7 and 3 from c.a() are mapped, to 4 and 2; any other value falls
            // through to the final return.
            int code = ((ads_mobile_sdk.l11) outcome).c.a();
            if (code == 7) {
                return 4;
            }
            if (code == 3) {
                return 2;
            }
        }
        return 7;
    }
}
