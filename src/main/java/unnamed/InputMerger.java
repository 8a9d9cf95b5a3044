/*
 * Declares an abstract list merge; loading the class sets DEFAULT_FLAGS to 0 and creates a log
 * tag.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int DEFAULT_FLAGS;

    public abstract androidx.work.b merge(ArrayList arrayList);

    static {
        DEFAULT_FLAGS = 0;
        Logger3.createTag("InputMerger");
    }
}
