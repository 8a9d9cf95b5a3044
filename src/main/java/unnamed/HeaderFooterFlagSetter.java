/*
 * Writes a Boolean argument into one of four flags of a captured CTHeaderFooter, the flag picked
 * by the kind fixed at construction, so one class can back several setter callbacks.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

/**
 * Sets one boolean flag of a {@link CTHeaderFooter}, selected by {@code kind}.
 */
public final class HeaderFooterFlagSetter implements Consumer {
    public final int kind;
    public final CTHeaderFooter footer;
    public HeaderFooterFlagSetter(final CTHeaderFooter footer, final int kind) {
        this.kind = kind;
        this.footer = footer;
    }

    @Override
    public final void accept(final Object obj) {
        int kind = this.kind;
        CTHeaderFooter headerFooter = this.footer;
        // A null argument throws NullPointerException on unboxing before any flag changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Kinds 0, 1 and 2 set the header, footer and date flags; any other kind sets the slide
        // number flag.
        switch (kind) {
            case 0:
                headerFooter.setHdr(booleanValue);
                break;

            case 1:
                headerFooter.setFtr(booleanValue);
                break;

            case 2:
                headerFooter.setDt(booleanValue);
                break;

            default:
                headerFooter.setSldNum(booleanValue);
                break;
        }
    }
}
