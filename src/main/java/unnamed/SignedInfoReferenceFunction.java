package unnamed;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

// 按索引取引用项或插入新引用项 (getReferenceArray/insertNewReference);持 kind 区分变体
public final class SignedInfoReferenceFunction implements Function {

    public final int kind;
    public final SignedInfoTypeImpl target;

    public SignedInfoReferenceFunction(SignedInfoTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object id) {
        return switch (kind) {
            // The argument is unboxed from Integer, so null or a non-Integer throws before the
            // element is read.
            case 0 -> target.getReferenceArray((int) id);
            default -> target.insertNewReference((int) id);
        };
    }
}
