/*
 * Supplier that reads one property from a WMF record, a WMF picture or, for unlisted indexes, a
 * Comparator. The index chosen at construction decides both the cast applied to the stored object
 * and the accessor called. Each index pairs with exactly one type, so an instance built with a
 * mismatched object throws ClassCastException only when get() is first called, not at
 * construction.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Comparator;
import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.hwmf.usermodel.HwmfPicture;

public final class HwmfRecordGetter implements Supplier {
   /**
    * Selects the branch: 0 to 9 read HwmfMisc records, 10 and 11 palette records, 12 the picture,
    * 13 to 16 text records, and 17 to 28 windowing records.
    */
   public final int index;
   /**
    * Held as Object because its real type depends on index; it must match the cast for that index.
    */
   public final Object record;

   public HwmfRecordGetter(Object object, int n) {
      this.index = n;
      this.record = object;
   }

   @Override
   public final Object get() {
      int n = this.index;
      Object object = this.record;
      switch (n) {
         case 0: {
            return ((HwmfMisc.WmfCreatePatternBrush)object).getPattern();
         }
         case 1: {
            return ((HwmfMisc.WmfDeleteObject)object).getObjectIndex();
         }
         case 2: {
            return ((HwmfMisc.WmfRestoreDc)object).getNSavedDC();
         }
         case 3: {
            return ((HwmfMisc.WmfSetBkColor)object).getColorRef();
         }
         case 4: {
            return ((HwmfMisc.WmfSetBkMode)object).getBkMode();
         }
         // Cases 5, 7, 14 and 15 go through static single-letter accessors on the record class
         // instead of instance getters; the cast is still applied first.
         case 5: {
            return HwmfMisc.WmfSetLayout.a((HwmfMisc.WmfSetLayout)object);
         }
         case 6: {
            return ((HwmfMisc.WmfSetMapMode)object).getMapMode();
         }
         case 7: {
            return HwmfMisc.WmfSetMapperFlags.a((HwmfMisc.WmfSetMapperFlags)object);
         }
         case 8: {
            return ((HwmfMisc.WmfSetRop2)object).getDrawMode();
         }
         case 9: {
            return ((HwmfMisc.WmfSetStretchBltMode)object).getStretchBltMode();
         }
         case 10: {
            return ((HwmfPalette.WmfResizePalette)object).getNumberOfEntries();
         }
         case 11: {
            return ((HwmfPalette.WmfSelectPalette)object).getPaletteIndex();
         }
         case 12: {
            return ((HwmfPicture)object).getDefaultCharset();
         }
         case 13: {
            return ((HwmfText.WmfCreateFontIndirect)object).getFont();
         }
         case 14: {
            return HwmfText.WmfExtTextOutOptions.a((HwmfText.WmfExtTextOutOptions)object);
         }
         case 15: {
            return HwmfText.WmfSetTextCharExtra.a((HwmfText.WmfSetTextCharExtra)object);
         }
         case 16: {
            return ((HwmfText.WmfSetTextColor)object).getColorRef();
         }
         case 17: {
            return ((HwmfWindowing.WmfExcludeClipRect)object).getBounds();
         }
         case 18: {
            return ((HwmfWindowing.WmfIntersectClipRect)object).getBounds();
         }
         // Cases 19 to 21 all call getOffset, and cases 22 and 23 both call getScale, but each on
         // a different class, so swapping their indexes changes which cast is attempted.
         case 19: {
            return ((HwmfWindowing.WmfOffsetClipRgn)object).getOffset();
         }
         case 20: {
            return ((HwmfWindowing.WmfOffsetViewportOrg)object).getOffset();
         }
         case 21: {
            return ((HwmfWindowing.WmfOffsetWindowOrg)object).getOffset();
         }
         case 22: {
            return ((HwmfWindowing.WmfScaleViewportExt)object).getScale();
         }
         case 23: {
            return ((HwmfWindowing.WmfScaleWindowExt)object).getScale();
         }
         case 24: {
            return ((HwmfWindowing.WmfSelectClipRegion)object).getRegion();
         }
         case 25: {
            return ((HwmfWindowing.WmfSetViewportExt)object).getExtents();
         }
         case 26: {
            return ((HwmfWindowing.WmfSetViewportOrg)object).getOrigin();
         }
         case 27: {
            return ((HwmfWindowing.WmfSetWindowExt)object).getSize();
         }
         case 28: {
            return ((HwmfWindowing.WmfSetWindowOrg)object).getOrigin();
         }
      }
      // Any index outside 0 to 28 treats the stored object as a Comparator and returns the result
      // of ImmutableSortedMultiset.c on it.
      return ImmutableSortedMultiset.c((Comparator)object);
   }
}
