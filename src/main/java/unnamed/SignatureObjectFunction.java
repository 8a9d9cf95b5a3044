/*
 * A Function over an XML-DSig SignatureTypeImpl taking an Integer index. Op 0 returns the existing
 * Object element at that index. Any other op inserts a new Object element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class SignatureObjectFunction implements Function
{
    public final int op;
    public final SignatureTypeImpl target;

    public SignatureObjectFunction(SignatureTypeImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object object)
    {
        int op = this.op;
        SignatureTypeImpl target = this.target;
        int intValue = ((Integer) object).intValue();
        switch (op) {
            case 0:
                return target.getObjectArray(intValue);
            default:
                return target.insertNewObject(intValue);
        }
    }
}
