/*
 * Consumer that removes the child at the accepted index from one of the math object's child lists,
 * chosen by kind; the table covers twenty lists, and every kind outside 0 to 18 removes a PermEnd
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// 直接移除 CTOMathImpl 的一个子元素 (xxx.removeYyy(index))
public final class OMathRemover implements Consumer
{
    public final CTOMathImpl math;
    public final int kind;

    public OMathRemover( CTOMathImpl math, int kind )
    {
        this.kind = kind;
        this.math = math;
    }

    @Override
    public final void accept( Object indexObj )
    {
        // Unboxing needs an Integer; null throws NullPointerException.
        final int index = (Integer) indexObj;
        final CTOMathImpl m = math;
        // This numbering differs from the math argument remover's table: LimUpp is 2 here but 0
        // there, and SSup is 3 here but 6 there. Kind values therefore cannot be reused between
        // the two classes.
        switch( kind )
        {
            case 0:  m.removeMoveFrom ( index ); return;
            case 1:  m.removeCustomXmlInsRangeStart ( index ); return;
            case 2:  m.removeLimUpp ( index ); return;
            case 3:  m.removeSSup ( index ); return;
            case 4:  m.removeBorderBox ( index ); return;
            case 5:  m.removeAcc ( index ); return;
            case 6:  m.removeCustomXml ( index ); return;
            case 7:  m.removeCustomXmlMoveFromRangeEnd ( index ); return;
            case 8:  m.removeEqArr ( index ); return;
            case 9:  m.removeCustomXmlMoveToRangeStart ( index ); return;
            case 10: m.removeDel ( index ); return;
            case 11: m.removeCustomXmlDelRangeEnd ( index ); return;
            case 12: m.removeCustomXmlMoveToRangeEnd ( index ); return;
            case 13: m.removeGroupChr ( index ); return;
            case 14: m.removeD ( index ); return;
            case 15: m.removeSSub ( index ); return;
            case 16: m.removeMoveToRangeEnd ( index ); return;
            case 17: m.removeCustomXmlDelRangeStart ( index ); return;
            case 18: m.removeFunc ( index ); return;
            default: m.removePermEnd ( index ); return;
        }
    }
}
