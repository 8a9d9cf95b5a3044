/*
 * Implements ac1 by calling xy1.a with the stored fz1 and the flag true each time a() runs.
 */
package unnamed;

import ads_mobile_sdk.ac1;
import ads_mobile_sdk.fz1;
import ads_mobile_sdk.xy1;

public final class StateResetCallback
implements ac1 {
    public final fz1 target;

    public StateResetCallback(fz1 target) {
        this.target = target;
    }

    @Override
    public final void a() {
        xy1.a(this.target, true);
    }
}
