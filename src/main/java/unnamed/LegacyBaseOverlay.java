package unnamed;

import android.content.Context;

/**
 * Adds nothing but the context constructor; subclasses supply everything else.
 */
@Deprecated
public abstract class LegacyBaseOverlay extends BottomSheetLayout {

    public LegacyBaseOverlay(Context context) {
        super(context);
    }

}
