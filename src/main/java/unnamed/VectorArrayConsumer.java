/*
 * Exposes a CTVectorImpl as a BiConsumer of an Integer index and a value, with the mode fixed at
 * construction naming one vector call. Three kinds of call occur: set…Array replaces the element
 * at the index with a plain Java value, xset…Array replaces it with an XmlBeans typed value, and
 * insert… adds a new element at the index. The argument types must match the chosen mode, since
 * each case casts the value to the type its call takes.
 */
package unnamed;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

/**
 * @noinspection ALL
 */
public final class VectorArrayConsumer implements BiConsumer {

    /**
     * Values 0 to 28 each select one call; any other value, negatives included, reaches the
     * xsetI1Array default.
     */
    public final int mode;

    public final CTVectorImpl vector;

    public VectorArrayConsumer(CTVectorImpl vector, int mode) {
        this.mode = mode;
        this.vector = vector;
    }

    @Override
    public final void accept(Object number, Object thing) {
        switch (mode) {
            case 0:
                // The index is always cast to Integer and unboxed, so a null or non-Integer index
                // throws before the vector is touched.
                vector.xsetUi2Array((int) (Integer) number, (XmlUnsignedShort) thing);
                break;
            case 1:
                // Modes 1, 2, 6, 7, 14, 15, 20, 21, 25 and 26 all take a String value; only the
                // mode decides which element kind receives it.
                vector.setLpwstrArray((int) (Integer) number, (java.lang.String) thing);
                break;
            case 2:
                vector.insertLpwstr((int) (Integer) number, (java.lang.String) thing);
                break;
            case 3:
                // Calendar values are used by the FILETIME modes 3 and 4 and the date modes 22 and
                // 23; mode 5 writes a date through XmlDateTime instead.
                vector.setFiletimeArray((int) (Integer) number, (Calendar) thing);
                break;
            case 4:
                vector.insertFiletime((int) (Integer) number, (Calendar) thing);
                break;
            case 5:
                vector.xsetDateArray((int) (Integer) number, (XmlDateTime) thing);
                break;
            case 6:
                vector.setClsidArray((int) (Integer) number, (java.lang.String) thing);
                break;
            case 7:
                vector.insertClsid((int) (Integer) number, (java.lang.String) thing);
                break;
            case 8:
                vector.xsetClsidArray((int) (Integer) number, (STGuid) thing);
                break;
            case 9:
                // Float is unboxed to float here, so a null value throws NullPointerException;
                // modes 11, 17 and 27 unbox Short, Boolean and Integer the same way.
                vector.setR4Array((int) (Integer) number, (float) (Float) thing);
                break;
            case 10:
                vector.xsetI2Array((int) (Integer) number, (XmlShort) thing);
                break;
            case 11:
                vector.setI2Array((int) (Integer) number, (short) (Short) thing);
                break;
            case 12:
                vector.insertI2((int) (Integer) number, (Short) thing);
                break;
            case 13:
                vector.insertR4((int) (Integer) number, (Float) thing);
                break;
            case 14:
                vector.setBstrArray((int) (Integer) number, (java.lang.String) thing);
                break;
            case 15:
                vector.insertBstr((int) (Integer) number, (java.lang.String) thing);
                break;
            case 16:
                vector.xsetUi1Array((int) (Integer) number, (XmlUnsignedByte) thing);
                break;
            case 17:
                vector.setBoolArray((int) (Integer) number, (boolean) (Boolean) thing);
                break;
            case 18:
                vector.insertBool((int) (Integer) number, (Boolean) thing);
                break;
            case 19:
                vector.xsetI8Array((int) (Integer) number, (XmlLong) thing);
                break;
            case 20:
                vector.setErrorArray((int) (Integer) number, (java.lang.String) thing);
                break;
            case 21:
                vector.insertError((int) (Integer) number, (java.lang.String) thing);
                break;
            case 22:
                vector.setDateArray((int) (Integer) number, (Calendar) thing);
                break;
            case 23:
                vector.insertDate((int) (Integer) number, (Calendar) thing);
                break;
            case 24:
                vector.xsetBoolArray((int) (Integer) number, (XmlBoolean) thing);
                break;
            case 25:
                vector.setLpstrArray((int) (Integer) number, (java.lang.String) thing);
                break;
            case 26:
                vector.insertLpstr((int) (Integer) number, (java.lang.String) thing);
                break;
            case 27:
                // Ui2 values arrive as Integer and are unboxed to int, since unsigned 16-bit
                // values reach 65535 and do not fit a short; insertUi2 in mode 28 takes the same
                // type.
                vector.setUi2Array((int) (Integer) number, (int) (Integer) thing);
                break;
            case 28:
                vector.insertUi2((int) (Integer) number, (Integer) thing);
                break;
            default:
                vector.xsetI1Array((int) (Integer) number, (XmlByte) thing);
        }
    }
}
