/*
 * Filters a TranslateLanguageSheet's language list as the user types. Each change matches the
 * query, case-insensitively under Locale.ROOT, against each language's display name, then its
 * code, then its native alias, and hands the matches to setItems in their original order. An empty
 * query restores the sheet's listItems instead. The native alias is looked up once and stored on
 * the LanguageVO, so filtering changes the sheet's language objects.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;
import com.mg.translation.language.LanguageVO;

public final class EngineSearchWatcher implements TextWatcher {
    public final TranslateLanguageSheet owner;

    public EngineSearchWatcher(TranslateLanguageSheet translateLanguageSheet) {
        this.owner = translateLanguageSheet;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String query = charSequence.toString();
        TranslateLanguageSheet translateLanguageSheet = this.owner;
        // Typing before the sheet has its languages changes nothing.
        if (translateLanguageSheet.languages == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            translateLanguageSheet.setItems(translateLanguageSheet.listItems);
            return;
        }
        ArrayList<LanguageVO> arrayList = new ArrayList<>();
        for (LanguageVO language : translateLanguageSheet.languages) {
            String displayName = NativeLanguageNames.getDisplayName(translateLanguageSheet.context, language);
            Locale locale = Locale.ROOT;
            // The checks stop at the first match, so each language is added at most once; e.g.
            // query "en" may match by display name before the code is even tried.
            if (displayName.toLowerCase(locale).contains(query.toLowerCase(locale))) {
                arrayList.add(language);
            } else {
                String str = language.code;
                // The code may be null, and then this check is skipped.
                if (str != null && str.toLowerCase(locale).contains(query.toLowerCase(locale))) {
                    arrayList.add(language);
                } else {
                    String nativeName = language.alias;
                    // The native name is looked up only after the two cheaper checks fail and only
                    // when no alias is stored yet. It is saved on the language so later keystrokes
                    // reuse it.
                    if (TextUtils.isEmpty(nativeName)) {
                        nativeName = NativeLanguageNames.getNativeName(language.code);
                        language.alias = nativeName;
                    }
                    if (nativeName != null && nativeName.toLowerCase(locale).contains(query.toLowerCase(locale))) {
                        arrayList.add(language);
                    }
                }
            }
        }
        translateLanguageSheet.setItems(arrayList);
    }
}
