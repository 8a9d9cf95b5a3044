/*
 * Opens the float ball's language panel through SettingsController, taps the Japanese row the way
 * the list adapter binds it, and checks the value that is stored and the name that is shown.
 */
package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.adapter.TranslateLanguageAdapter;
import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.BasicApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BaseApp;
import unnamed.SettingsController;
import unnamed.TranslatorHelper;

/**
 * The float ball's language sheet saves the picked language under the name that the sheet, the
 * service and the home tab read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FloatLanguageSheetTest {

    /**
     * Static instances are cleared after each test so that the next test's application does not
     * reach this one's.
     */
    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void pickedTargetIsSavedByNameAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        // On a device ML Kit's own provider does this (the list marks downloaded offline models).
        MlKitContext.initializeIfNeeded(app);
        // The sheet that the controller opens is kept in overlays.languageSheet, which is read
        // below.
        TranslatorHelper overlays = new TranslatorHelper();
        new SettingsController(app, overlays, null).showLanguagePanel(false, 0, "English", "Chinese", 0, true);
        BottomLanguageSelectView sheet = overlays.languageSheet;

        // row stays -1 until the first item named Japanese is found, and finding it ends the loop.
        int row = -1;
        for (int i = 0; i < sheet.allItems.size() && row == -1; i++) {
            if ("Japanese".equals(sheet.allItems.get(i).name)) row = i;
        }
        LanguageVO japanese = sheet.allItems.get(row);
        // Japanese's code differs from its name, so the stored value checked below shows that the
        // name is saved, not the code.
        assertNotEquals("Japanese", japanese.code);
        TranslateLanguageAdapter adapter = sheet.adapter;
        // The holder is created and bound for that row as a RecyclerView would do it, so the click
        // runs the adapter's own row listener.
        TranslateLanguageAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, row);
        holder.itemView.performClick();

        // translate_country_language is the same key that the OCR share button reads for the
        // target language.
        assertEquals("Japanese", MmkvUtils.getInstance(app).getString("translate_country_language", null));
        // The sheet shows the localized name from resources, not the stored name.
        assertEquals(app.getString(R.string.language_Japanese), sheet.binding.targetText.getText().toString());
    }
}
