/*
 * Writes one element of a CTVector array, with kind choosing the element type and whether to
 * replace or insert. accept takes the position as an Integer and the value either boxed or as an
 * XmlBeans object. The set and xset calls replace the element at that index, while the insert
 * calls add a new element there and shift the later ones up by one.
 */
package unnamed;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * 按类型设置或插入 CTVector 数组元素的适配器。
 */
public final class VectorElementSetter implements BiConsumer {
    /**
     * Fixed for each instance; the value passed to accept must match the type its branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int kind;
    public final CTVectorImpl vector;

    public VectorElementSetter(CTVectorImpl vector, int kind) {
        this.kind = kind;
        this.vector = vector;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Kinds pair up by element type: 0 sets and 1 inserts a ui4 long, and 5 and 6 do the same
        // for r8 doubles. The xset kinds take typed XmlBeans values such as XmlString or XmlInt.
        switch (kind) {
            case 0:
                // A null value throws NullPointerException on unboxing here, as in every branch
                // that calls longValue, doubleValue, byteValue, intValue or shortValue, and a null
                // index does the same in every branch.
                vector.setUi4Array(((Integer) index).intValue(), ((Long) value).longValue());
                break;
            case 1:
                vector.insertUi4(((Integer) index).intValue(), (Long) value);
                break;
            case 2:
                vector.xsetLpwstrArray(((Integer) index).intValue(), (XmlString) value);
                break;
            case 3:
                vector.xsetFiletimeArray(((Integer) index).intValue(), (XmlDateTime) value);
                break;
            case 4:
                vector.xsetLpstrArray(((Integer) index).intValue(), (XmlString) value);
                break;
            case 5:
                vector.setR8Array(((Integer) index).intValue(), ((Double) value).doubleValue());
                break;
            case 6:
                vector.insertR8(((Integer) index).intValue(), (Double) value);
                break;
            case 7:
                vector.xsetI4Array(((Integer) index).intValue(), (XmlInt) value);
                break;
            case 8:
                vector.setUi8Array(((Integer) index).intValue(), (BigInteger) value);
                break;
            case 9:
                vector.insertUi8(((Integer) index).intValue(), (BigInteger) value);
                break;
            case 10:
                vector.xsetUi8Array(((Integer) index).intValue(), (XmlUnsignedLong) value);
                break;
            case 11:
                vector.xsetR8Array(((Integer) index).intValue(), (XmlDouble) value);
                break;
            case 12:
                vector.setVariantArray(((Integer) index).intValue(), (CTVariant) value);
                break;
            case 13:
                vector.setI8Array(((Integer) index).intValue(), ((Long) value).longValue());
                break;
            case 14:
                vector.insertI8(((Integer) index).intValue(), (Long) value);
                break;
            case 15:
                vector.setI1Array(((Integer) index).intValue(), ((Byte) value).byteValue());
                break;
            case 16:
                vector.insertI1(((Integer) index).intValue(), (Byte) value);
                break;
            case 17:
                vector.setI4Array(((Integer) index).intValue(), ((Integer) value).intValue());
                break;
            case 18:
                vector.xsetUi4Array(((Integer) index).intValue(), (XmlUnsignedInt) value);
                break;
            case 19:
                vector.insertI4(((Integer) index).intValue(), (Integer) value);
                break;
            case 20:
                vector.xsetR4Array(((Integer) index).intValue(), (XmlFloat) value);
                break;
            case 21:
                // The cy branches take the currency value as a plain String, with no numeric
                // conversion here.
                vector.setCyArray(((Integer) index).intValue(), (String) value);
                break;
            case 22:
                vector.insertCy(((Integer) index).intValue(), (String) value);
                break;
            case 23:
                vector.setUi1Array(((Integer) index).intValue(), ((Short) value).shortValue());
                break;
            case 24:
                vector.insertUi1(((Integer) index).intValue(), (Short) value);
                break;
            // Any kind outside 0 to 24, including negative ones, writes a bstr element from an
            // XmlString.
            default:
                vector.xsetBstrArray(((Integer) index).intValue(), (XmlString) value);
                break;
        }
    }
}
