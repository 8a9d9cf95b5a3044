/*
 * Writes one element of a repeated child list inside an XmlBeans complex-content node, acting as a
 * two-argument callback that takes a position and a new element. The constructor fixes the target
 * node and an integer kind. Each accept call switches on that kind, casts the target to one
 * concrete generated implementation class, unboxes the position and hands both to that class's
 * indexed array setter. Beyond its two final fields the class keeps no state, so one instance can
 * serve any number of writes to the same list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;

/**
 * Implements the raw BiConsumer type, so the compiler checks neither argument; the first must be
 * an Integer position and the second an element of the type expected by the setter that kind
 * selects.
 */
public final class ArrayElementSetter implements BiConsumer {
   /**
    * Node whose repeated children are written; typed as the shared base class so one field can
    * hold any of the thirty supported implementation classes, and its real class must match the
    * kind.
    */
   public final XmlComplexContentImpl target;
   /**
    * Selects both the cast and the setter; 0 to 28 map to explicit cases, and every other value,
    * negative ones included, falls to the default branch.
    */
   public final int kind;

   /**
    * Stores the pair without checking that the target's class matches kind, so a mismatch only
    * surfaces on the first accept, as a ClassCastException.
    */
   public ArrayElementSetter(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Every branch unboxes the index itself; a null index throws NullPointerException and a
      // non-Integer one throws ClassCastException before any setter runs, so the list is left
      // unchanged.
      switch(this.kind) {
         case 0:
            ((CTLineStyleListImpl)this.target).setLnArray(((Integer)index).intValue(), (CTLineProperties)value);
            break;
         case 1:
            ((CTMCSImpl)this.target).setMcArray(((Integer)index).intValue(), (CTMC)value);
            break;
         case 2:
            ((CTMImpl)this.target).setMrArray(((Integer)index).intValue(), (CTMR)value);
            break;
         case 3:
            ((CTMRImpl)this.target).setEArray(((Integer)index).intValue(), (CTOMathArg)value);
            break;
         case 4:
            ((CTMergeCellsImpl)this.target).setMergeCellArray(((Integer)index).intValue(), (CTMergeCell)value);
            break;
         // Kinds 5 and 13 both call setPtArray, but on different node classes with different
         // element types: numeric values here, adjustable 2D points in kind 13. Passing the wrong
         // element type throws ClassCastException.
         case 5:
            ((CTNumDataImpl)this.target).setPtArray(((Integer)index).intValue(), (CTNumVal)value);
            break;
         case 6:
            ((CTNumFmtsImpl)this.target).setNumFmtArray(((Integer)index).intValue(), (CTNumFmt)value);
            break;
         case 7:
            ((CTNumImpl)this.target).setLvlOverrideArray(((Integer)index).intValue(), (CTNumLvl)value);
            break;
         case 8:
            ((CTOMathParaImpl)this.target).setOMathArray(((Integer)index).intValue(), (CTOMath)value);
            break;
         case 9:
            ((CTOfficeArtExtensionListImpl)this.target).setExtArray(((Integer)index).intValue(), (CTOfficeArtExtension)value);
            break;
         case 10:
            ((CTOleObjectsImpl)this.target).setOleObjectArray(((Integer)index).intValue(), (CTOleObject)value);
            break;
         case 11:
            ((CTPageBreakImpl)this.target).setBrkArray(((Integer)index).intValue(), (CTBreak)value);
            break;
         case 12:
            ((CTPageFieldsImpl)this.target).setPageFieldArray(((Integer)index).intValue(), (CTPageField)value);
            break;
         case 13:
            ((CTPath2DCubicBezierToImpl)this.target).setPtArray(((Integer)index).intValue(), (CTAdjPoint2D)value);
            break;
         case 14:
            ((CTPath2DListImpl)this.target).setPathArray(((Integer)index).intValue(), (CTPath2D)value);
            break;
         // Kinds 15 and 16 share the series element type and setter name and differ only in the
         // chart node class, 3D pie versus flat pie, so the kind must follow the target's actual
         // class.
         case 15:
            ((CTPie3DChartImpl)this.target).setSerArray(((Integer)index).intValue(), (CTPieSer)value);
            break;
         case 16:
            ((CTPieChartImpl)this.target).setSerArray(((Integer)index).intValue(), (CTPieSer)value);
            break;
         // Kinds 17 and 24 both write data-point entries of the same element type, on a pie series
         // and on a radar series.
         case 17:
            ((CTPieSerImpl)this.target).setDPtArray(((Integer)index).intValue(), (CTDPt)value);
            break;
         case 18:
            ((CTPivotAreaReferenceImpl)this.target).setXArray(((Integer)index).intValue(), (CTIndex)value);
            break;
         case 19:
            ((CTPivotAreaReferencesImpl)this.target).setReferenceArray(((Integer)index).intValue(), (CTPivotAreaReference)value);
            break;
         case 20:
            ((CTPivotCachesImpl)this.target).setPivotCacheArray(((Integer)index).intValue(), (CTPivotCache)value);
            break;
         case 21:
            ((CTPivotFieldsImpl)this.target).setPivotFieldArray(((Integer)index).intValue(), (CTPivotField)value);
            break;
         case 22:
            ((CTPropertiesImpl)this.target).setPropertyArray(((Integer)index).intValue(), (CTProperty)value);
            break;
         case 23:
            ((CTProtectedRangesImpl)this.target).setProtectedRangeArray(((Integer)index).intValue(), (CTProtectedRange)value);
            break;
         case 24:
            ((CTRadarSerImpl)this.target).setDPtArray(((Integer)index).intValue(), (CTDPt)value);
            break;
         case 25:
            ((CTRowFieldsImpl)this.target).setFieldArray(((Integer)index).intValue(), (CTField)value);
            break;
         // Example: kind 26 with index 3 and a cell element writes the fourth cell of the row,
         // because positions count from zero.
         case 26:
            ((CTRowImpl)this.target).setCArray(((Integer)index).intValue(), (CTCell)value);
            break;
         // Kinds 27 and 28 write the same list-item type into a combo box node and a drop-down
         // list node.
         case 27:
            ((CTSdtComboBoxImpl)this.target).setListItemArray(((Integer)index).intValue(), (CTSdtListItem)value);
            break;
         case 28:
            ((CTSdtDropDownListImpl)this.target).setListItemArray(((Integer)index).intValue(), (CTSdtListItem)value);
            break;
         // Reached for kind 29 and for any other value outside 0 to 28, so an unexpected kind is
         // always treated as a CTSdtEndPrImpl holding CTRPr elements.
         default:
            ((CTSdtEndPrImpl)this.target).setRPrArray(((Integer)index).intValue(), (CTRPr)value);
      }

   }
}
