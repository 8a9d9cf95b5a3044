/*
 * Consumer that sets one attribute or child of a CTTextCharacterProperties object, chosen by kind,
 * from a value passed as Object. Each case casts the value to the type its setter takes, so the
 * caller must pair each kind with a matching value type. Flags such as bold, italic, kumimoji,
 * dirty, err, normalizeH and noProof take Boolean. Kern, size, spacing and baseline take Integer,
 * and lang, altLang and bmk take String. Caps, underline and strike take enums, while line,
 * effects, hyperlinks, fonts and highlight take XML objects.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class RunPropertiesSetter2 implements Consumer {
    /**
     * Values 0 to 26 select a named setter; any other value sets noProof.
     */
    public final int kind;
    public final CTTextCharacterProperties properties;
    public RunPropertiesSetter2(CTTextCharacterProperties properties,int kind) {
       this.kind=kind;
       this.properties=properties;
    }

    @Override
    public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            this.properties.setLn((CTLineProperties)value);
            return;
         case 1:
            this.properties.setExtLst((CTOfficeArtExtensionList)value);
            return;
         case 2:
            this.properties.setCap((STTextCapsType.Enum)value);
            return;
         case 3:
            this.properties.setLang((String)value);
            return;
         case 4:
            this.properties.setHlinkMouseOver((CTHyperlink)value);
            return;
         case 5:
            // Boolean cases unbox before the call, so a null value throws NullPointerException
            // here instead of reaching the setter.
            boolean flag5 = (Boolean)value;
            this.properties.setKumimoji(flag5);
            return;
         case 6:
            this.properties.setBaseline((Integer)value);
            return;
         case 7:
            this.properties.setU((STTextUnderlineType.Enum)value);
            return;
         case 8:
            boolean flag8 = (Boolean)value;
            this.properties.setB(flag8);
            return;
         case 9:
            this.properties.setHighlight((CTColor)value);
            return;
         case 10:
            int i10 = (Integer)value;
            // kern and sz are passed a primitive int, so the Integer is unboxed first and a null
            // value throws NullPointerException.
            this.properties.setKern(i10);
            return;
         case 11:
            boolean flag11 = (Boolean)value;
            this.properties.setDirty(flag11);
            return;
         case 12:
            this.properties.setEffectLst((CTEffectList)value);
            return;
         case 13:
            this.properties.setSpc((Integer)value);
            return;
         case 14:
            this.properties.setStrike((STTextStrikeType.Enum)value);
            return;
         case 15:
            this.properties.setEffectDag((CTEffectContainer)value);
            return;
         case 16:
            this.properties.setBmk((String)value);
            return;
         case 17:
            int i17 = (Integer)value;
            this.properties.setSz(i17);
            return;
         case 18:
            this.properties.setAltLang((String)value);
            return;
         case 19:
            this.properties.setHlinkClick((CTHyperlink)value);
            return;
         case 20:
            // The symbol, complex script, East Asian and Latin font slots all take a CTTextFont,
            // so only kind tells them apart. Passing the wrong kind sets another script's font
            // with no error.
            this.properties.setSym((CTTextFont)value);
            return;
         case 21:
            this.properties.setCs((CTTextFont)value);
            return;
         case 22:
            this.properties.setEa((CTTextFont)value);
            return;
         case 23:
            this.properties.setLatin((CTTextFont)value);
            return;
         case 24:
            boolean flag24 = (Boolean)value;
            this.properties.setI(flag24);
            return;
         case 25:
            boolean flag25 = (Boolean)value;
            this.properties.setNormalizeH(flag25);
            return;
         case 26:
            boolean flag26 = (Boolean)value;
            this.properties.setErr(flag26);
            return;
         // Kind 27 and every value outside 0 to 26 end here.
         default:
            boolean flag = (Boolean)value;
            this.properties.setNoProof(flag);
            return;
      }
    }
}
