/*
 * Maps an Integer index to a pivot-area reference. Kind 0 reads the existing reference at that
 * index, and any other kind inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;

public final class PivotAreaReferenceMapper implements Function {
    public final int kind;
    public final CTPivotAreaReferencesImpl references;

    public PivotAreaReferenceMapper(CTPivotAreaReferencesImpl cTPivotAreaReferencesImpl, int i) {
        this.kind = i;
        this.references = cTPivotAreaReferencesImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTPivotAreaReferencesImpl cTPivotAreaReferencesImpl = this.references;
        // A null argument fails on unboxing with NullPointerException.
        int intValue = ((Integer) obj).intValue();
        // Any nonzero kind, negatives included, inserts and so changes the references.
        switch (i) {
            case 0:
                return cTPivotAreaReferencesImpl.getReferenceArray(intValue);
            default:
                return cTPivotAreaReferencesImpl.insertNewReference(intValue);
        }
    }
}
