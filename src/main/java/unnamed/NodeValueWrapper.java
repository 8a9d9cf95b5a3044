/*
 * Exposes a PdfArray as a LocaleSource; getNode returns the same array it was given.
 */
package unnamed;

public final class NodeValueWrapper implements LocaleSource {
    public final PdfArray array;

    public NodeValueWrapper(PdfArray pdfArray) {
        this.array = pdfArray;
    }

    @Override
    public final AttributeValue getNode() {
        return this.array;
    }
}
