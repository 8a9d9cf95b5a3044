/*
 * Creates a new, empty EMF record object on each get call, with the record type fixed by the
 * integer mode given at construction. The instance holds no other state, so one factory per record
 * type can be kept and called repeatedly, and each call yields a distinct object. Drawing, fill,
 * text, windowing, comment and miscellaneous records all come out typed only as Object, so callers
 * cast to the class they expect.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emf.HemfWindowing;

/**
 * The mode is the only field and selects the record class. It is not validated, so an unknown
 * value still yields a record rather than an error.
 */
public final class EmfRecordFactory implements Supplier {
    public final int mode;

    public EmfRecordFactory(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Modes 0 to 28 each name one record class. Any other value, such as 29 or -1, reaches the
        // default branch and creates an end-of-file record. The cases are listed out of numeric
        // order, which has no effect because the switch dispatches by value.
        switch (this.mode) {
            default: {
                // Each branch builds its object with the no-argument constructor, so nothing is
                // shared between calls.
                return new HemfMisc.EmfEof();
            }
            case 10: {
                return new HemfDraw.EmfAbortPath();
            }
            case 19: {
                return new HemfFill.EmfBitBlt();
            }
            case 2: {
                return new HemfDraw.EmfCloseFigure();
            }
            case 11: {
                return new HemfComment.EmfComment();
            }
            case 0: {
                return new HemfDraw.EmfEndPath();
            }
            case 24: {
                return new HemfText.EmfExtCreateFontIndirectW();
            }
            case 17: {
                return new HemfFill.EmfExtSelectClipRgn();
            }
            case 25: {
                return new HemfText.EmfExtTextOutA();
            }
            case 26: {
                return new HemfText.EmfExtTextOutW();
            }
            case 3: {
                return new HemfDraw.EmfFillPath();
            }
            case 12: {
                return new HemfFill.EmfFillRgn();
            }
            case 6: {
                return new HemfDraw.EmfFlattenPath();
            }
            case 14: {
                return new HemfFill.EmfFrameRgn();
            }
            case 15: {
                return new HemfFill.EmfInvertRgn();
            }
            case 16: {
                return new HemfFill.EmfPaintRgn();
            }
            case 27: {
                return new HemfDraw.EmfPolyBezier16();
            }
            case 28: {
                return new HemfDraw.EmfPolygon16();
            }
            case 23: {
                return new HemfDraw.EmfPolyPolygon();
            }
            case 13: {
                return new HemfDraw.EmfPolyPolyline();
            }
            case 1: {
                return new HemfDraw.EmfPolylineTo();
            }
            case 9: {
                return new HemfWindowing.EmfSelectClipPath();
            }
            case 18: {
                return new HemfMisc.EmfSetBrushOrgEx();
            }
            case 21: {
                return new HemfFill.EmfSetDiBitsToDevice();
            }
            case 7: {
                return new HemfWindowing.EmfSetViewportOrgEx();
            }
            case 20: {
                return new HemfFill.EmfStretchBlt();
            }
            case 22: {
                return new HemfFill.EmfStretchDiBits();
            }
            case 4: {
                return new HemfDraw.EmfStrokeAndFillPath();
            }
            case 5: {
                return new HemfDraw.EmfStrokePath();
            }
            case 8: {
                return new HemfDraw.EmfWidenPath();
            }
        }
    }
}
