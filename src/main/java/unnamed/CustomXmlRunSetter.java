/*
 * Adapts indexed replacement of children in a WordprocessingML custom-XML run into a BiConsumer
 * that takes an Integer position and a new element. Kind 0 writes the OMath list, 1 the SubDoc
 * list, 2 the OMathPara list, and any other kind the MoveToRangeStart list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSetter implements BiConsumer {
    public final int kind;
    public final CTCustomXmlRunImpl customXmlRun;

    public CustomXmlRunSetter(CTCustomXmlRunImpl customXmlRun, int kind) {

        this.kind = kind;
        this.customXmlRun = customXmlRun;
    }

    @Override
    public final void accept(Object key, Object value) {
        CTCustomXmlRunImpl run = this.customXmlRun;
        // The value must match the list that kind chooses. For example, passing a CTRel under kind
        // 0 throws ClassCastException at the cast to CTOMath.
        int index = ((Integer)key).intValue();
        switch (this.kind) {
            case 0 :
                run.setOMathArray(index, (CTOMath)value);
                return;
            case 1 :
                run.setSubDocArray(index, (CTRel)value);
                return;
            case 2 :
                run.setOMathParaArray(index, (CTOMathPara)value);
                return;
            default :
                run.setMoveToRangeStartArray(index, (CTMoveBookmark)value);
        }
    }
}
