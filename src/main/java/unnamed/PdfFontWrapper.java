/*
 * Font object for a PDF font dictionary whose glyphs are drawn by content streams in its CharProcs
 * dictionary. The constructor runs loadFont to choose the encoding. The font matrix, bounding box
 * and CharProcs dictionary are looked up on first use and cached in fields. A width comes from the
 * Widths array when the code lies between FirstChar and LastChar; otherwise from the descriptor's
 * MissingWidth; otherwise from the glyph's own stream. getDisplacement maps that width through the
 * font matrix.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PdfFontWrapper extends PdfSimpleFont {
    public ResourceLookup descriptor;
    public final ResourceContext sourceProvider;
    public FontMatrix fontMatrix;
    public BoundingBox fontBBox;
    /**
     * Cached CharProcs dictionary, filled on first lookup by getBoundingBox or getGlyphWidth. It
     * stays null when the entry is absent, so the lookup repeats on each call.
     */
    public AttributeConfig resourceDict;

    public PdfFontWrapper(final AttributeConfig dictionary, final ResourceContext provider) throws IOException {
        super(dictionary);
        this.sourceProvider = provider;
        loadFont();
    }

    @Override
    public final void loadFont() throws IOException {
        final PdfObject fontFileObj = this.attributes.getDictionaryObject(AttributeKey.ENCODING);
        // A name selects a predefined encoding and a dictionary builds a DictEncoding. Any other
        // or missing value leaves encoding unchanged, and getGlyphWidth returns 0 while it is
        // null.
        if (fontFileObj instanceof AttributeKey name) {
            this.encoding = FontEncoding.forName(name);
        } else if (fontFileObj instanceof AttributeConfig dict) {
            this.encoding = new DictEncoding(dict);
        }
        this.glyphList = GlyphNameList.DEFAULT;
    }

    @Override
    public final FontMatrix getFontMatrix() {
        if (this.fontMatrix == null) {
            final AttributeConfig attrs = this.attributes;
            final PdfArray matrixArray = attrs.getArray(AttributeKey.FONT_MATRIX);
            // The matrix is used only when FontMatrix has exactly six entries that are all
            // numbers. For example, [0.001 0 0 0.001 0 0] is used as given, while a five-entry
            // array, or one holding a name, falls back to DEFAULT_FONT_MATRIX. The loop walks a
            // copy of the list.
            if (matrixArray != null && matrixArray.objects.size() == 6) {
                boolean allNumbers = true;
                for (final Object element : new ArrayList<>(matrixArray.objects)) {
                    if (!(element instanceof JsonNumber)) {
                        allNumbers = false;
                        break;
                    }
                }
                if (allNumbers) {
                    this.fontMatrix = FontMatrix.fromArray(matrixArray);
                } else {
                    this.fontMatrix = PdfFont.DEFAULT_FONT_MATRIX;
                }
            } else {
                this.fontMatrix = PdfFont.DEFAULT_FONT_MATRIX;
            }
        }
        return this.fontMatrix;
    }

    @Override
    public final int readByte(final ByteArrayInputStream input) throws IOException {
        // One byte per code: values 0 to 255, or -1 at the end of the input.
        return input.read();
    }

    @Override
    public final boolean isFixedWidth() {
        return false;
    }

    @Override
    public final boolean isVertical() {
        return false;
    }

    @Override
    public final float getHorizontalOffset(final int code) throws IOException {
        final AttributeConfig attrs = this.attributes;
        // FirstChar and LastChar default to -1 when missing. Example: with FirstChar 32 and
        // LastChar 126, code 65 reads Widths index 33; a null entry or an index past the end of
        // the list gives 0.
        final int systemCidHeight = attrs.getInt(AttributeKey.FIRST_CHAR, null, -1);
        final int systemCidOffset = attrs.getInt(AttributeKey.LAST_CHAR, null, -1);
        final List<Float> longs = getWidths();
        if (!longs.isEmpty() && code >= systemCidHeight && code <= systemCidOffset) {
            final int currentCid = code - systemCidHeight;
            if (currentCid < longs.size()) {
                final Float name = longs.get(currentCid);
                return name != null ? name : 0.0f;
            }
            return 0.0f;
        }
        // Codes outside the range, or an empty Widths list, use MissingWidth (0 if absent) when a
        // descriptor exists. Only without a descriptor does the width come from the glyph stream.
        if (this.fontDescriptor != null) {
            return this.fontDescriptor.dictionary.getFloat(AttributeKey.MISSING_WIDTH, 0.0f);
        }
        return this.getGlyphWidth(code);
    }

    @Override
    public final BoundingBox getBoundingBox() {
        if (this.fontBBox == null) {
            final AttributeKey key = AttributeKey.FONT_BBOX;
            final AttributeConfig dict = this.attributes;
            final PdfObject arrayNode = dict.getDictionaryObject(key);
            PdfRectangle bbox;
            if (arrayNode instanceof PdfArray PdfArray1) {
                bbox = new PdfRectangle(PdfArray1);
            } else {
                bbox = null;
            }
            if (bbox == null) {
                // A missing or non-array FontBBox becomes a default BoundingBox.
                this.fontBBox = new BoundingBox();
            } else {
                final PdfArray array = bbox.array;
                // An all-zero FontBBox is rebuilt from the glyphs: each CharProcs stream's box is
                // merged in by taking the smaller lower-left and the larger upper-right
                // coordinates, written into slots 0 to 3 of bbox.array. Entries that are not
                // streams, glyphs without a box and glyphs that throw IOException are skipped.
                if (bbox.getLowerLeftX() == 0.0f && bbox.getLowerLeftY() == 0.0f
                        && bbox.getUpperRightX() == 0.0f && bbox.getUpperRightY() == 0.0f) {
                    AttributeConfig resources = this.resourceDict;
                    if (resources == null) {
                        resources = dict.getDictionary(AttributeKey.CHAR_PROCS);
                        this.resourceDict = resources;
                    }
                    if (resources != null) {
                        for (AttributeKey key1 : resources.items.keySet()) {
                            PdfObject xObj = resources.getDictionaryObject(key1);
                            PdfStream xObjStream;
                            if (xObj instanceof PdfStream pdfStream) {
                                xObjStream = pdfStream;
                            } else {
                                xObjStream = null;
                            }

                            if (xObjStream != null) {
                                final CharProc renderer = new CharProc(this, xObjStream);

                                try {
                                    final PdfRectangle glyphBBox = renderer.getGlyphBBox();
                                    if (glyphBBox == null) {
                                        continue;
                                    }

                                    // --- merge into bbox ---
                                    float x0 = Math.min(bbox.getLowerLeftX(), glyphBBox.getLowerLeftX());
                                    // Example: starting from [0 0 0 0], a glyph box [10 -20 600
                                    // 700] gives [0 -20 600 700]. Because merging starts from
                                    // zeros, the origin stays inside the result.
                                    array.set(0, new PdfFloat(x0));
                                    final float min = Math.min(bbox.getLowerLeftY(), glyphBBox.getLowerLeftY());
                                    array.set(1, new PdfFloat(min));
                                    final float c = bbox.getUpperRightX();
                                    final float c1 = Math.max(c, glyphBBox.getUpperRightX());
                                    array.set(2, new PdfFloat(c1));

                                    float y1 = Math.max(bbox.getUpperRightY(), glyphBBox.getUpperRightY());
                                    array.set(3, new PdfFloat(y1));
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
                this.fontBBox = new BoundingBox(bbox.getLowerLeftX(), bbox.getLowerLeftY(),
                        bbox.getUpperRightX(), bbox.getUpperRightY());
            }
        }
        return this.fontBBox;
    }

    @Override
    public final float getGlyphWidth(int code) throws IOException {
        CharProc glyphRenderer = null;

        // A width from the glyph stream needs an encoding to map the code to a glyph name, and a
        // CharProcs stream stored under that name. Without either, glyphRenderer stays null and
        // the result is 0.
        if (this.encoding != null) {
            final AttributeConfig dict = this.attributes;
            AttributeConfig resources = this.resourceDict;
            if (resources == null) {
                resources = dict.getDictionary(AttributeKey.CHAR_PROCS);
                this.resourceDict = resources;
            }

            if (resources != null) {
                final String glyphName = this.encoding.getGlyphName(code);
                AttributeConfig resources1 = this.resourceDict;
                if (resources1 == null) {
                    resources1 = dict.getDictionary(AttributeKey.CHAR_PROCS);
                    this.resourceDict = resources1;
                }
                final PdfObject obj = resources1.getDictionaryObject(AttributeKey.of(glyphName));
                PdfStream stream;
                if (obj instanceof PdfStream pdfStream) {
                    stream = pdfStream;
                } else {
                    stream = null;
                }
                if (stream != null) {
                    glyphRenderer = new CharProc(this, stream);
                }
            }
        }

        if (glyphRenderer == null) {
            return 0.0f;
        }

        final CharProc renderer = glyphRenderer;
        // A stream whose Length is 0 or missing yields 0 without parsing.
        if (renderer.stream.getInt(AttributeKey.LENGTH, null, 0) != 0) {
            final List<PdfObject> operands = new ArrayList<>();
            final ContentStreamParser parser = new ContentStreamParser(renderer);

            // Operands are collected until the first operator, and only that operator is examined;
            // its first operand, if numeric, is the width. Example: tokens 500 and 0, then an
            // accepted operator, give 500.
            for (Object token = parser.parseNextToken(); token != null; token = parser.parseNextToken()) {
                if (token instanceof PdfOperator PdfOperator1) {
                    final String name = PdfOperator1.name;
                    if (!name.equals("")
                            && !name.equals("")) {
                        IoFailures.error("First operator must be d0 or d1");
                        return 0.0f;
                    }

                    final PdfObject first = operands.get(0);
                    if (first instanceof JsonNumber number) {
                        return number.floatValue();
                    }

                    IoFailures.error("Unexpected argument type: " + first.getClass().getName());
                    return 0.0f;
                }

                operands.add((PdfObject) token);
            }

            // Reaching the end of the stream without any operator logs an error, and the method
            // returns 0.
            IoFailures.error("Unexpected end of stream");
        }

        return 0.0f;
    }

    @Override
    public final PdfVector getDisplacement(int code) throws IOException {
        final FontMatrix fontMatrix = this.getFontMatrix();
        final float width = this.getHorizontalOffset(code);
        // Slots 0 and 1 scale the width and slots 6 and 7 shift the result, while slots 3 and 4
        // multiply the zero y and drop out. Example: a uniform 0.001 scale with no shift and a
        // width of 500 gives (0.5, 0).
        final float[] values = fontMatrix.values;
        // Transforms the point (width, 0) by the font matrix.
        return new PdfVector(values[3] * 0.0f + values[0] * width + values[6],
                0.0f * values[4] + width * values[1] + values[7]);
    }

    @Override
    public final String getName() {
        return this.attributes.getNameAsString(AttributeKey.NAME);
    }
}
