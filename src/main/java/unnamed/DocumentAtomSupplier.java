/*
 * Exposes one property of a presentation document atom through a Supplier, the property being
 * fixed by the selector at construction. Selectors 0 to 12 each name one getter, covering slide
 * and notes sizes, master persist references, the first slide number, the slide size type and
 * several flags, and every other value reads the server zoom-to setting.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DocumentAtom;

public final class DocumentAtomSupplier implements Supplier {
    public final int selector;
    public final DocumentAtom atom;

    public DocumentAtomSupplier(DocumentAtom documentAtom, int i) {
        this.selector = i;
        this.atom = documentAtom;
    }

    @Override
    public final Object get() {
        // The atom is read at each get call, so later changes to it show up in the result.
        switch (this.selector) {
            case 0:
                return this.atom.getSlideSizeX();
            case 1:
                return this.atom.getNotesMasterPersist();
            case 2:
                return this.atom.getHandoutMasterPersist();
            case 3:
                return this.atom.getFirstSlideNum();
            case 4:
                return this.atom.getSlideSizeTypeEnum();
            case 5:
                return this.atom.getSaveWithFonts();
            case 6:
                return this.atom.getOmitTitlePlace();
            case 7:
                return this.atom.getRightToLeft();
            case 8:
                return this.atom.getShowComments();
            case 9:
                return this.atom.getSlideSizeY();
            case 10:
                return this.atom.getNotesSizeX();
            case 11:
                return this.atom.getNotesSizeY();
            case 12:
                return this.atom.getServerZoomFrom();
            default:
                return this.atom.getServerZoomTo();
        }
    }
}
