/*
 * Handles an operator that sets the current font: it stores the size from the second operand on
 * the graphics state, then resolves the font named by the first operand. A surviving soft-cached
 * instance is reused; otherwise the font is built from the font dictionary by createCidFont.
 * Cached fonts live in the resource context's values map under the key from lookupSetter, or in
 * the lookup's own cache under the font name when that key is null.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class CachedOperator extends FunctionBase {

  @Override
  public final String name() {
    return "";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void evaluate(PdfOperator operator, List<AttributeValue> operands) throws IOException {
    // Fewer than two operands throws OperandCountException; operands past the second are ignored.
    if (operands.size() < 2) {
      throw new OperandCountException(operator, operands);
    }
    AttributeValue fontName = operands.get(0);
    AttributeValue fontSize = operands.get(1);
    // A wrong operand type returns before the size is set, so the graphics state keeps its
    // previous size and font.
    if (!(fontName instanceof AttributeKey) || !(fontSize instanceof JsonNumber)) {
      return; // operands of the wrong type are ignored
    }
    float size = ((JsonNumber) fontSize).floatValue();
    // The size is set before the font is resolved and stays set even when the font resolves to
    // null.
    context.getGraphicsState().fontState.size = size;

    ResourceLookup resourceLookup = context.resources;
    CidFont font = null;
    CacheKey resourceCacheKey = null;
    HashMap<AttributeKey, SoftReference<CidFont>> globalFontCache = resourceLookup.cache;
    // A null key selects the name-keyed cache. A non-null key selects the context cache only when
    // a context exists; with no context nothing is cached and the font is rebuilt on every call.
    resourceCacheKey = resourceLookup.lookupSetter(AttributeKey.ROOT, (AttributeKey) fontName);

    ResourceContext resourceContext = resourceLookup.context;
    if (resourceContext != null && resourceCacheKey != null) {
      // check the resource context cache for keyed entries
      SoftReference<CidFont> softRef =
          (SoftReference<CidFont>) resourceContext.values.get(resourceCacheKey);
      if (softRef != null) {
        font = softRef.get();
      }
      // A cleared soft reference and a cached null both fall through to building the font again.
      if (font != null) {
        context.getGraphicsState().fontState.font = font;
        return;
      }
    } else if (resourceCacheKey == null) {
      // entries without a cache key are cached by name in the lookup itself
      SoftReference<CidFont> softRef = globalFontCache.get((AttributeKey) fontName);
      if (softRef != null) {
        font = softRef.get();
      }
      if (font != null) {
        context.getGraphicsState().fontState.font = font;
        return;
      }
    }
    AttributeValue fontDict = resourceLookup.lookupValue(AttributeKey.ROOT, (AttributeKey) fontName);
    // Only a dictionary value yields a font; anything else leaves font null, and that null is
    // still cached and set on the graphics state.
    font =
        fontDict instanceof AttributeConfig
            ? createCidFont((AttributeConfig) fontDict, resourceContext)
            : null;
    // A SoftReference to null returns null from get(), so a failed lookup is tried again on the
    // next call rather than remembered.
    if (resourceContext != null && resourceCacheKey != null) {
      // store in the resource context cache
      resourceContext.values.put(resourceCacheKey, new SoftReference<CidFont>(font));
    } else if (resourceCacheKey == null) {
      // store in the lookup's own cache
      globalFontCache.put((AttributeKey) fontName, new SoftReference<CidFont>(font));
    }
    context.getGraphicsState().fontState.font = font;
  }

    /**
     * Picks the font class from Subtype; an absent or unrecognized subtype falls back to
     * Type1Font, and the two CID descendant subtypes go to IoFailures.error, returning null if
     * that call returns.
     */
    public static PdfFont createCidFont(AttributeConfig dictionary, ResourceContext resources) throws IOException {
        AttributeKey typeKey = AttributeKey.TYPE;
        AttributeKey fontKey = AttributeKey.FONT;
        AttributeValue typeValue = dictionary.getValue(typeKey);
        AttributeKey type;
        if (typeValue instanceof AttributeKey) {
            type = (AttributeKey) typeValue;
        } else {
            type = fontKey;
        }
        if (!fontKey.equals(type)) {
            String typeName = type.name;
        }

        AttributeKey subtype = dictionary.getName(AttributeKey.SUBTYPE);
        if (AttributeKey.TYPE1.equals(subtype)) {
            AttributeValue descriptor = dictionary.getValue(AttributeKey.FONT_DESC);
            if (descriptor instanceof AttributeConfig) {
                AttributeConfig descriptorConfig = (AttributeConfig) descriptor;
                AttributeKey fontFileKey = AttributeKey.FONT_FILE3;
                // A FontFile3 entry in the descriptor selects CompactType1Font; the
                // multiple-master branch below makes the same check.
                if (descriptorConfig.items.containsKey(fontFileKey)) {
                    return new CompactType1Font(dictionary);
                }
            }

            return new Type1Font(dictionary);
        } else if (AttributeKey.MM_TYPE1.equals(subtype)) {
            AttributeValue descriptor = dictionary.getValue(AttributeKey.FONT_DESC);
            if (descriptor instanceof AttributeConfig) {
                AttributeConfig descriptorConfig = (AttributeConfig) descriptor;
                AttributeKey fontFileKey = AttributeKey.FONT_FILE3;
                if (descriptorConfig.items.containsKey(fontFileKey)) {
                    return new CompactType1Font(dictionary);
                }
            }

            return new MultipleMasterType1Font(dictionary);
        } else if (AttributeKey.TRUE_TYPE.equals(subtype)) {
            return new TrueTypeFont(dictionary);
        } else if (AttributeKey.TYPE3.equals(subtype)) {
            // This is the only font class that is given the resource context.
            return new PdfFontWrapper(dictionary, resources);
        } else if (AttributeKey.TYPE0.equals(subtype)) {
            return new Type0Font(dictionary);
        } else {
            if (!AttributeKey.CID_FONT_TYPE0.equals(subtype)) {
                if (!AttributeKey.CID_FONT_TYPE2.equals(subtype)) {
                    Objects.toString(subtype);
                    return new Type1Font(dictionary);
                }

                IoFailures.error("Type 2 descendant font not allowed");
            } else {
                IoFailures.error("Type 0 descendant font not allowed");
            }

            return null;
        }
    }
}
