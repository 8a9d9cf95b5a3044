/*
 * Fills two spinners from one fixed name/code table and preselects the entries whose codes match
 * sourceLanguage and targetLanguage. The source spinner lists every row and the target spinner
 * every row except "auto". The table is turned into LANGUAGE_CODES once, when the class loads, and
 * nameOf searches that map backwards from a code to its name. Both fields are read in onCreate, so
 * callers must set them before the dialog is first shown.
 */
package com.pelvalix.translate.google.module.ar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.LanguageDialogClickListener;
import unnamed.TaggedCallback;

/**
 * The AR screen's language dialog: a source and a target spinner of language names; its confirm
 * button (LanguageDialogClickListener kind 0) hands the chosen codes to the listener's activity,
 * cancel (kind 1) only closes it. The spinners open on sourceLanguage and targetLanguage.
 */
public class ArLanguageSettingsDialog extends Dialog {
    /** Spinner name → the language code the AR screen stores ("auto" only as a source). */
    public static final HashMap<String, String> LANGUAGE_CODES = new HashMap<>();
    /**
     * Row order sets the spinner order. Names must be unique because they become map keys, and
     * codes must be unique so that nameOf finds a single name.
     */
    private static final String[][] LANGUAGES = {
            {"Auto", "auto"}, {"English", "en"}, {"Chinese", "zh"}, {"Japanese", "ja"}, {"Korean", "ko"},
            {"French", "fr"}, {"German", "de"}, {"Spanish", "es"}, {"Italian", "it"}, {"Portuguese", "pt"},
            {"Russian", "ru"}, {"Arabic", "ar"}, {"Hindi", "hi"}, {"Thai", "th"}, {"Vietnamese", "vi"}};

    static {
        for (String[] language : LANGUAGES) {
            LANGUAGE_CODES.put(language[0], language[1]);
        }
    }

    public String sourceLanguage;
    public String targetLanguage;
    public TaggedCallback listener;
    public Spinner sourceSpinner;
    public Spinner targetSpinner;

    public ArLanguageSettingsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ar_language_settings);
        sourceSpinner = findViewById(R.id.ar_source_spinner);
        targetSpinner = findViewById(R.id.ar_target_spinner);
        ArrayList<String> sources = new ArrayList<>();
        ArrayList<String> targets = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            sources.add(language[0]);
            // Skipping "auto" shifts each target position one below its source position: English
            // is 1 among sources but 0 among targets.
            if (!"auto".equals(language[1])) {
                targets.add(language[0]);
            }
        }
        sourceSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, sources));
        targetSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, targets));
        // indexOf gives -1 for an unknown or null code, because nameOf then returns null, and
        // Math.max turns that into 0. The source falls back to "Auto" and the target to "English".
        // Example: "FR" matches "fr" without regard to case, so it gives "French", which is index
        // 5 in sources and 4 in targets.
        sourceSpinner.setSelection(Math.max(0, sources.indexOf(nameOf(sourceLanguage))));
        targetSpinner.setSelection(Math.max(0, targets.indexOf(nameOf(targetLanguage))));
        findViewById(R.id.ar_language_confirm).setOnClickListener(new LanguageDialogClickListener(this, 0));
        findViewById(R.id.ar_language_cancel).setOnClickListener(new LanguageDialogClickListener(this, 1));
    }

    /**
     * A linear scan over the map entries that compares codes without regard to case. A null code
     * matches nothing, because equalsIgnoreCase(null) is false, so the result is null.
     */
    private static String nameOf(String code) {
        for (Map.Entry<String, String> entry : LANGUAGE_CODES.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(code)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
