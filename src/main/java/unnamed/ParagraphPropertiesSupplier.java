/*
 * Supplies one spacing element of a DrawingML paragraph's properties, chosen by action. Actions 0,
 * 1 and 4 add new space-before, line spacing and space-after elements. Actions 2 and 3 and the
 * default read space-before, space-after and line spacing.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class ParagraphPropertiesSupplier implements Supplier {
    public final CTTextParagraphProperties properties;

    public final int action;

    public ParagraphPropertiesSupplier(CTTextParagraphProperties properties, int action) {
        this.action = action;
        this.properties = properties;
    }

    @Override
    public final Object get() {
        CTTextParagraphProperties properties = this.properties;
        switch (this.action) {
            case 0:
                // The add cases change the properties object on each call; the read cases leave it
                // unchanged.
                return properties.addNewSpcBef();
            case 1:
                return properties.addNewLnSpc();
            case 2:
                return properties.getSpcBef();
            case 3:
                return properties.getSpcAft();
            case 4:
                return properties.addNewSpcAft();
            default:
                return properties.getLnSpc();
        }
    }
}
