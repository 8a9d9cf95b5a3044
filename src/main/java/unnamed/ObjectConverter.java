/*
 * Packs many unrelated one-argument conversions into a single Function, selected by the mode fixed
 * at construction. Modes 0 through 8 read properties of an xmlbeans DOM node through static
 * DomImpl helpers. Other modes copy POI records, build Visio geometry rows, wrap numbers as
 * formula values, or turn paths, entries and enums into files or names. The argument is cast to
 * the type the mode expects, so a mismatched object throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.nio.file.Path;
import java.text.AttributedCharacterIterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.LineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class ObjectConverter implements Function
{
    public final int mode;

    public ObjectConverter(final int mode) {
        this.mode = mode;
    }
    

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            // The default branch also serves every mode below 0 or above 28, so a MoveTo row is
            // built for any unlisted selector.
            default: {
                return new MoveTo((RowType)o);
            }
            case 28: {
                return new LineTo((RowType)o);
            }
            case 27: {
                return new ArcTo((RowType)o);
            }
            case 26: {
                // The cast only checks that the entry's value is a GenericRecordHandler; the entry
                // itself is left unchanged.
                return (GenericRecordJsonWriter.GenericRecordHandler)((Map.Entry)o).getValue();
            }
            case 25: {
                // The Integer argument is unboxed before construction, so a null argument throws
                // NullPointerException.
                return new NumberEval((int) o);
            }
            case 24: {
                return ForkedEvaluator.a((ForkedEvaluator) o);
            }
            case 23: {
                return ((Path) o).toFile();
            }
            case 22: {
                return FileUtils.l((String) o);
            }
            case 21: {
                // This is an identity mapping that rejects null: requireNonNull throws
                // NullPointerException, and otherwise the same filter instance is returned.
                final IOFileFilter filter = (IOFileFilter) o;
                Objects.requireNonNull(filter);
                return filter;
            }
            case 20: {
                // Modes 14, 15, 18, 19 and 20 return copies made by copy methods or copy
                // constructors, so later changes to the result leave the input untouched.
                return ((CellRangeAddress) o).copy();
            }
            case 19: {
                return new ExtSSTRecord.InfoSubRecord((ExtSSTRecord.InfoSubRecord)o);
            }
            case 18: {
                return new PhRun((PhRun)o);
            }
            case 17: {
                return EscherRecordTypes.a((EscherRecordTypes)o);
            }
            case 16: {
                // Returns the boxed numeric property id rather than the enum constant itself.
                return ((EscherPropertyTypes)o).getPropertyId();
            }
            case 15: {
                return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster)o);
            }
            case 14: {
                return ((EscherRecord) o).copy();
            }
            case 13: {
                // Works for any enum type and returns the constant's declared name.
                return ((Enum) o).name();
            }
            case 12: {
                return ((Entry) o).getName();
            }
            case 11: {
                return DummyGraphics2d.b((AttributedCharacterIterator.Attribute) o);
            }
            case 10: {
                return DrawPaint.applyColorTransform((ColorStyle) o);
            }
            case 9: {
                return DrawPaint.b((ColorStyle) o);
            }
            case 8: {
                // Modes 0 through 8 share one pattern: the node is passed to a static DomImpl
                // helper, and that helper's result is returned, boxed if it is primitive.
                return DomImpl.node_getNodeValue((DomImpl.Dom)o);
            }
            case 7: {
                return DomImpl.getXmlObject((DomImpl.Dom)o);
            }
            case 6: {
                return DomImpl.node_getLastChild((DomImpl.Dom)o);
            }
            case 5: {
                return DomImpl.attr_getOwnerElement((DomImpl.Dom)o);
            }
            case 4: {
                return DomImpl.getXmlCursor((DomImpl.Dom)o);
            }
            case 3: {
                return DomImpl.childNodes_getLength((DomImpl.Dom)o);
            }
            case 2: {
                return DomImpl.node_getNextSibling((DomImpl.Dom)o);
            }
            case 1: {
                return DomImpl.impl_saajCallback_getSaajData((DomImpl.Dom)o);
            }
            case 0: {
                return DomImpl.node_hasAttributes((DomImpl.Dom)o);
            }
        }
    }
}
