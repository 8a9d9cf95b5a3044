/*
 * Keeps up to 12 named translation setups as a JSON list in private SharedPreferences and can copy
 * one into the app's live settings. loadProfiles is the single reader. saveProfile and
 * deleteProfile read through it, change the list by the profile's text field, and write the whole
 * list back with a synchronous commit. applyProfile checks a profile against TranslationManager's
 * catalog, writes its values into MmkvUtils and SpUtil keys, and then posts change events on
 * LiveEventBus.
 */
package unnamed;

import com.mg.base.SpUtil;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public final class TranslationProfileStore {
    private static final String KEY_PROFILES = "profiles";
    private static final String PREFS = "translation_profiles_v1";

    public final SharedPreferences prefs;
    public final Gson gson = new Gson();
    public final Context context;

    public TranslationProfileStore(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final void applyProfile(TextRegionSettings profile) {
        if (!profile.isValid()) {
            CompositeKeyHelper.throwIllegalArgument("Invalid translation profile");
            return;
        }
        Context c = context;
        TranslationManager manager = TranslationManager.getInstance(c);
        String ocrCode = profile.fontName;
        // Every referenced entry must resolve: fontName as an OCR language, sourceLanguage as a
        // translation language, offsetY as a translate type and offsetX as a comic OCR type. If
        // any of them is missing, the method returns before writing anything.
        int index = manager.ocrTranslator.findLanguageIndex(ocrCode, false);
        if (index < 0
                || manager.indexOfLanguage(profile.sourceLanguage) < 0
                || manager.findTranslateType(profile.offsetY) == null
                || manager.findComicOcrType(profile.offsetX) == null) {
            CompositeKeyHelper.throwIllegalArgument("Saved setup is not available in the current catalog");
            return;
        }
        MmkvUtils store = MmkvUtils.getInstance(c);
        store.putString("source_country_language", profile.fontName);
        store.putString("translate_country_language", profile.sourceLanguage);
        store.putInt(profile.offsetX, "ocr_type");
        store.putInt(profile.offsetY, "translate_type");

        int mode = profile.mode;
        // Mode 3 is stored as 1, while the comic flag and the posted event use the original mode;
        // e.g. mode 4 stores 4 and sets the comic flag to true.
        if (mode == 3) {
            mode = 1;
        }
        MmkvUtils.getInstance(c).putInt(mode, "MODE_KEY");
        SpUtil.getInstance(c)
                .saveBoolean("key_ocr_comic_mode", profile.mode == 4);

        int alpha = profile.alpha;
        MmkvUtils.getInstance(c).putInt(alpha, "result_alpha");
        int fontSize = profile.fontSize;
        MmkvUtils.getInstance(c).putInt(fontSize, "result_TextSize");
        int padding = profile.padding;
        MmkvUtils.getInstance(c).putInt(padding, "setting_comic_Orientation_key");
        int percent = profile.percent;
        MmkvUtils.getInstance(c).putInt(percent, "setting_typeface_fonts_type");

        store.putFloat("FH_NEW_CROP_X_POSITION", profile.regionX);
        store.putFloat("FH_NEW_CROP_Y_POSITION", profile.regionY);
        store.putFloat("FH_NEW_CROP_WIDTH", profile.regionWidth);
        store.putFloat("FH_NEW_CROP_HEIGHT", profile.regionHeight);

        // Events are posted only after all values are written. The mode event carries the original
        // mode, and the two type events carry an empty string.
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(profile.mode);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post("");
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post("");
    }

    public final ArrayList<TextRegionSettings> loadProfiles() {
        ArrayList<TextRegionSettings> result = new ArrayList<>();
        String stored = prefs.getString(KEY_PROFILES, "[]");
        // A stored string longer than 32768 characters is not parsed and loads as an empty list.
        if (stored == null || stored.length() > 32768) {
            return result;
        }
        try {
            List<TextRegionSettings> parsed = gson.fromJson(
                    stored,
                    new TypeToken<List<TextRegionSettings>>() {
                    }.getType());
            if (parsed != null) {
                for (TextRegionSettings profile : parsed) {
                    // Null and invalid entries are dropped, and at most the first 12 valid ones
                    // are kept; a JSON error leaves the list empty.
                    if (profile != null && profile.isValid() && result.size() < 12) {
                        result.add(profile);
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
        return result;
    }

    public final boolean saveProfile(TextRegionSettings profile) {
        if (!profile.isValid()) {
            return false;
        }
        ArrayList<TextRegionSettings> profiles = loadProfiles();
        // A profile saved under the same name replaces the earlier one.
        profiles.removeIf(saved -> TextUtils.equals(saved.text, profile.text));
        // The limit is checked after the replacement, so updating an existing name works even with
        // 12 profiles stored, while a 13th new name returns false without writing.
        if (profiles.size() >= 12) {
            return false;
        }
        profiles.add(profile);
        // Returns commit's result; entries that loadProfiles dropped are not written back.
        return prefs.edit()
                .putString(KEY_PROFILES, gson.toJson(profiles))
                .commit();
    }

    public final boolean deleteProfile(TextRegionSettings profile) {
        ArrayList<TextRegionSettings> profiles = loadProfiles();
        // Deletion matches by text alone, and the list is rewritten even when nothing matched.
        profiles.removeIf(saved -> TextUtils.equals(saved.text, profile.text));
        return prefs.edit()
                .putString(KEY_PROFILES, gson.toJson(profiles))
                .commit();
    }
}
