/*
 * Static helper that attaches an array of Person objects to a ShortcutInfo.Builder through
 * setPersons.
 */
package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsCompat {

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
