/*
 * Parses a TrueType-style post table into one glyph name per glyph. After the version, the fixed
 * header values are read and discarded, and the names are then built by version. Version 1 copies
 * the 258 standard Macintosh names. Version 2 reads one index per glyph, pointing into those names
 * or into length-prefixed strings that follow. Version 2.5 reads one signed offset per glyph.
 * initialized is set only when parsing finishes without an exception.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FontEncodingReader extends FontTable {

    public float version;
    public String[] glyphNames;

    @Override
    public final void read(FontFile fntFile, FontDataStream stream) throws IOException {
        this.version = stream.readFixed();
        // These reads only advance the stream past the header, and their values are not kept.
        stream.readFixed();
        stream.readShort();
        stream.readShort();
        stream.readInt();
        stream.readInt();
        stream.readInt();
        stream.readInt();
        stream.readInt();
        if (version == 1) {
            glyphNames = new String[258];
            System.arraycopy(MacGlyphNames.NAMES, 0, glyphNames, 0, 258);
        } else {
            if (version == 2) {
                int numberOfGlyphs = stream.readUnsignedShort();
                int[] glyphNameIndex = new int[numberOfGlyphs];
                glyphNames = new String[numberOfGlyphs];
                // Starts at MIN_VALUE so that with no glyphs, or with only indices of 32768 and
                // up, no extra names are read.
                int maxIndex = Integer.MIN_VALUE;
                for (int i = 0; i < numberOfGlyphs; ++i) {
                    glyphNameIndex[i] = stream.readUnsignedShort();
                    if (glyphNameIndex[i] < 32768)
                        maxIndex = Math.max(maxIndex, glyphNameIndex[i]);
                }
                String[] extraNames = null;
                // Indices from 258 up refer, in order, to the strings stored after the index
                // array; for example, a largest index of 260 means three strings are read.
                if (maxIndex >= 258) {
                    extraNames = new String[maxIndex - 258 + 1];
                    for (int i = 0, n = extraNames.length; i < n; ++i) {
                        // Each string is prefixed by its length byte, and -1 means the stream
                        // ended.
                        int nameLength = stream.read();
                        if (nameLength == -1)
                            throw new EOFException("premature EOF");
                        try {
                            extraNames[i] = stream.readString(nameLength, FontCharsets.NAME_CHARSET);
                        } catch (IOException e) {
                            // fill the remaining names with .notdef
                            for (; i < n; ++i)
                                extraNames[i] = ".notdef";
                            break;
                        }
                    }
                }
                // Example: index 5 takes standard name 5, index 260 takes extraNames[2], and 40000
                // becomes .undefined.
                for (int i = 0; i < numberOfGlyphs; ++i) {
                    if (glyphNameIndex[i] >= 0 && glyphNameIndex[i] < 258)
                        glyphNames[i] = MacGlyphNames.NAMES[glyphNameIndex[i]];
                    else if (glyphNameIndex[i] >= 258 && glyphNameIndex[i] < 32768)
                        glyphNames[i] = extraNames[glyphNameIndex[i] - 258];
                    else
                        glyphNames[i] = ".undefined";
                }
            } else if (version == 2.5) {
                int numberOfGlyphs = fntFile.getNumberOfGlyphs();
                int[] glyphNameIndex = new int[numberOfGlyphs];
                for (int i = 0; i < numberOfGlyphs; i++) {
                    int info = stream.read();
                    // Example: byte 0xFE becomes -2, so glyph 3 maps to name index 2.
                    if (info > 0x7F) info = info - 0x100; // info is signed char, cast to an integer
                    glyphNameIndex[i] = i + 1 + info;
                }
                glyphNames = new String[numberOfGlyphs];
                for (int i = 0; i < glyphNames.length; i++) {
                    int analysis = glyphNameIndex[i];
                    // Indices outside 0..257 leave that glyph's name null.
                    if (analysis >= 0 && analysis < 258) {
                        String name = MacGlyphNames.NAMES[analysis];
                        if (name != null) glyphNames[i] = name;
                    }
                }
            } else if (version == 3) this.font.getName();
        }
        initialized = true;
    }

    public FontEncodingReader(FontFile stream) { super(stream); }
}
