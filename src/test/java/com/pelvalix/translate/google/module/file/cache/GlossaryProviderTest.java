package com.pelvalix.translate.google.module.file.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A glossary term the user saved replaces the engine's translation for its language pair. */
@RunWith(RobolectricTestRunner.class)
public class GlossaryProviderTest {

    @Test
    public void savedTermIsFoundOnlyForItsLanguagePair() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlossaryEntry entry = new GlossaryEntry();
        entry.sourceText = "invoice";
        entry.sourceLanguage = "en";
        entry.targetLanguage = "de";
        entry.translatedText = "Rechnung";
        Executors.newSingleThreadExecutor().submit(() -> TranslationDatabase.getDatabase(context).glossaryDao().insert(entry)).get();

        GlossaryProviderImpl provider = new GlossaryProviderImpl(context);
        assertTrue(provider.loadLatch.await(5, TimeUnit.SECONDS));

        assertEquals("Rechnung", provider.findTranslation("invoice", "en", "de"));
        assertNull(provider.findTranslation("invoice", "en", "fr"));
    }
}
