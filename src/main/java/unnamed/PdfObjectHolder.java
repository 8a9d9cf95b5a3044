/*
 * Holds an attribute dictionary and resolves the object stored under its EMBEDDED_FONT key. The
 * no-argument constructor creates a new dictionary and sets its TYPE; the other constructor adopts
 * the given dictionary as is. Both setters write the same key, so whichever runs last decides what
 * resolveFontDescriptor finds.
 */
package unnamed;

import java.io.IOException;

public class PdfObjectHolder implements LocaleSource {
    public static final String TYPE_NAME = "";

    private final AttributeConfig dictionary;

    public PdfObjectHolder() {
        dictionary = new AttributeConfig();
        dictionary.setString(AttributeKey.TYPE, "");
    }

    public PdfObjectHolder(AttributeConfig dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public AttributeConfig getDictionary() {
        return dictionary;
    }

    public LocaleSource resolveFontDescriptor() {
        AttributeValue resourcesDictionary = getDictionary().getItem(AttributeKey.EMBEDDED_FONT);

        // Only dictionary values are resolved; a missing value, any other type, or an IOException
        // yields null.
        if (resourcesDictionary instanceof AttributeConfig) {
            try {
                // Stream values first try the XObject wrapper and fall back to the plain
                // dictionary path when it returns null.
                if (resourcesDictionary instanceof AttributeStream) {
                    PdfXObjectWrapper xObjectDecoder = PdfXObjectWrapper.createXObject(
                            resourcesDictionary,
                            null);

                    if (xObjectDecoder != null) {
                        return xObjectDecoder;
                    }
                }
                AttributeConfig fontDictionary = (AttributeConfig) resourcesDictionary;
                BaseConfig descriptor = BaseConfig.create(fontDictionary);

                // A ProxyKeyManager result is returned only when TYPE equals EXPECTED_TYPE.
                if (descriptor instanceof ProxyKeyManager) {
                    AttributeValue subtypeValue = fontDictionary.getItem(AttributeKey.TYPE);
                    if (!AttributeKey.EXPECTED_TYPE.equals(subtypeValue)) {
                        return null;
                    }
                }
                return descriptor;
            } catch (IOException exception) {
            }
        }
        return null;
    }

    public void setEmbeddedFont(BaseConfig fontDescriptor) {
        getDictionary().setItem(AttributeKey.EMBEDDED_FONT, fontDescriptor);
    }

    public void setEmbeddedFontProgram(PdfXObjectWrapper fontProgram) {
        getDictionary().setItem(AttributeKey.EMBEDDED_FONT, fontProgram);
    }
}
