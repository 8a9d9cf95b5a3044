/*
 * Adapts an RxJava Consumer to one of several actions picked by the kind byte; only kind 0 is
 * handled, and other kinds ignore the value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class ConsumerAdapter2 implements Consumer {
    public final Object argument;
    public final byte kind;
    public final Object target;

    public ConsumerAdapter2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        TranslationHistoryItem item;
        switch (kind) {
            // Kind 0 expects target to be a TranslationHistoryItem, argument a repository callback
            // and the value a Long id. The id is stored on the item as a string before the
            // callback runs, so the callback sees the updated item.
            case 0: {
                item = (TranslationHistoryItem) target;
                TranslationHistoryRepository.Callback callback = (TranslationHistoryRepository.Callback) argument;
                Long id = (Long) value;
                item.setId(String.valueOf(id));
                callback.onSuccess(id);
                item.getFileName();
                break;
            }
        }
    }
}
