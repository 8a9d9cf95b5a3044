/*
 * Adapts a text shape and a boolean flag to POI's character-property fetcher callback. When it is
 * handed a run's character properties and a consumer, it forwards all four values to a static
 * XSLFTextRun method: b for kind 0 and f for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextRunPropFetcher implements CharacterPropertyFetcher.CharPropFetcher {
    public final int kind;
    public final XSLFTextShape shape;
    public final boolean flag;

    public TextRunPropFetcher(XSLFTextShape xSLFTextShape, boolean z, int i) {
        this.kind = i;
        this.shape = xSLFTextShape;
        this.flag = z;
    }

    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public final void fetch(CTTextCharacterProperties cTTextCharacterProperties, Consumer consumer) {
        // The shape and flag are fixed at construction, so one instance applies the same inputs to
        // every properties object it receives.
        int i = this.kind;
        boolean z = this.flag;
        XSLFTextShape xSLFTextShape = this.shape;
        switch (i) {
            case 0:
                XSLFTextRun.b(xSLFTextShape, z, cTTextCharacterProperties, consumer);
                return;
            default:
                XSLFTextRun.f(xSLFTextShape, z, cTTextCharacterProperties, consumer);
                return;
        }
    }
}
