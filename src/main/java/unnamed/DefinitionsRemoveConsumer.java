/*
 * Turns a definitions element into a Consumer that removes one child, at the index passed to
 * accept, from a list picked by the selector: types, port types, services, bindings, messages, or,
 * for any selector outside 0 to 4, imports.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsRemoveConsumer implements Consumer {
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

    public DefinitionsRemoveConsumer(DefinitionsDocumentImpl.DefinitionsImpl definitionsImpl, int i) {
        this.selector = i;
        this.definitions = definitionsImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument must be a non-null Integer; its int value is the position in the
                // chosen list, so removing index 1 from three messages leaves the first and third.
                this.definitions.removeTypes(((Integer) obj).intValue());
                return;
            case 1:
                this.definitions.removePortType(((Integer) obj).intValue());
                return;
            case 2:
                this.definitions.removeService(((Integer) obj).intValue());
                return;
            case 3:
                this.definitions.removeBinding(((Integer) obj).intValue());
                return;
            case 4:
                this.definitions.removeMessage(((Integer) obj).intValue());
                return;
            default:
                this.definitions.removeImport(((Integer) obj).intValue());
                return;
        }
    }
}
