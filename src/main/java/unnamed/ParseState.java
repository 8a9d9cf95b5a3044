/*
 * Mutable record of parse progress: a source, several position and count fields, an optional int
 * buffer, a flag, an offset and a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseState {
    public ParseSource source;
    public int limit;
    public int end;
    public boolean done;
    public int count;
    public int start;
    public int mark;
    public int[] buffer = null;
    public boolean flag = false;
    public int offset = 0;
    public final ArrayList items = new ArrayList();
}
