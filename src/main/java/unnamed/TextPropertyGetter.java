/*
 * Gathers many small conversions used for text-run character properties into one Function keyed by
 * an integer selector. Each selector either reads one attribute or child from a
 * character-properties bean, or converts such a value into a usermodel type: a percentage, colour,
 * locale, fill, caps, underline or strike kind, or font. Some outputs match other selectors'
 * inputs. Selector 9 yields the alternate-language tag that 10 turns into a Locale, and 11 yields
 * the solid fill that 12 wraps.
 */
package unnamed;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xddf.usermodel.text.CapsType;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class TextPropertyGetter implements Function {
    // Selects which conversion apply() performs
    public final int type;

    public TextPropertyGetter(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts its argument to a different type, so a selector used with the wrong
        // input throws ClassCastException.
        switch (this.type) {
            case 0:
                return POIXMLUnits.parsePercent((STPercentage) obj);
            case 1:
                return XDDFColor.forColorContainer((CTColor) obj);
            case 2:
                return XDDFTextRun.e((Integer) obj);
            case 3:
                return ((CTTextCharacterProperties) obj).getSz();
            case 4:
                return XDDFTextRun.d((Integer) obj);
            case 5:
                return ((CTTextCharacterProperties) obj).getErr();
            case 6:
                return ((CTTextCharacterProperties) obj).getCap();
            case 7:
                return XDDFTextRun.a((STTextCapsType.Enum) obj);
            case 8:
                return ((CTTextCharacterProperties) obj).getI();
            case 9:
                return ((CTTextCharacterProperties) obj).getAltLang();
            case 10:
                // Locale.forLanguageTag skips ill-formed parts of the tag instead of throwing, but
                // a null tag throws NullPointerException.
                return Locale.forLanguageTag((String) obj);
            case 11:
                return ((CTTextCharacterProperties) obj).getSolidFill();
            case 12:
                // Wraps the solid-fill bean that selector 11 reads in the usermodel fill type.
                return new XDDFSolidFillProperties((CTSolidColorFillProperties) obj);
            case 13:
                return XDDFTextRun.j((STTextStrikeType.Enum) obj);
            case 14:
                return XDDFTextRun.i((CTTextFont) obj);
            case 15:
                return ((CTTextCharacterProperties) obj).getDirty();
            case 16:
                return ((CTTextCharacterProperties) obj).getSym();
            case 17:
                return XDDFTextRun.h((CTTextFont) obj);
            case 18:
                return ((CTTextCharacterProperties) obj).getCs();
            case 19:
                return XDDFTextRun.f((CTTextFont) obj);
            case 20:
                return ((CTTextCharacterProperties) obj).getEa();
            case 21:
                return XDDFTextRun.g((CTTextFont) obj);
            case 22:
                return ((CTTextCharacterProperties) obj).getLatin();
            case 23:
                return ((CTTextCharacterProperties) obj).getU();
            case 24:
                // Selectors 24 and 26 map schema enums with the usermodel enums' valueOf, while 25
                // and 7 pass the same enum types to XDDFTextRun helpers instead.
                return UnderlineType.valueOf((STTextUnderlineType.Enum) obj);
            case 25:
                return XDDFTextRun.c((STTextUnderlineType.Enum) obj);
            case 26:
                return CapsType.valueOf((STTextCapsType.Enum) obj);
            case 27:
                return ((CTTextCharacterProperties) obj).getLang();
            case 28:
                return ((CTTextCharacterProperties) obj).getB();
            // Selector 29 and every unlisted value return spacing through xgetSpc, which gives the
            // XMLBeans value object rather than a converted value.
            default:
                return ((CTTextCharacterProperties) obj).xgetSpc();
        }
    }
}
