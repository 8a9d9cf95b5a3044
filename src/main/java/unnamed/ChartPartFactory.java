package unnamed;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFChart;

/**
 * Creates XSSFChart instances for package's part.
 */
public final class ChartPartFactory implements POIXMLRelation.NoArgConstructor {
    /**
     * Creates XSSFChart instances for package's part.
     */
    @Override
    public POIXMLDocumentPart init() {
        return new XSSFChart();
    }
}
