/*
 * Deletes one entry by Integer index from a drawing's masters collection, acting as a Consumer.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MastersTypeRemover implements Consumer {
    public final int selector;
    public final MastersTypeImpl mastersType;

    public MastersTypeRemover(MastersTypeImpl mastersTypeImpl, int n) {
        this.selector = n;
        this.mastersType = mastersTypeImpl;
    }

    @Override
    public final void accept(Object object) {
        // Selector 0 removes a master and any other value removes a master shortcut; the index
        // counts within the chosen list, and a null index fails on unboxing.
        switch (this.selector) {
            default: {
                this.mastersType.removeMasterShortcut(((Integer)object).intValue());
                return;
            }
            case 0: 
        }
        this.mastersType.removeMaster(((Integer)object).intValue());
    }
}
