package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A gateway to XObjects (e.g. Images and Forms), this class wraps dictionaries to provide
 * type-safe low-level access to their contents.
 */
public class PdfXObjectWrapper implements LocaleSource {
    public final ByteArraySource contents;

    /**
     * Creates a new XObject wrapper for the given COS stream and type.
     *
     * @param contents the stream to wrap
     * @param objectType the value of the Subtype key
     */
    public PdfXObjectWrapper(PdfStream contents, AttributeKey objectType) {
        this.contents = new ByteArraySource(contents);
        contents.setName(AttributeKey.TYPE, AttributeKey.XOBJECT.name);
        contents.setName(AttributeKey.SUBTYPE, objectType.name);
    }

    /**
     * Returns an appropriate wrapper for the given XObject, or null.
     *
     * @param object a COS XObject
     * @param resources the resources of the XObject, may be null
     */
    public static PdfXObjectWrapper createXObject(AttributeValue object, ResourceLookup resources) throws IOException {
        if (object == null) {
            return null;
        } else if (object instanceof PdfStream) {
            PdfStream dictionary = (PdfStream) object;
            String subType = dictionary.getNameAsString(AttributeKey.SUBTYPE);
            if (AttributeKey.IMAGE.name.equals(subType)) {
                PairedDelegateTask image = new PairedDelegateTask(new ByteArraySource(dictionary), AttributeKey.IMAGE);

                List importantFilters = null;
                AttributeValue filter = dictionary.getObject(AttributeKey.FILTER);
                if (filter instanceof AttributeKey)
                {
                    AttributeKey p = (AttributeKey) filter;
                    importantFilters = new DictionaryBackedList<>(p, p, dictionary, AttributeKey.FILTER);
                }
                else if (filter instanceof PdfArray)
                {
                    PdfArray array = (PdfArray) filter;
                    importantFilters = new ArrayList<>(array.elements);
                }
                if (importantFilters != null && !importantFilters.isEmpty()
                        && AttributeKey.JPX_DECODE.equals(importantFilters.get(importantFilters.size() - 1)))
                {
                    // a missing key is filled in from the parameters of the last decode step
                    for (AttributeKey ignore : Arrays.asList(AttributeKey.WIDTH, AttributeKey.HEIGHT, AttributeKey.COLORSPACE))
                    {
                        if (!dictionary.items.containsKey(ignore))
                        {
                            DecodingInputStream stream = null;
                            try
                            {
                                stream = dictionary.openStream();
                                List<FilterResult> results = stream.results;
                                dictionary.addAll((results.isEmpty() ? FilterResult.EMPTY : results.get(results.size() - 1)).parameters);
                            }
                            finally
                            {
                                ImageOutputConfig.closeQuietly(stream);
                            }
                            break;
                        }
                    }
                }
                return image;
            } else if (AttributeKey.FORM.name.equals(subType)) {
                ResourceContext resources2 = resources != null ? resources.context : null;
                AttributeConfig grp = dictionary.getDictionary(AttributeKey.GROUP);
                if (grp != null && AttributeKey.TRANSPARENCY.equals(grp.getAttributeKey(AttributeKey.S))) {
                    return new TemplateSession(dictionary, resources2);
                } else {
                    return new FormObject(dictionary, resources2);
                }
            } else if (AttributeKey.PS.name.equals(subType)) {
                return new PostScriptObject(dictionary, AttributeKey.PS);
            } else {
                IoFailures.e("Invalid XObject Subtype: " + subType);
                return null;
            }
        } else {
            IoFailures.e("Unexpected object type: " + object.getClass().getName());
            return null;
        }
    }

    @Override
    public final AttributeValue getBase() {
        return contents.stream;
    }

    /**
     * Creates a new XObject wrapper for the given stream and type.
     *
     * @param contents the stream to wrap
     * @param objectType the value of the Subtype key
     */
    public PdfXObjectWrapper(ByteArraySource contents, AttributeKey objectType) {
        this.contents = contents;
        AttributeConfig dictionary = contents.stream;
        dictionary.setName(AttributeKey.TYPE, AttributeKey.XOBJECT.name);
        dictionary.setName(AttributeKey.SUBTYPE, objectType.name);
    }
}
