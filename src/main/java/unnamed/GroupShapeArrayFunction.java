/*
 * Function that turns an integer index into an element of a group shape's child lists: depending
 * on kind, it either reads the existing element at that index or inserts a new one there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

// 读取 / 新增 CTGroupShapeImpl 子形状集合中的一项
public final class GroupShapeArrayFunction implements Function
{
    public final CTGroupShapeImpl target;
    public final int kind;

    public GroupShapeArrayFunction( CTGroupShapeImpl target, int kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply( Object indexObj )
    {
        // The input must be a non-null Integer; null throws NullPointerException, and any other
        // type throws ClassCastException.
        final int index = (Integer) indexObj;
        final CTGroupShapeImpl t = target;
        // Getters and inserters are interleaved irregularly, for example kinds 6 and 7 both
        // insert, so check the case table and not the parity; every value above 10, and any
        // negative value, inserts a content part.
        switch( kind )
        {
            case 0:  return t.getSpArray ( index );
            case 1:  return t.getCxnSpArray ( index );
            case 2:  return t.insertNewCxnSp ( index );
            case 3:  return t.getGraphicFrameArray ( index );
            case 4:  return t.insertNewGraphicFrame ( index );
            case 5:  return t.getGrpSpArray ( index );
            case 6:  return t.insertNewSp ( index );
            case 7:  return t.insertNewGrpSp ( index );
            case 8:  return t.getPicArray ( index );
            case 9:  return t.insertNewPic ( index );
            case 10: return t.getContentPartArray ( index );
            default: return t.insertNewContentPart ( index );
        }
    }
}
