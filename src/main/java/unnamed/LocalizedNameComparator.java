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
        collator = Collator.getInstance(paramContext.getResources().getConfiguration().locale);
    }

    @Override
    public final int compare(Object oo, Object oo1) {
        LanguageVO language = (LanguageVO) oo;
        LanguageVO language2 = (LanguageVO) oo1;
        if ("Auto".equals(language.code))
            return -1;
        if ("Auto".equals(language2.code))
            return 1;
        Context context1 = context;
        String s = NativeLanguageNames.getDisplayName(context1, language);
        String s1 = NativeLanguageNames.getDisplayName(context1, language2);
        return collator.compare(s, s1) > 0 ? 1 : collator.compare(s, s1) < 0 ? -1 : 0;
    }
}
