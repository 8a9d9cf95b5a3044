/*
 * Holds a line dash pattern as a float array plus an integer phase, and writes it back as a PDF
 * array of the form [dashes phase].
 */
package unnamed;

import java.util.Arrays;

public final class PdfLineDashPattern implements LocaleSource {

    public final float[] dashArray;
    public final int phase;

    public PdfLineDashPattern(PdfArray pdfDashPattern, int initialPhase) {
        // The floats are read from pdfDashPattern once, at construction; the phase is kept as
        // given.
        this.dashArray = pdfDashPattern.toFloats();
        this.phase = initialPhase;
    }

    /**
     * Example: dashes {3, 2} and phase 1 give an outer array whose first item is an inner array of
     * floats 3 and 2 and whose second item is the integer 1.
     */
    @Override
    public final AttributeValue toPdfObject() {
        PdfArray pdfLineDashPattern = new PdfArray();
        PdfArray dashPattern = new PdfArray();
        dashPattern.items.clear();
        for (float f : this.dashArray) {
            dashPattern.add(new PdfFloat(f));
        }
        pdfLineDashPattern.add(dashPattern);
        pdfLineDashPattern.add(PdfInteger.of(this.phase));
        return pdfLineDashPattern;

    }

    @Override
    public final String toString() {
        return StringHelper.appendInt(new StringBuilder("PDLineDashPattern{array=").append(Arrays.toString(this.dashArray)).append(", phase="), "}", this.phase);
    }
}
