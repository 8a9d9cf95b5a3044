/*
 * Wraps the indexed setter of one of thirty XmlBeans list containers as a BiConsumer taking an
 * Integer index and a replacement element. The op chosen at construction decides both which
 * concrete class target must be and which set…Array method runs. Target is kept as the shared
 * XmlComplexContentImpl and cast only inside accept. The containers come from spreadsheet,
 * drawing, chart, presentation, word-processing and VML schemas, and each call replaces the
 * element already held at the given position. The compiler cannot check this pairing, so callers
 * must match op with the right target and element types.
 */
package unnamed;

import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class XmlArraySetter2 implements BiConsumer
{
    /**
     * Values 0 to 28 select the explicit cases, and every other value, negatives included, reaches
     * the default line-series data-point setter.
     */
    public final int op;
    /**
     * Held under the common base type so one class serves every container. A target whose class
     * differs from the one op expects throws ClassCastException inside accept.
     */
    public final XmlComplexContentImpl target;

    public XmlArraySetter2(XmlComplexContentImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    /**
     * object is the boxed index and value is the new element. A null index throws
     * NullPointerException while unboxing, and a value of the wrong element type throws
     * ClassCastException before the setter runs.
     */
    @Override
    public final void accept(Object object, Object value)
    {
        int op = this.op;
        XmlComplexContentImpl target = this.target;
        switch (op) {
            case 0:
                // Spreadsheet data-validation list, taking a CTDataValidation.
                CTDataValidationsImpl validations = (CTDataValidationsImpl) target;
                validations.setDataValidationArray(((Integer) object).intValue(), (CTDataValidation) value);
                return;
            case 1:
                // Workbook defined-name list. Op 9 sets names in an external-link container, which
                // uses a different element type.
                CTDefinedNamesImpl definedNames = (CTDefinedNamesImpl) target;
                definedNames.setDefinedNameArray(((Integer) object).intValue(), (CTDefinedName) value);
                return;
            case 2:
                // The doughnut chart's series setter takes CTPieSer elements, so value must be a
                // CTPieSer.
                CTDoughnutChartImpl doughnutChart = (CTDoughnutChartImpl) target;
                doughnutChart.setSerArray(((Integer) object).intValue(), (CTPieSer) value);
                return;
            case 3:
                // Dxf list of a styles part, whose value must be a CTDxf.
                CTDxfsImpl dxfs = (CTDxfsImpl) target;
                dxfs.setDxfArray(((Integer) object).intValue(), (CTDxf) value);
                return;
            case 4:
                // Drawing effect-style list, with element type CTEffectStyleItem.
                CTEffectStyleListImpl effectStyles = (CTEffectStyleListImpl) target;
                effectStyles.setEffectStyleArray(((Integer) object).intValue(), (CTEffectStyleItem) value);
                return;
            case 5:
                // Presentation embedded-font list, whose entries are CTEmbeddedFontListEntry.
                CTEmbeddedFontListImpl embeddedFonts = (CTEmbeddedFontListImpl) target;
                embeddedFonts.setEmbeddedFontArray(((Integer) object).intValue(), (CTEmbeddedFontListEntry) value);
                return;
            case 6:
                // Endnotes share the CTFtnEdn element type with the footnotes case, op 17, so the
                // cast alone cannot tell an endnote from a footnote.
                CTEndnotesImpl endnotes = (CTEndnotesImpl) target;
                endnotes.setEndnoteArray(((Integer) object).intValue(), (CTFtnEdn) value);
                return;
            case 7:
                // Presentation-namespace extension list. Op 8 calls a setter of the same name on
                // the spreadsheet-namespace classes, and the two cannot be swapped.
                CTExtensionListImpl extensions = (CTExtensionListImpl) target;
                extensions.setExtArray(((Integer) object).intValue(), (CTExtension) value);
                return;
            case 8:
                // Fully qualified names keep the spreadsheet CTExtensionListImpl and CTExtension
                // apart from the presentation types imported for op 7.
                org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl sheetExtensions = (org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) target;
                sheetExtensions.setExtArray(((Integer) object).intValue(), (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension) value);
                return;
            case 9:
                // External-link defined names take CTExternalDefinedName, not the CTDefinedName
                // used by op 1.
                CTExternalDefinedNamesImpl externalDefinedNames = (CTExternalDefinedNamesImpl) target;
                externalDefinedNames.setDefinedNameArray(((Integer) object).intValue(), (CTExternalDefinedName) value);
                return;
            case 10:
                // Workbook list of external references.
                CTExternalReferencesImpl externalReferences = (CTExternalReferencesImpl) target;
                externalReferences.setExternalReferenceArray(((Integer) object).intValue(), (CTExternalReference) value);
                return;
            case 11:
                // Ops 11 to 13 cover three nested levels of cached external data: cells within a
                // row, rows within sheet data, and sheet data within the data set.
                CTExternalRowImpl externalRow = (CTExternalRowImpl) target;
                externalRow.setCellArray(((Integer) object).intValue(), (CTExternalCell) value);
                return;
            case 12:
                // Middle level, setting one CTExternalRow inside a cached sheet.
                CTExternalSheetDataImpl externalSheetData = (CTExternalSheetDataImpl) target;
                externalSheetData.setRowArray(((Integer) object).intValue(), (CTExternalRow) value);
                return;
            case 13:
                // Top level, setting one cached sheet inside the external data set.
                CTExternalSheetDataSetImpl externalSheetDataSet = (CTExternalSheetDataSetImpl) target;
                externalSheetDataSet.setSheetDataArray(((Integer) object).intValue(), (CTExternalSheetData) value);
                return;
            case 14:
                // External sheet-name list, with element type CTExternalSheetName.
                CTExternalSheetNamesImpl externalSheetNames = (CTExternalSheetNamesImpl) target;
                externalSheetNames.setSheetNameArray(((Integer) object).intValue(), (CTExternalSheetName) value);
                return;
            case 15:
                // Styles fill list, taking a CTFill.
                CTFillsImpl fills = (CTFillsImpl) target;
                fills.setFillArray(((Integer) object).intValue(), (CTFill) value);
                return;
            case 16:
                // Styles font list, whose value must be the spreadsheet CTFont imported above.
                CTFontsImpl fonts = (CTFontsImpl) target;
                fonts.setFontArray(((Integer) object).intValue(), (CTFont) value);
                return;
            case 17:
                // Footnotes counterpart of op 6, with the same CTFtnEdn element type.
                CTFootnotesImpl footnotes = (CTFootnotesImpl) target;
                footnotes.setFootnoteArray(((Integer) object).intValue(), (CTFtnEdn) value);
                return;
            case 18:
                // VML formula list, with element type CTF set through setFArray.
                CTFormulasImpl formulas = (CTFormulasImpl) target;
                formulas.setFArray(((Integer) object).intValue(), (CTF) value);
                return;
            case 19:
                // Drawing geometry-guide list of CTGeomGuide elements.
                CTGeomGuideListImpl geomGuides = (CTGeomGuideListImpl) target;
                geomGuides.setGdArray(((Integer) object).intValue(), (CTGeomGuide) value);
                return;
            case 20:
                // Gradient stop list of CTGradientStop elements.
                CTGradientStopListImpl gradientStops = (CTGradientStopListImpl) target;
                gradientStops.setGsArray(((Integer) object).intValue(), (CTGradientStop) value);
                return;
            case 21:
                // VML handle list, with element type CTH set through setHArray.
                CTHandlesImpl handles = (CTHandlesImpl) target;
                handles.setHArray(((Integer) object).intValue(), (CTH) value);
                return;
            case 22:
                // Sheet hyperlink list.
                CTHyperlinksImpl hyperlinks = (CTHyperlinksImpl) target;
                hyperlinks.setHyperlinkArray(((Integer) object).intValue(), (CTHyperlink) value);
                return;
            case 23:
                // An icon set holds its values as CTCfvo elements, and the index is their position
                // within this one icon set.
                CTIconSetImpl iconSet = (CTIconSetImpl) target;
                iconSet.setCfvoArray(((Integer) object).intValue(), (CTCfvo) value);
                return;
            case 24:
                // Ignored-error list, taking a CTIgnoredError.
                CTIgnoredErrorsImpl ignoredErrors = (CTIgnoredErrorsImpl) target;
                ignoredErrors.setIgnoredErrorArray(((Integer) object).intValue(), (CTIgnoredError) value);
                return;
            case 25:
                // Indexed color palette, where the index is the slot among the rgbColor children,
                // so replacing one changes the color at that slot.
                CTIndexedColorsImpl indexedColors = (CTIndexedColorsImpl) target;
                indexedColors.setRgbColorArray(((Integer) object).intValue(), (CTRgbColor) value);
                return;
            case 26:
                // Item list of CTItem elements.
                CTItemsImpl items = (CTItemsImpl) target;
                items.setItemArray(((Integer) object).intValue(), (CTItem) value);
                return;
            case 27:
                // Word-processing latent styles, setting one CTLsdException.
                CTLatentStylesImpl latentStyles = (CTLatentStylesImpl) target;
                latentStyles.setLsdExceptionArray(((Integer) object).intValue(), (CTLsdException) value);
                return;
            case 28:
                // Chart legend entries, taking a CTLegendEntry.
                CTLegendImpl legend = (CTLegendImpl) target;
                legend.setLegendEntryArray(((Integer) object).intValue(), (CTLegendEntry) value);
                return;
            default:
                // Any op outside 0 to 28 treats target as a line-chart series and sets a data
                // point. If op and target do not match, the cast here throws ClassCastException.
                CTLineSerImpl lineSer = (CTLineSerImpl) target;
                lineSer.setDPtArray(((Integer) object).intValue(), (CTDPt) value);
        }
    }
}
