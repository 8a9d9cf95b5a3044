/*
 * Supplier whose kind byte picks the product: kind 0 gives a new EscherDggRecord, and any other
 * kind gives a new v98 with a set to 1 and both b and c set to the static v98.f.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class ObjectSupplier2 implements Supplier {
    public ObjectSupplier2(byte type) {
        this.kind = type;
    }
    public final byte kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:{
                return new EscherDggRecord();
            }
            default:{
                v98 instance = new v98();
                instance.a = 1;
                instance.b = v98.f;
                instance.c = v98.f;
                return instance;
            }
        }
    }
}
