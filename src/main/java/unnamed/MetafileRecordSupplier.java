/*
 * Provides one Supplier class that can stand in for many different property reads on POI metafile
 * and spreadsheet records. The caller supplies an untyped target and an integer kind. get() uses
 * the kind to decide which record type the target is cast to and which getter is called, so the
 * pair must agree. Results come back as Object, with primitive returns autoboxed. Nothing is
 * cached, so every call reads the record again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hemf.usermodel.HemfPicture;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hwmf.record.HwmfColorRef;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.usermodel.HwmfEmbedded;

public final class MetafileRecordSupplier implements Supplier {
    /**
     * Selects the branch in get() and so fixes both the runtime type target must have and the
     * getter used; for example, kind 6 means target must be an EmfSetMiterLimit and its miter
     * limit is returned.
     */
    public final int kind;
    /**
     * Held as Object so that one class serves every record type. A target whose class does not
     * match the kind is not rejected at construction; it fails with ClassCastException only when
     * get() runs.
     */
    public final Object target;

    public MetafileRecordSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((HemfComment.EmfComment) this.target).getCommentData();
            case 1:
                return ((HemfComment.EmfCommentDataMultiformats) this.target).getBounds();
            case 2:
                return ((HemfDraw.EmfSelectObject) this.target).getObjectIndex();
            case 3:
                return ((HemfDraw.EmfStrokePath) this.target).getBounds();
            case 4:
                return ((HemfMisc.EmfEof) this.target).getPalette();
            case 5:
                return ((HemfMisc.EmfSetBrushOrgEx) this.target).getOrigin();
            case 6:
                return ((HemfMisc.EmfSetMiterLimit) this.target).getMiterLimit();
            case 7:
                return ((HemfMisc.EmfSetWorldTransform) this.target).getXForm();
            case 8:
                return ((HemfPalette.EmfSetIcmMode) this.target).getIcmMode();
            case 9:
                return ((HemfPicture) this.target).getDefaultCharset();
            case 10:
                // Kinds 10 and 13 go through static helpers on the record classes instead of
                // instance getters, with the record passed as the argument.
                return HemfPlusBrush.EmfPlusSolidBrushData.a((HemfPlusBrush.EmfPlusSolidBrushData) this.target);
            case 11:
                return ((HemfPlusMisc.EmfPlusFlagOnly) this.target).getFlags();
            case 12:
                return ((HemfPlusObject.EmfPlusObjectData) this.target).isContinuedRecord();
            case 13:
                return HemfPlusRegion.EmfPlusRegionRect.a((HemfPlusRegion.EmfPlusRegionRect) this.target);
            case 14:
                return ((HemfWindowing.EmfSelectClipPath) this.target).getRegionMode();
            case 15:
                return ((HideObjRecord) this.target).getHideObj();
            case 16:
                return ((HwmfColorRef) this.target).getColor();
            case 17:
                return ((HwmfDraw.WmfEllipse) this.target).getBounds();
            case 18:
                return ((HwmfDraw.WmfLineTo) this.target).getPoint();
            case 19:
                return ((HwmfDraw.WmfMoveTo) this.target).getPoint();
            case 20:
                return ((HwmfDraw.WmfPolyPolygon) this.target).getPolyList();
            case 21:
                return ((HwmfDraw.WmfPolygon) this.target).getPoly();
            case 22:
                return ((HwmfDraw.WmfRectangle) this.target).getBounds();
            case 23:
                return ((HwmfDraw.WmfSelectObject) this.target).getObjectIndex();
            case 24:
                return ((HwmfEscape.WmfEscapeUnknownData) this.target).getEscapeDataBytes();
            case 25:
                return ((HwmfFill.WmfExtFloodFill) this.target).getMode();
            case 26:
                return ((HwmfFill.WmfInvertRegion) this.target).getRegionIndex();
            case 27:
                return ((HwmfFill.WmfPaintRegion) this.target).getRegionIndex();
            case 28:
                return ((HwmfFill.WmfSetPolyfillMode) this.target).getPolyFillMode();
            // Any kind outside 0 to 28, negatives included, is treated as an HwmfEmbedded and
            // returns its raw data.
            default:
                return ((HwmfEmbedded) this.target).getRawData();
        }
    }
}
