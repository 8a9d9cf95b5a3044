package unnamed;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

/**
 * Exposes {@code tryAdvance} as a function and {@code trySplit} as a supplier of an {@link IOSpliterator}.
 */
public final class SpliteratorAdapter implements IOFunction, IOSupplier {

    public final IOSpliterator spliterator;
    public SpliteratorAdapter(final IOSpliterator spliterator) {
        this.spliterator = spliterator;
    }

    @Override
    public Object apply(final Object obj){
        // The argument must be an IOConsumer or the cast throws. The boxed Boolean tells whether
        // an element was consumed.
        return this.spliterator.tryAdvance((IOConsumer) obj);
    }

    @Override
    public Object get(){
        // Returns null when the spliterator cannot be split.
        return this.spliterator.trySplit();
    }
}
