/*
 * Wraps six static handlers, each taking a ClassConstantPool and one element, as a
 * java.util.function.Consumer. This lets a fixed pool be bound to a forEach over attributes, class
 * file entries, bytecodes or exception table entries. The kind chosen at construction selects the
 * handler, and every call passes the same pool along with the element cast to the type that
 * handler expects.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.Attribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ByteCode;
import org.apache.commons.compress.harmony.unpack200.bytecode.CPMember;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry;

public final class ConstantPoolConsumer implements Consumer {

    public final int kind;
    public final ClassConstantPool pool;

    public ConstantPoolConsumer(ClassConstantPool pool, int kind) {
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public final void accept(Object p) {
        int kind = this.kind;
        ClassConstantPool pool = this.pool;
        // An element whose runtime type does not match the kind's cast throws ClassCastException
        // before the handler runs. Every kind outside 0 to 4 lands on the exception-table handler.
        switch (kind) {
            case 0:
                CPMember.a(pool, (Attribute) p);
                return;
            case 1:
                ClassConstantPool.c(pool, (ClassFileEntry) p);
                return;
            case 2:
                ClassConstantPool.e(pool, (ClassFileEntry) p);
                return;
            case 3:
                CodeAttribute.c(pool, (Attribute) p);
                return;
            case 4:
                CodeAttribute.b(pool, (ByteCode) p);
                return;
            default:
                CodeAttribute.d(pool, (ExceptionTableEntry) p);
                return;
        }
    }
}
