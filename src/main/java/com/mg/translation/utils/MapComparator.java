/*
 * Orders LanguageVO entries for display. An entry named "Auto" goes first, and every other entry
 * sorts by its localized resource label, using a Collator built for the locale in the context's
 * configuration.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.translation.language.LanguageVO;

import java.text.Collator;
import java.util.Comparator;

public class MapComparator implements Comparator {

    public final Context context;
    public final Collator collator;

    public MapComparator(Context context) {
        this.context = context;
        this.collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    @Override
    public int compare(Object o1, Object o2) {
        LanguageVO objone = (LanguageVO) o1;
        LanguageVO objtwo = (LanguageVO) o2;

        if (("Auto".equals(objone.name))) {
            return -1;
        } else if (("Auto".equals(objtwo.name))) {
            return 1;
        }

        // The type field serves as a string resource id, so the order follows the labels in the
        // app's current language, not the name field.
        String label1 = context.getString(objone.type);
        String label2 = context.getString(objtwo.type);

        // Collator applies that locale's ordering rules rather than raw character codes.
        if (collator.compare(label1, label2) <= 0) {
            if (collator.compare(label1, label2) < 0) {
                return -1;
            }
            return 0;
        } else {
            return 1;
        }
    }
}
