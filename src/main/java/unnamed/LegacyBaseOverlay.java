/*
 * Deprecated abstract base that only forwards its context to BaseFloatView; subclasses supply all
 * behaviour.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.content.Context;

@Deprecated
public abstract class LegacyBaseOverlay extends BaseFloatView {

    public LegacyBaseOverlay(Context context) {
        super(context);
    }

}
