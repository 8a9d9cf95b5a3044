/*
 * Sorts LanguageVO items by display name, using a Collator for the context's locale, and places
 * the entry with code "Auto" before all others.
 */
package unnamed;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;
import com.mg.translation.language.LanguageVO;

public final class LocalizedNameComparator implements Comparator {

    public final Collator collator;

    public final Context context;

    public LocalizedNameComparator(Context paramContext) {
        context = paramContext;
        // The locale is captured once, so a later configuration change does not affect an existing
        // comparator.
        collator = Collator.getInstance(paramContext.getResources().getConfiguration().locale);
    }

    @Override
    public final int compare(Object first, Object second) {
        LanguageVO firstLanguage = (LanguageVO) first;
        LanguageVO secondLanguage = (LanguageVO) second;
        // The "Auto" checks come before any name lookup, so that entry never needs a display name
        // to be sorted first.
        if ("Auto".equals(firstLanguage.code))
            return -1;
        if ("Auto".equals(secondLanguage.code))
            return 1;
        Context context1 = context;
        String firstName = NativeLanguageNames.getDisplayName(context1, firstLanguage);
        String secondName = NativeLanguageNames.getDisplayName(context1, secondLanguage);
        // Reduces the collator's result to exactly -1, 0 or 1.
        return collator.compare(firstName, secondName) > 0 ? 1 : collator.compare(firstName, secondName) < 0 ? -1 : 0;
    }
}
