/*
 * Consumer that removes one indexed child element from a wrapped client-data element. The boxed
 * Integer argument is the index, and kind picks the child list: locked, vertical scroll,
 * recalc-always, script location, default, cancel, or DDE for any other kind.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2 implements Consumer {
    public final int kind;
    public final CTClientDataImpl data;

    public ClientDataRemover2(CTClientDataImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.data.removeLocked(i);
                return;
            case 1:
                this.data.removeVScroll(i);
                return;
            case 2:
                this.data.removeRecalcAlways(i);
                return;
            case 3:
                this.data.removeScriptLocation(i);
                return;
            case 4:
                this.data.removeDefault(i);
                return;
            case 5:
                this.data.removeCancel(i);
                return;
            // This branch ends by falling out of the switch, which has the same effect as the
            // returns in the other branches.
            default:
                this.data.removeDDE(i);
        }
    }
}
