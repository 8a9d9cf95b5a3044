/*
 * Serves as a RecordTypes.RecordConstructor for HSLF slide-show records: each instance is bound to
 * one record class by an integer code, and apply calls that class's (byte[], int, int) constructor
 * on the given slice. Because the code is the only state and is final, one instance can be shared
 * and called any number of times, each call returning a new record.
 */
package unnamed;

import org.apache.poi.hslf.record.CString;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.DummyPositionSensitiveRecordWithChildren;
import org.apache.poi.hslf.record.ExControl;
import org.apache.poi.hslf.record.ExEmbed;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hslf.record.ExHyperlink;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hslf.record.FontEntityAtom;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hslf.record.HeadersFootersContainer;
import org.apache.poi.hslf.record.InteractiveInfo;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.MasterTextPropAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.Slide;
import org.apache.poi.hslf.record.SlideAtom;
import org.apache.poi.hslf.record.SlideListWithText;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.record.StyleTextPropAtom;
import org.apache.poi.hslf.record.TextBytesAtom;
import org.apache.poi.hslf.record.TextCharsAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hslf.record.TextSpecInfoAtom;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hslf.record.TxMasterStyleAtom;
import org.apache.poi.hslf.record.VBAInfoAtom;
import org.apache.poi.hslf.record.VBAInfoContainer;

public final class RecordConstructorFactory implements RecordTypes.RecordConstructor {
    /**
     * Selects the record class: 0 to 28 map to the cases in apply in order, and 29 or any other
     * value builds an InteractiveInfoAtom.
     */
    public final int kind;

    public RecordConstructorFactory(int kind) {
        this.kind = kind;
    }

    @Override // org.apache.poi.hslf.record.RecordTypes.RecordConstructor
    public final Record apply(byte[] source, int start, int length) {
        // source, start and length are forwarded untouched, so bounds checks and parsing of the
        // slice are left to each record's constructor; e.g. code 1 with (buf, 40, 12) yields new
        // TextCharsAtom(buf, 40, 12).
        switch (this.kind) {
            case 0:
                return new SSSlideInfoAtom(source, start, length);
            case 1:
                return new TextCharsAtom(source, start, length);
            case 2:
                return new StyleTextPropAtom(source, start, length);
            case 3:
                return new DocumentAtom(source, start, length);
            case 4:
                return new MasterTextPropAtom(source, start, length);
            case 5:
                return new TxMasterStyleAtom(source, start, length);
            case 6:
                return new TextRulerAtom(source, start, length);
            case 7:
                return new TextBytesAtom(source, start, length);
            case 8:
                return new TextSpecInfoAtom(source, start, length);
            case 9:
                return new StyleTextProp9Atom(source, start, length);
            case 10:
                return new FontEntityAtom(source, start, length);
            case 11:
                return new VBAInfoContainer(source, start, length);
            case 12:
                return new FontEmbeddedData(source, start, length);
            case 13:
                return new CString(source, start, length);
            // Codes 14, 17 to 20 and 25 build the Ex-prefixed records, with ExEmbed and
            // ExHyperlink each paired with their atom at a neighbouring code.
            case 14:
                return new ExOleObjAtom(source, start, length);
            case 15:
                return new Slide(source, start, length);
            case 16:
                return new DummyPositionSensitiveRecordWithChildren(source, start, length);
            case 17:
                return new ExEmbed(source, start, length);
            case 18:
                return new ExEmbedAtom(source, start, length);
            case 19:
                return new ExHyperlinkAtom(source, start, length);
            case 20:
                return new ExHyperlink(source, start, length);
            // Codes 21 and 23 give the headers-and-footers container and atom, as 11 and 22 give
            // the VBA info container and atom.
            case 21:
                return new HeadersFootersContainer(source, start, length);
            case 22:
                return new VBAInfoAtom(source, start, length);
            case 23:
                return new HeadersFootersAtom(source, start, length);
            case 24:
                return new TxInteractiveInfoAtom(source, start, length);
            case 25:
                return new ExControl(source, start, length);
            case 26:
                return new SlideListWithText(source, start, length);
            case 27:
                return new SlideAtom(source, start, length);
            // Codes 24, 28 and 29 build the interactive-info records, with InteractiveInfo at 28
            // and its atom as the default.
            case 28:
                return new InteractiveInfo(source, start, length);
            // The default serves both code 29 and any unexpected code, so a bad code parses the
            // bytes as an InteractiveInfoAtom rather than being rejected.
            default:
                return new InteractiveInfoAtom(source, start, length);
        }
    }
}
