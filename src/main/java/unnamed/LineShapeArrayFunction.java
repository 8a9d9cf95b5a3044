/*
 * Function that maps an index to an element of one of a VML line's child element lists, chosen by
 * kind; some kinds read the element at that index, and others insert a new element there and
 * return it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

// 读取 / 新增 CTLineImpl 子形状集合中的一项
public final class LineShapeArrayFunction implements Function
{
    public final CTLineImpl target;
    public final int kind;

    public LineShapeArrayFunction( CTLineImpl target, int kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply( Object indexObj )
    {
        // Unboxing needs a non-null Integer; null throws NullPointerException and other boxed
        // types throw ClassCastException.
        final int index = (Integer) indexObj;
        final CTLineImpl t = target;
        // Reads and inserts are not paired in a fixed order: shadow is read at 0 but inserted at
        // 15, wrap is read at 5 and inserted at 8, and border-right and client data have only
        // getters. Any unlisted kind, including negatives and anything above 28, reads client
        // data. Adding a case in the middle would renumber later kinds for every caller that
        // stores the old number.
        switch( kind )
        {
            case 0:  return t.getShadowArray ( index );
            case 1:  return t.getTextdataArray ( index );
            case 2:  return t.insertNewTextdata ( index );
            case 3:  return t.getSignaturelineArray ( index );
            case 4:  return t.insertNewSignatureline ( index );
            case 5:  return t.getWrapArray ( index );
            case 6:  return t.getCalloutArray ( index );
            case 7:  return t.insertNewCallout ( index );
            case 8:  return t.insertNewWrap ( index );
            case 9:  return t.getHandlesArray ( index );
            case 10: return t.insertNewHandles ( index );
            case 11: return t.getSkewArray ( index );
            case 12: return t.insertNewSkew ( index );
            case 13: return t.getFormulasArray ( index );
            case 14: return t.insertNewFormulas ( index );
            case 15: return t.insertNewShadow ( index );
            case 16: return t.getBordertopArray ( index );
            case 17: return t.insertNewBordertop ( index );
            case 18: return t.getStrokeArray ( index );
            case 19: return t.insertNewStroke ( index );
            case 20: return t.getClippathArray ( index );
            case 21: return t.insertNewClippath ( index );
            case 22: return t.getImagedataArray ( index );
            case 23: return t.insertNewImagedata ( index );
            case 24: return t.getExtrusionArray ( index );
            case 25: return t.insertNewExtrusion ( index );
            case 26: return t.getBorderleftArray ( index );
            case 27: return t.insertNewBorderleft ( index );
            case 28: return t.getBorderrightArray ( index );
            default: return t.getClientDataArray ( index );
        }
    }
}
