/*
 * Obtains a button View from a dynamically loaded creator service reached through one shared
 * instance. The context is wrapped in an ObjectHolder for the call, and the returned holder is
 * unwrapped and cast to View. Any exception on the way is rethrown as CreatorException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.internal.zaaa;

public final class ButtonFactory extends DynamicServiceCreator {
    public static final ButtonFactory INSTANCE = new ButtonFactory();

    public static View createButton(Context context, int buttonType, int colorScheme) throws DynamicServiceCreator.CreatorException {
        DynamicServiceCreator creator = ButtonFactory.INSTANCE;
        try {
            zaaa config = new zaaa(1, buttonType, colorScheme, null);
            ObjectHolder wrapper = new ObjectHolder<>(context);
            return (View) ObjectHolder.unwrap(((ButtonCreatorService) creator.getService(context)).createButton(wrapper, config));
        } catch (Exception e) {
            // The constant 42 is the length of the two fixed text pieces, 31 plus 11 characters,
            // so the builder is sized for the whole message.
            int capacity = String.valueOf(buttonType).length() + 42 + String.valueOf(colorScheme).length();
            String message = new StringBuilder(capacity).append("Could not get button with size ").append(buttonType)
                    .append(" and color ").append(colorScheme).toString();
            throw new DynamicServiceCreator.CreatorException(message, e);
        }
    }
}
