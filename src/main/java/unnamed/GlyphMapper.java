/*
 * Maps character codes to glyphs of a TrueType program, which is either embedded in the document
 * or supplied by a font mapper. The constructor looks for an embedded stream and parses it, and
 * when no program results it uses the match from the settings' font mapper. codeToGlyphId turns a
 * code into a CID through the parent's code map, then into a glyph id through the CID-to-GID
 * array, the program's glyph count or a Unicode cmap lookup, depending on the embedded and flag
 * state. Widths are scaled to a 1000-unit em, and the font matrix and bounding box are cached
 * after first use.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

public final class GlyphMapper extends DescendantFont {
    public final HashSet missingGlyphs;
    public BoundingBox cachedMatrix;
    public FontMatrix cachedTransform;
    public final int[] glyphIndexes;
    public final boolean cffFlag;
    public final boolean hasCffOutlines;
    public final FontInput program;
    public final IndexLookup widthTable;

    public GlyphMapper(AttributeConfig attributeConfig, CompositeFont parentFont) throws IOException {
        super(attributeConfig, parentFont);
        this.missingGlyphs = new HashSet();
        FontInput fontInput = null;
        FontDescriptor fontDescriptor = getFontDescriptor();
        ByteArraySource fontFile;
        if (fontDescriptor != null) {
            AttributeConfig dictionary = fontDescriptor.dictionary;
            AttributeValue value = dictionary.getEntry(AttributeKey.FONT_FILE_PRIMARY);
            // Each source is tried only when the one before gave no stream: the primary entry
            // first, then getFontFile, then the fallback entry.
            fontFile = value instanceof StreamValue ? new ByteArraySource((StreamValue) value) : null;
            if (fontFile == null) {
                fontFile = fontDescriptor.getFontFile();
            }
            if (fontFile == null) {
                AttributeValue value2 = dictionary.getEntry(AttributeKey.FONT_FILE_FALLBACK);
                fontFile = value2 instanceof StreamValue ? new ByteArraySource((StreamValue) value2) : null;
            }
        } else {
            fontFile = null;
        }
        boolean embeddedParsingFailed = false;
        if (fontFile != null) {
            try {
                // A parse failure is not fatal: cffFlag is set, fontInput stays null, and the font
                // mapper below supplies the program.
                fontInput = new TrueTypeParser(true, false).parse(fontFile.source.openStream());
                // An embedded font carrying a "CFF " table is flagged
                if (fontInput.tables.containsKey("CFF ")) {
                    // The parsed program is still kept in this case; cffFlag is the only thing
                    // that records it.
                    fontDescriptor.getFontName();
                    embeddedParsingFailed = true;
                }
            } catch (IOException unused) {
                getBaseFontName();
                embeddedParsingFailed = true;
            }
        }
        // This is true exactly when an embedded stream parsed, whatever tables it holds, and
        // isEmbedded reports this value.
        this.hasCffOutlines = fontInput != null;
        this.cffFlag = embeddedParsingFailed;
        // Without an embedded program, the mapper's match supplies the font. When the match has no
        // font, its callback object is cast and used instead.
        if (fontInput == null) {
            FontMapper mapper = LazySettingsProvider.getSettings();
            String name = getBaseFontName();
            FontDescriptor fontDescriptor2 = getFontDescriptor();
            CharacterCollection systemInfo = getSystemInfo();
            DefaultFontMapper defaultMapper = (DefaultFontMapper) mapper;
            FontMatch match = defaultMapper.findFont(name, fontDescriptor2, systemInfo);
            BaseFontFile matchedFont = match.font;
            if (matchedFont != null) {
                fontInput = (FontInput) matchedFont;
            } else {
                Object obj = match.callback;
                fontInput = (FontInput) obj;
            }
            if (match.isFallback) {
                fontInput.getName();
                getBaseFontName();
            }
        }
        this.program = fontInput;
        this.widthTable = fontInput.getUnicodeCmap();
        // This can be null, and codeToGlyphId checks for that before indexing.
        this.glyphIndexes = readCidToGidMap();
    }

    @Override
    public final FontMatrix getFontMatrix() {
        FontMatrix fontMatrix = this.cachedTransform;
        if (fontMatrix != null) {
            return fontMatrix;
        }
        // A scale of 0.001 maps 1000 glyph units to one text-space unit.
        FontMatrix fontMatrix2 = new FontMatrix(0.001f, 0.0f, 0.0f, 0.001f, 0.0f, 0.0f);
        this.cachedTransform = fontMatrix2;
        return fontMatrix2;
    }

    @Override
    public final float getWidthFromFont(int i) throws IOException {
        int glyphId = codeToGlyphId(i);
        FontInput font = this.program;
        float width = font.getAdvanceWidth(glyphId);
        int unitsPerEm = font.getUnitsPerEm();
        // Widths are normalized to 1000 units per em. For example, with 2048 units per em and an
        // advance of 1024, the result is 1000 / 2048 * 1024 = 500.
        return unitsPerEm != 1000 ? (1000.0f / unitsPerEm) * width : width;
    }

    @Override
    public final BoundingBox getBoundingBox() throws IOException {
        BoundingBox bBox = this.cachedMatrix;
        if (bBox == null) {
            FontRect rect;
            BoundingBox box;
            // The descriptor's box is used only when it exists and at least one coordinate is
            // non-zero. An all-zero box falls back to the program's own box.
            if (getFontDescriptor() != null && (rect = getFontDescriptor().getFontBox()) != null
                    && (Float.compare(rect.x1(), 0.0f) != 0 || Float.compare(rect.y1(), 0.0f) != 0
                    || Float.compare(rect.x2(), 0.0f) != 0 || Float.compare(rect.y2(), 0.0f) != 0)) {
                box = new BoundingBox(rect.x1(), rect.y1(), rect.x2(), rect.y2());
            } else {
                box = this.program.getBoundingBox();
            }
            this.cachedMatrix = box;
            return box;
        }
        return bBox;
    }

    @Override
    public final boolean isEmbedded() {
        return this.hasCffOutlines;
    }

    @Override
    public final int codeToCid(int i) {
        CodeMap codeMap = parent.codeMap;
        HashMap map = codeMap.singleMappings;
        HashMap map2 = codeMap.unicodeMappings;
        // When the code map holds only Unicode mappings, with no single or range entries, the
        // first code point of the mapped string becomes the CID. Otherwise, or when the code has
        // no mapping, toCid decides.
        if (map.isEmpty() && codeMap.rangeMappings.isEmpty() && !map2.isEmpty()) {
            String str = (String) map2.get(i);
            if (str != null) {
                return str.codePointAt(0);
            }
        }
        return codeMap.toCid(i);
    }

    @Override
    public final int codeToGlyphId(int i) throws IOException {
        boolean embedded = this.hasCffOutlines;
        int[] glyphIds = this.glyphIndexes;
        // When the program was not embedded and there is no CID-to-GID array or cffFlag is set,
        // the glyph is looked up by Unicode in the program's cmap.
        if (!embedded) {
            if (glyphIds == null || this.cffFlag) {
                String unicode = parent.toUnicode(i);
                // Each code without a Unicode value is added to missingGlyphs only once, and its
                // CID is returned as the glyph id.
                if (unicode == null) {
                    Integer boxedCode = Integer.valueOf(i);
                    HashSet hashSet = this.missingGlyphs;
                    if (!hashSet.contains(boxedCode)) {
                        hashSet.add(Integer.valueOf(i));
                        getBaseFontName();
                    }
                    return codeToCid(i);
                }
                return this.widthTable.getGlyphId(unicode.codePointAt(0));
            }
            getBaseFontName();
            int cid = codeToCid(i);
            // A CID at or beyond the array length falls through to glyph 0.
            if (cid < glyphIds.length) {
                return glyphIds[cid];
            }
        } else {
            int cid = codeToCid(i);
            // For an embedded program without an array, the CID is the glyph id when it is below
            // the glyph count; otherwise the result is glyph 0.
            if (glyphIds != null) {
                if (cid < glyphIds.length) {
                    return glyphIds[cid];
                }
            } else if (cid < this.program.getGlyphCount()) {
                return cid;
            }
        }
        // Glyph 0 is returned for any code that none of the branches above could map.
        return 0;
    }
}
