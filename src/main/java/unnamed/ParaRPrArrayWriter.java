/*
 * Writes one element into a positional array of the stored paragraph-mark run properties. The
 * first argument is an Integer index, the second is the element to place there, and the selector
 * chosen at construction decides which array is written. Selector 0 writes dstrike, values 1 to 28
 * write the arrays below, and any other value writes rFonts.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrArrayWriter implements BiConsumer {
  // Chooses which array this instance writes.
  public final int selector;
  
  public final CTParaRPrImpl paraRPr;
  
  public ParaRPrArrayWriter(CTParaRPrImpl paraRPr, int selector) {
    this.selector = selector;
    this.paraRPr = paraRPr;
  }
  
  @Override
  public final void accept(Object indexValue, Object element) {
    int i = this.selector;
    CTParaRPrImpl paraRPr = this.paraRPr;
    // The index goes unchecked to the setter. A null index throws NullPointerException on unboxing
    // before anything is written.
    int index = ((Integer)indexValue).intValue();
    // Most cases take CTOnOff, so a wrong toggle selector raises no ClassCastException: 19 where
    // 18 was meant writes b instead of bCs. Only the cases with a distinct type, such as font,
    // colour, language, border or underline, reject a mismatched element.
    switch (i) {
      default:
        paraRPr.setRFontsArray(index, (CTFonts)element);
        return;
      case 28:
        paraRPr.setStrikeArray(index, (CTOnOff)element);
        return;
      case 27:
        paraRPr.setLangArray(index, (CTLanguage)element);
        return;
      case 26:
        paraRPr.setUArray(index, (CTUnderline)element);
        return;
      case 25:
        paraRPr.setColorArray(index, (CTColor)element);
        return;
      case 24:
        paraRPr.setImprintArray(index, (CTOnOff)element);
        return;
      case 23:
        paraRPr.setEmbossArray(index, (CTOnOff)element);
        return;
      case 22:
        paraRPr.setRStyleArray(index, (CTString)element);
        return;
      case 21:
        paraRPr.setWArray(index, (CTTextScale)element);
        return;
      // Example: selector 20 with index 2 and a CTHpsMeasure replaces the third sz element.
      case 20:
        paraRPr.setSzArray(index, (CTHpsMeasure)element);
        return;
      case 19:
        paraRPr.setBArray(index, (CTOnOff)element);
        return;
      case 18:
        paraRPr.setBCsArray(index, (CTOnOff)element);
        return;
      case 17:
        paraRPr.setFitTextArray(index, (CTFitText)element);
        return;
      case 16:
        paraRPr.setBdrArray(index, (CTBorder)element);
        return;
      // Kern, like sz and szCs, takes CTHpsMeasure, so these three selectors accept one another's
      // elements without error.
      case 15:
        paraRPr.setKernArray(index, (CTHpsMeasure)element);
        return;
      case 14:
        paraRPr.setHighlightArray(index, (CTHighlight)element);
        return;
      case 13:
        paraRPr.setNoProofArray(index, (CTOnOff)element);
        return;
      case 12:
        paraRPr.setCsArray(index, (CTOnOff)element);
        return;
      case 11:
        paraRPr.setOMathArray(index, (CTOnOff)element);
        return;
      case 10:
        paraRPr.setWebHiddenArray(index, (CTOnOff)element);
        return;
      case 9:
        paraRPr.setSzCsArray(index, (CTHpsMeasure)element);
        return;
      case 8:
        paraRPr.setRtlArray(index, (CTOnOff)element);
        return;
      case 7:
        paraRPr.setOutlineArray(index, (CTOnOff)element);
        return;
      case 6:
        paraRPr.setIArray(index, (CTOnOff)element);
        return;
      // Position is the only case that takes CTSignedHpsMeasure.
      case 5:
        paraRPr.setPositionArray(index, (CTSignedHpsMeasure)element);
        return;
      case 4:
        paraRPr.setICsArray(index, (CTOnOff)element);
        return;
      case 3:
        paraRPr.setSmallCapsArray(index, (CTOnOff)element);
        return;
      case 2:
        paraRPr.setCapsArray(index, (CTOnOff)element);
        return;
      case 1:
        paraRPr.setShadowArray(index, (CTOnOff)element);
        return;
      case 0:
        break;
    } 

    paraRPr.setDstrikeArray(index, (CTOnOff)element);
  }
}
