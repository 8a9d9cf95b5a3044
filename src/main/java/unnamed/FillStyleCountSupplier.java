package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

// 填充样式集合大小 (6 个变体);持 kind 区分变体
public final class FillStyleCountSupplier implements Supplier {

    public final int kind;
    public final CTFillStyleListImpl target;

    public FillStyleCountSupplier(CTFillStyleListImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 5, or any value outside 0 to 4, counts pattern fills.
        return switch (kind) {
            case 0 -> target.sizeOfSolidFillArray();
            case 1 -> target.sizeOfBlipFillArray();
            case 2 -> target.sizeOfGradFillArray();
            case 3 -> target.sizeOfNoFillArray();
            case 4 -> target.sizeOfGrpFillArray();
            default -> target.sizeOfPattFillArray();
        };
    }
}
