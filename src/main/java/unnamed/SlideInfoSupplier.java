/*
 * Wraps an SSSlideInfoAtom as a Supplier returning one value picked by kind: 0 the transition
 * flags, 1 the slide time, 2 the sound id ref, 3 the effect direction, 4 the effect type, and any
 * other kind the speed.
 */
package unnamed;

// SSSlideInfoAtom 字段 getter 方法引用
public final class SlideInfoSupplier implements java.util.function.Supplier {
    public final int kind;
    public final org.apache.poi.hslf.record.SSSlideInfoAtom target;
    public SlideInfoSupplier(org.apache.poi.hslf.record.SSSlideInfoAtom target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.getEffectTransitionFlags();
            case 1: return target.getSlideTime();
            case 2: return target.getSoundIdRef();
            case 3: return target.getEffectDirection();
            case 4: return target.getEffectType();
            default: return target.getSpeed();
        }
    }
}
