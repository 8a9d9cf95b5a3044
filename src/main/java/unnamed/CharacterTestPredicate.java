package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.io.input.AbstractCharacterFilterReader;

/**
 * Code point predicate whose test is chosen by mode.
 */
public final class CharacterTestPredicate implements IntPredicate {
    public final int mode;

    public CharacterTestPredicate(int n) {
        this.mode = n;
    }

    @Override
    public final boolean test(int n) {
        // Modes 0 and 1 delegate. Any other mode uses Character.isIdeographic.
        switch (this.mode) {
            case 0:
                return AbstractCharacterFilterReader.b(n);
            case 1: {
                return ArchiveStreamFactory.f(n);
            }
        }
        return Character.isIdeographic(n);
    }
}
