/*
 * Wraps either an AttributeConfig or a PdfArray as a LocaleSource and forwards getBase and
 * toString to it unchanged.
 */
package unnamed;

public class DelegatingCosObject implements LocaleSource {
    LocaleSource delegate;

    public DelegatingCosObject(AttributeConfig attributeConfig) {
        this.delegate = attributeConfig;
    }

    public DelegatingCosObject(PdfArray pdfArray) {
        this.delegate = pdfArray;
    }

    @Override
    public AttributeValue getBase() {
        return this.delegate.getBase();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
