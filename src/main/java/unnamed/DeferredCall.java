/*
 * Runnable that stores the three arguments of one call plus a kind byte and makes that call when
 * run. Kind 0 goes to Cursor.Da, and every other kind runs TranslationService.process.
 */
package unnamed;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DeferredCall implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredCall(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 casts first to Cursor and both second and third to String.
            case 0:
                Cursor.Da((Cursor)first, (String)second, (String)third);
                return;
            default:
                // For any kind but 0, first, second and third must be a TranslationService, a
                // ChainedResult and a ResultListener. The service's own context is passed as the
                // first argument.
                TranslationService service = (TranslationService)first;
                ChainedResult result = (ChainedResult)second;
                ResultListener listener = (ResultListener)third;
                service.process(service.context, result, listener);
        }
    }
}
