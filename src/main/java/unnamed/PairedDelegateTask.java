/*
 * PdfXObjectWrapper subclass that adds nothing and passes a byte source and an attribute key to
 * the parent constructor.
 */
package unnamed;

public final class PairedDelegateTask extends PdfXObjectWrapper {
    public PairedDelegateTask(ByteArraySource byteArraySource, AttributeKey attributeKey) {
        super(byteArraySource, attributeKey);
    }
}
