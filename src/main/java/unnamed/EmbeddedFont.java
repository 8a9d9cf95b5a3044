/*
 * Wraps a font dictionary around a font program. The program embedded in the font file is parsed
 * as CFF; when that data is absent, starts with '%' or fails to parse, a substitute is requested
 * from the font settings. The result is held either as a CFF font or as a generic program, and the
 * other methods branch on which one is set. The font matrix, bounding box and default width are
 * computed on first use and cached. The constructor builds its transform from the matrix only
 * after the program fields are assigned, since the matrix is read from them.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class EmbeddedFont extends FontBase {
    public final AffineTransform transform;
    public final CffFont cffFont;
    public final FontProgram font;
    public FontMatrix cachedMatrix;
    public BoundingBox cachedBoundingBox;
    public final boolean embedded;
    public Float cachedDefaultWidth;

    public EmbeddedFont(AttributeConfig eventTracker, FontDictionary dict) throws IOException {
        super(eventTracker, dict);
        new HashMap<>();
        this.cachedDefaultWidth = null;

        FontFile fontFile = getFontFile();
        byte[] fontData = null;
        if (fontFile != null) {
            ByteArraySource stream = fontFile.getStream();
            fontData = stream != null ? stream.readBytes() : null;
        }
        CffFont2 cff;
        // A leading '%' means the embedded data is not a CFF font
        if (fontData != null && fontData.length > 0 && (fontData[0] & 255) == 37) {
            // Rejected data releases the font file and falls through to the substitute path.
            fontFile.release();
            cff = null;
        } else if (fontData != null) {
            FontParser parser = new FontParser();
            try {
                // Only the first font the parser returns is used; a parse failure also releases
                // the file and leads to substitution.
                cff = (CffFont2) parser.parse(fontData, new ParseCallback()).get(0);
            } catch (IOException e) {
                fontFile.release();
                cff = null;
            }
        } else {
            cff = null;
        }
        // With embedded data exactly one of cffFont and font is set.
        if (cff != null) {
            if (cff instanceof CffFont) {
                this.cffFont = (CffFont) cff;
                this.font = null;
            } else {
                this.cffFont = null;
                this.font = cff;
            }
            initMetrics();
            this.embedded = true;
        } else {
            FontSettings settings = LazySettingsProvider.getSettings();
            String fontName = getFontName();
            FontFile fontFile2 = getFontFile();
            FontParams params = getParams();
            TimedRequest result = ((FontLoader) settings).findFont(fontName, fontFile2, params);
            FontProgram fp = result.fontProgram;
            FontProgram substitute;
            if (fp != null) {
                TrueTypeFont ttf = (TrueTypeFont) fp;
                // A substitute TrueType font must carry a CFF table; without one, construction
                // fails with IOException.
                if (!ttf.hasCffTable) {
                    Logger5.warn("TTF fonts do not have a CFF table");
                    throw new IOException("TTF fonts do not have a CFF table");
                }
                FontCharStrings charStrings = (FontCharStrings) ttf.getCharStrings("");
                CffFont2 f = charStrings.cffFont;
                if (f instanceof CffFont) {
                    CffFont cffType1 = (CffFont) f;
                    substitute = cffType1;
                    this.cffFont = cffType1;
                    this.font = null;
                } else {
                    substitute = (Type1Font) f;
                    this.cffFont = null;
                    this.font = substitute;
                }
            } else {
                // When no font program is found, the request's fallback program stands in and is
                // stored as the generic font.
                this.cffFont = null;
                substitute = result.callback;
                this.font = substitute;
            }
            if (result.hasName) {
                substitute.getName();
                getFontName();
            }
            this.embedded = false;
        }
        this.transform = getFontMatrix().toAffineTransform();
        this.transform.prepare();
    }

    @Override
    public final FontMatrix getFontMatrix() {
        List listFloatsToNumbers;
        FontMatrix cachedMatrix = this.cachedMatrix;
        if (cachedMatrix == null) {
            CffFont cffFont = this.cffFont;
            if (cffFont != null) {
                listFloatsToNumbers = cffFont.getMatrixValues();
            } else {
                try {
                    listFloatsToNumbers = this.font.getFontMatrix();
                } catch (IOException e) {
                    // A read failure returns the default matrix without caching it, so the next
                    // call reads the program again.
                    return new FontMatrix(0.001f, 0.0f, 0.0f, 0.001f, 0.0f, 0.0f);
                }
            }
            // Anything other than six values yields the default matrix, a uniform 0.001 scale with
            // no offset that maps 1000 glyph units to one text unit; this result is cached.
            if (listFloatsToNumbers == null || listFloatsToNumbers.size() != 6) {
                this.cachedMatrix = new FontMatrix(0.001f, 0.0f, 0.0f, 0.001f, 0.0f, 0.0f);
            } else {
                this.cachedMatrix = new FontMatrix(((Number) listFloatsToNumbers.get(0)).floatValue(), ((Number) listFloatsToNumbers.get(1)).floatValue(), ((Number) listFloatsToNumbers.get(2)).floatValue(), ((Number) listFloatsToNumbers.get(3)).floatValue(), ((Number) listFloatsToNumbers.get(4)).floatValue(), ((Number) listFloatsToNumbers.get(5)).floatValue());
            }
            return this.cachedMatrix;
        }
        return cachedMatrix;
    }

    @Override
    public final float getWidth(int code) throws IOException {
        // The width comes from the glyph's charstring for CFF or embedded Type 1 programs, which
        // is parsed first when its path is not yet built. Other programs are asked by glyph name,
        // using .notdef when the standard encoding has no name for the code.
        int uni = codeToGid(code);
        float fmgWidths = 0.0f;
        CffFont cffFont = this.cffFont;
        if (cffFont != null) {
            CharStringResult path = cffFont.getCharString(uni);
            if (path.path == null) {
                path.parse();
            }
            fmgWidths = path.width;
        } else {
            FontProgram fp = this.font;
            if (this.embedded && (fp instanceof Type1Font)) {
                Type1Font t1Font = (Type1Font) fp;
                CharStringResult path2 = t1Font.getCharString(uni, "" + uni);
                if (path2.path == null) {
                    path2.parse();
                }
                fmgWidths = path2.width;
            } else {
                String name = StandardEncoding.getName(code);
                // The glyph name is derived from the first code point of the encoding name.
                fmgWidths = fp.getWidth(name == null ? ".notdef" : EncodingTransformer.toGlyphName(name.codePointAt(0)));
            }
        }
        PointF p = new PointF(fmgWidths, 0.0f);
        // Apply the font's affine transform to the advance vector
        AffineTransform transform = this.transform;
        // Only the x component is returned: for the vector (w, 0) it equals a*w + e, so a width of
        // 500 under the default matrix gives 0.5.
        double x = p.x;
        double ax = transform.a * x;
        double y = p.y;
        float newX = (float) (transform.c * y + ax + transform.e);
        double bx = x * transform.b;
        p.set(newX, (float) (y * transform.d + bx + transform.f));
        return p.x;
    }

    public final class ParseCallback implements FontParser.ParseCallback {}

    @Override
    public final BoundingBox getFontBBox() {
        BoundingBox cachedBoundingBox = this.cachedBoundingBox;
        if (cachedBoundingBox == null) {
            if (getFontFile() != null) {
                FontBounds bbox = getFontFile().getBounds();
                // Bounds from the font file are used unless all four edges are zero; otherwise the
                // program's box is taken, and a read failure caches an empty box.
                if (bbox.getLeft() != 0.0f || bbox.getBottom() != 0.0f || bbox.getRight() != 0.0f || bbox.getTop() != 0.0f) {
                    this.cachedBoundingBox = new BoundingBox(bbox.getLeft(), bbox.getBottom(), bbox.getRight(), bbox.getTop());
                    return this.cachedBoundingBox;
                }
            }
            CffFont cffFont = this.cffFont;
            if (cffFont != null) {
                this.cachedBoundingBox = cffFont.getFontBBox();
            } else {
                try {
                    this.cachedBoundingBox = this.font.getFontBBox();
                } catch (IOException e) {
                    this.cachedBoundingBox = new BoundingBox();
                }
            }
            return this.cachedBoundingBox;
        }
        return cachedBoundingBox;
    }

    @Override
    public final boolean isEmbedded() {
        return this.embedded;
    }

    @Override
    public final int codeToGlyphId(int code) {
        int uni = codeToGid(code);
        CffFont cffFont = this.cffFont;
        if (cffFont != null) {
            // CFF fonts map the code through their charset; other programs use the codeToGid
            // result directly as the glyph id.
            return cffFont.charset.codeToGlyph(uni);
        }
        return uni;
    }

    @Override
    public final float getDefaultWidth() {
        Float f = this.cachedDefaultWidth;
        if (f != null) {
            return f.floatValue();
        }
        // The default width is the constant 500, cached as a boxed value after the first call.
        this.cachedDefaultWidth = Float.valueOf(500.0f);
        return this.cachedDefaultWidth.floatValue();
    }
}
