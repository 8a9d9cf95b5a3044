/*
 * Holds a settable PdfArray and returns it as its dictionary; the value is null until assigned.
 */
package unnamed;

public final class DictionaryHolder implements LocaleSource {
    public PdfArray dictionary;

    @Override
    public final AttributeValue getDictionary() {
        return this.dictionary;
    }
}
