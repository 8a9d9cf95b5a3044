/*
 * Defers a read of one DVRecord property behind a Supplier, chosen by kind: the prompt and error
 * titles and texts, the two formulas, or one of two static helpers on DVRecord.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DVRecord;

public final class DataValidationSupplier implements Supplier {
    /**
     * Kinds 1 to 6 call the getters in the order prompt title, error title, prompt text, error
     * text, formula 1, formula 2. Kind 0 calls static b, and any value outside 0 to 6 falls
     * through to static a.
     */
    public final int kind;
    public final DVRecord record;

    public DataValidationSupplier(DVRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        DVRecord record = this.record;
        switch (kind) {
            case 0: {
                return DVRecord.b(record);
            }
            case 1: {
                return record.getPromptTitle();
            }
            case 2: {
                return record.getErrorTitle();
            }
            case 3: {
                return record.getPromptText();
            }
            case 4: {
                return record.getErrorText();
            }
            case 5: {
                return record.getFormula1();
            }
            case 6: {
                return record.getFormula2();
            }
        }
        return DVRecord.a(record);
    }
}
