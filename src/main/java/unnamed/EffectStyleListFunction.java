package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

// 按索引取效果样式或插入新效果样式 (getEffectStyleArray/insertNewEffectStyle);持 kind 区分变体
public final class EffectStyleListFunction implements Function {

    public final int kind;
    public final CTEffectStyleListImpl target;

    public EffectStyleListFunction(CTEffectStyleListImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object id) {
        return switch (kind) {
            // The argument must be a boxed Integer; null or another type fails on the cast before
            // the list is touched.
            case 0 -> target.getEffectStyleArray((int) id);
            default -> target.insertNewEffectStyle((int) id);
        };
    }
}
