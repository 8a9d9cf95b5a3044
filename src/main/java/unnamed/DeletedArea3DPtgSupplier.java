/*
 * Wraps one DeletedArea3DPtg and a kind fixed at construction, so a single Supplier class can
 * yield one of three values from that ptg on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;

public final class DeletedArea3DPtgSupplier implements Supplier {
    public final DeletedArea3DPtg area3DPtg;
    public final int kind;

    public DeletedArea3DPtgSupplier(DeletedArea3DPtg deletedArea3DPtg, int i) {
        this.kind = i;
        this.area3DPtg = deletedArea3DPtg;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        DeletedArea3DPtg deletedArea3DPtg = this.area3DPtg;
        // Kind 0 boxes the extern sheet index, kind 1 delegates to the static b, and every other
        // value, negatives included, goes to a.
        switch (i) {
            case 0:
                return Integer.valueOf(deletedArea3DPtg.getExternSheetIndex());
            case 1:
                return DeletedArea3DPtg.b(deletedArea3DPtg);
            default:
                return DeletedArea3DPtg.a(deletedArea3DPtg);
        }
    }
}
