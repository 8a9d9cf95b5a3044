/*
 * Reads one field of a notes atom lazily: slide ID for kind 0, follow-master objects for 1,
 * follow-master scheme for 2.
 */
package unnamed;

public final class NotesAtomGetter implements java.util.function.Supplier {
    public final org.apache.poi.hslf.record.NotesAtom atom;
    public final int kind;

    @Override
    public final Object get() {
        var kind = this.kind;
        var atom = this.atom;
        // Every other kind, including 3 and negatives, returns the follow-master background flag,
        // boxed as an Object.
        switch (kind) {
        case 1: {
            return atom.getFollowMasterObjects();
        }
        case 2: {
            return atom.getFollowMasterScheme();
        }
        case 0: {
            return atom.getSlideID();
        }
        default: {
            return atom.getFollowMasterBackground();
        }
        }
    }
    public NotesAtomGetter(org.apache.poi.hslf.record.NotesAtom atom, int kind) {
        super();
        this.kind = kind;
        this.atom = atom;
    }
}
