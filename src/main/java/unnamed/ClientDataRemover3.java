/*
 * Adapts the removal of one child element from a client-data XML bean into a Consumer that takes
 * an Integer index. The constructor fixes the bean and a type code. Each accept call unboxes its
 * argument and dispatches on that code to one remove method of the bean, then returns. Codes 0 to
 * 28 and the default branch cover 30 separate element lists.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Implemented as a raw Consumer, so the index arrives as Object and must be an Integer at run
 * time.
 */
public final class ClientDataRemover3 implements Consumer {
    // Selects which element list the index is removed from
    public final int type;
    /**
     * Holds a reference to the caller's bean, so every removal is visible to whoever else holds
     * that bean.
     */
    public final CTClientDataImpl clientData;

    /**
     * The bean comes first and the code second. Values outside 0 to 28 are not rejected; they fall
     * through to the default branch.
     */
    public ClientDataRemover3(CTClientDataImpl cTClientDataImpl, int type) {
        this.type = type;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        // A non-Integer argument throws ClassCastException and null throws NullPointerException
        // here, before any list is touched.
        int intValue = ((Integer) obj).intValue();
        // Each case returns right after its single call, so only one list changes per call. For
        // example, type 3 with argument 2 removes the third ListItem element.
        switch (type) {
            case 0:
                cTClientDataImpl.removeTextVAlign(intValue);
                return;
            case 1:
                cTClientDataImpl.removeFmlaLink(intValue);
                return;
            case 2:
                cTClientDataImpl.removePrintObject(intValue);
                return;
            case 3:
                cTClientDataImpl.removeListItem(intValue);
                return;
            case 4:
                cTClientDataImpl.removeScriptText(intValue);
                return;
            case 5:
                cTClientDataImpl.removeAutoLine(intValue);
                return;
            case 6:
                cTClientDataImpl.removeDisabled(intValue);
                return;
            case 7:
                cTClientDataImpl.removeNoThreeD(intValue);
                return;
            case 8:
                cTClientDataImpl.removeMin(intValue);
                return;
            case 9:
                cTClientDataImpl.removeAutoPict(intValue);
                return;
            case 10:
                cTClientDataImpl.removeLockText(intValue);
                return;
            case 11:
                cTClientDataImpl.removeFmlaMacro(intValue);
                return;
            case 12:
                cTClientDataImpl.removeMultiSel(intValue);
                return;
            case 13:
                cTClientDataImpl.removeMapOCX(intValue);
                return;
            case 14:
                cTClientDataImpl.removeAccel(intValue);
                return;
            case 15:
                cTClientDataImpl.removeAnchor(intValue);
                return;
            case 16:
                cTClientDataImpl.removeNoThreeD2(intValue);
                return;
            case 17:
                cTClientDataImpl.removeAutoScale(intValue);
                return;
            case 18:
                cTClientDataImpl.removeMultiLine(intValue);
                return;
            case 19:
                cTClientDataImpl.removeAutoFill(intValue);
                return;
            case 20:
                cTClientDataImpl.removeScriptExtended(intValue);
                return;
            case 21:
                cTClientDataImpl.removeVisible(intValue);
                return;
            case 22:
                cTClientDataImpl.removeCF(intValue);
                return;
            case 23:
                cTClientDataImpl.removeMax(intValue);
                return;
            case 24:
                cTClientDataImpl.removeColored(intValue);
                return;
            case 25:
                cTClientDataImpl.removeFmlaGroup(intValue);
                return;
            case 26:
                cTClientDataImpl.removeInc(intValue);
                return;
            case 27:
                cTClientDataImpl.removeLCT(intValue);
                return;
            case 28:
                cTClientDataImpl.removeScriptLanguage(intValue);
                return;
            // Any unmatched code, negatives and values above 28 included, removes from the UIObj
            // list.
            default:
                cTClientDataImpl.removeUIObj(intValue);
                return;
        }
    }
}
