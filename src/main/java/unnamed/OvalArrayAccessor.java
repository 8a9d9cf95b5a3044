/*
 * Maps an Integer index to a child of the stored oval, either fetching an existing child of some
 * kind at that position or inserting a new one there. The selector fixed at construction picks
 * both the kind and the action. Instances fit wherever a Function from index to element is
 * expected.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalArrayAccessor implements Function {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final CTOvalImpl oval;
  
  public OvalArrayAccessor(CTOvalImpl oval, int selector) {
    this.selector = selector;
    this.oval = oval;
  }
  
  @Override
  public final Object apply(Object value) {
    int i = this.selector;
    CTOvalImpl oval = this.oval;
    // A null value throws NullPointerException when unboxed, and a non-Integer value throws
    // ClassCastException.
    int index = ((Integer)value).intValue();
    // Get calls only read, while insertNew calls add a child to the oval, so applying an insert
    // instance to many indexes grows the document. Example: selector 0 reads a callout and 15
    // inserts one. Values above 28 or below 0 read textdata.
    switch (i) {
      default:
        return oval.getTextdataArray(index);
      case 28:
        return oval.getWrapArray(index);
      case 27:
        return oval.insertNewTextpath(index);
      case 26:
        return oval.getTextpathArray(index);
      case 25:
        return oval.insertNewBorderbottom(index);
      case 24:
        return oval.getBorderbottomArray(index);
      case 23:
        return oval.insertNewStroke(index);
      case 22:
        return oval.getStrokeArray(index);
      case 21:
        return oval.insertNewAnchorlock(index);
      case 20:
        return oval.getAnchorlockArray(index);
      case 19:
        return oval.insertNewTextbox(index);
      case 18:
        return oval.getTextboxArray(index);
      case 17:
        return oval.insertNewShadow(index);
      case 16:
        return oval.getShadowArray(index);
      case 15:
        return oval.insertNewCallout(index);
      case 14:
        return oval.insertNewSignatureline(index);
      case 13:
        return oval.getSignaturelineArray(index);
      case 12:
        return oval.insertNewBorderleft(index);
      case 11:
        return oval.getBorderleftArray(index);
      case 10:
        return oval.insertNewBordertop(index);
      case 9:
        return oval.getBordertopArray(index);
      case 8:
        return oval.insertNewClippath(index);
      case 7:
        return oval.insertNewBorderright(index);
      case 6:
        return oval.getBorderrightArray(index);
      case 5:
        return oval.getClippathArray(index);
      case 4:
        return oval.insertNewExtrusion(index);
      case 3:
        return oval.getExtrusionArray(index);
      case 2:
        return oval.insertNewSkew(index);
      case 1:
        return oval.getSkewArray(index);
      case 0:
        break;
    } 

    return oval.getCalloutArray(index);
  }
}
