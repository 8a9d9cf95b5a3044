/*
 * Supplier that reads one value from a held object, with a kind byte choosing the read. Kinds 0 to
 * 12 each cast the target to a fixed record, cell range, cursor or cluster type and call one
 * getter or static helper. Every other kind reads TickRecord's getZero1. The target's runtime type
 * must match its kind, or the cast throws ClassCastException. Primitive results are boxed into the
 * returned Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.SheetPropertiesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.xmlbeans.impl.store.Cursor;

public final class RecordFieldSupplier implements Supplier {
    /**
     * Selects the branch in get and is fixed at construction, so each instance always reads the
     * same value.
     */
    public final byte kind;
    public final Object target;

    public RecordFieldSupplier(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return ((BackupRecord)this.target).getBackup();
            }
            case 1: {
                return ((CellRangeAddressBase)this.target).getFirstColumn();
            }
            case 2: {
                // Passes the record to ColumnInfoRecord's static a helper instead of calling an
                // instance getter.
                return ColumnInfoRecord.a(((ColumnInfoRecord)this.target));
            }
            case 3: {
                return ((Cursor)this.target)._toNextAttribute();
            }
            case 4: {
                return DataItemRecord.b(((DataItemRecord)this.target));
            }
            case 5: {
                return ((EscherDggRecord.FileIdCluster)this.target).getNumShapeIdsUsed();
            }
            case 6: {
                return ((FontBasisRecord)this.target).getXBasis();
            }
            case 7: {
                return ((GutsRecord)this.target).getRowLevelMax();
            }
            case 8: {
                return ((NameCommentRecord)this.target).getCommentText();
            }
            case 9: {
                return ((NoteRecord)this.target).getAuthor();
            }
            case 10: {
                return PaletteRecord.a(((PaletteRecord)this.target));
            }
            case 11: {
                return ((SheetPropertiesRecord)this.target).getEmpty();
            }
            case 12: {
                return ((TextObjectRecord)this.target).getTextOrientation();
            }
            // Any kind outside 0 to 12, including negative bytes, falls through to this branch.
            default: {
                return ((TickRecord)this.target).getZero1();
            }
        }
    }
}
