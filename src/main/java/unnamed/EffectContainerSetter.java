/*
 * BiConsumer that replaces one indexed child of an effect container bean, given an Integer index
 * and the new element. The type code picks the child list: 0 nested containers, 1 duotone effects,
 * 2 fixed alpha modulation effects, and any other code outer shadows. The value must match that
 * list's element type, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOuterShadowEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSetter
implements BiConsumer {
    public final int type;
    public final CTEffectContainerImpl container;

    @Override
    public final void accept(Object index, Object value) {
        switch (this.type) {
            case 0: {
                // The index is unboxed from Integer in every branch, so a null index throws
                // NullPointerException.
                this.container.setContArray((Integer)index, (CTEffectContainer)value);
                return;
            }
            case 1: {
                this.container.setDuotoneArray((Integer)index, (CTDuotoneEffect)value);
                return;
            }
            case 2: {
                this.container.setAlphaModFixArray((Integer)index, (CTAlphaModulateFixedEffect)value);
                return;
            }
        }
        this.container.setOuterShdwArray((Integer)index, (CTOuterShadowEffect)value);
    }

    public EffectContainerSetter(CTEffectContainerImpl container, int type) {
        this.type = type;
        this.container = container;
    }
}
