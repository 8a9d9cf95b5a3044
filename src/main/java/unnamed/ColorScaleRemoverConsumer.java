/*
 * Adapts a CTColorScaleImpl to a Consumer that removes the child at an Integer index from the cfvo
 * list when kind is 0, or from the color list for any other kind.
 */
package unnamed;

// CTColorScaleImpl 移除列表项方法引用
public final class ColorScaleRemoverConsumer implements java.util.function.Consumer {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target;
    public ColorScaleRemoverConsumer(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object arg) {
        int i = (Integer) arg;
        switch (kind) {
            case 0: target.removeCfvo(i); break;
            default: target.removeColor(i); break;
        }
    }
}
