/*
 * Consumer that removes the child at the given Integer index from the stored CTWorksheetImpl: kind
 * 0 removes a cols element and any other kind removes a conditional formatting element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements Consumer {
    public final int kind;
    public final CTWorksheetImpl worksheet;

    public WorksheetRemover(CTWorksheetImpl cTWorksheetImpl, int i) {
        this.kind = i;
        this.worksheet = cTWorksheetImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A removal moves later children down one index, so removing several in one pass
                // must go from the highest index down or later indexes hit the wrong element.
                this.worksheet.removeCols(((Integer) obj).intValue());
                return;
            default:
                this.worksheet.removeConditionalFormatting(((Integer) obj).intValue());
                return;
        }
    }
}
