/*
 * A click listener whose kind byte picks one of two actions. Kind 0 applies a language picked in
 * the app language sheet: it stores the tag, sets the AppCompat locales and restarts the
 * translation config sync. Any other kind passes a history row's item to the adapter's item
 * listener as a long click. The owner and item are cast to the types that the kind expects, so a
 * wrong pairing throws ClassCastException on click.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.List;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * 0 selects the language branch. Every other value takes the history branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object item;

    public ClickActionListener2(Object owner, Object item, byte i) {
        this.kind = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppLanguageSheet.LanguageAdapter adapter = (AppLanguageSheet.LanguageAdapter) this.owner;
                AppLanguages.LanguageOption option = (AppLanguages.LanguageOption) this.item;
                AppLanguageSheet sheet = adapter.outer;
                // The sheet closes even when the current language is picked again.
                sheet.dismiss();
                // Picking the tag that is already selected changes nothing else.
                if (!option.tag.equals(sheet.selectedLanguageTag)) {
                    LanguageSelectionListener listener = sheet.listener;
                    String tag = option.tag;
                    GeneralSettingsFragment fragment = (GeneralSettingsFragment) listener.fragment;
                    // A fragment that is not added gets no context, so the choice is dropped
                    // without being stored or applied.
                    if (fragment.isAdded()) {
                        Context ctx = fragment.requireContext();
                        List<String> tags = AppLanguages.LANGUAGES;
                        Context appCtx = ctx.getApplicationContext();
                        try {
                            // A storage failure is swallowed, so the locale is still applied
                            // below.
                            MmkvUtils.getInstance(appCtx).putString("app_locale_tag", tag);
                        } catch (Throwable ignored) {
                        }
                        // Only devices below API 33 also save the tag through
                        // AppLanguages.saveLanguage.
                        if (Build.VERSION.SDK_INT < 33) {
                            AppLanguages.saveLanguage(appCtx, tag);
                        }
                        // An empty tag sets an empty locale list. Any other tag, such as "fr", is
                        // parsed with forLanguageTags.
                        AppCompatDelegate.setApplicationLocales(tag.isEmpty() ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(tag));
                        // The loader's static tag is updated before startSync is called.
                        TranslationConfigLoader.localeTag = tag;
                        TranslationConfigLoader.startSync();
                    }
                }
                break;
            default:
                TranslationHistoryAdapter.HistoryViewHolder holder = (TranslationHistoryAdapter.HistoryViewHolder) this.owner;
                TranslationHistoryItem historyItem = (TranslationHistoryItem) this.item;
                TranslationHistoryAdapter.ItemClickListener listener2 = holder.outer.itemClickListener;
                // With no listener registered, the long click is ignored.
                if (listener2 != null) {
                    listener2.onItemLongClick(historyItem);
                    break;
                }
                break;
        }
    }
}
