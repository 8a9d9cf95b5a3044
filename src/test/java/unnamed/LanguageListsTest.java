package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.R;

import org.junit.Test;

import java.util.ArrayList;

public class LanguageListsTest {

    /** The voice language list is built once and found by name, as the result view looks it up. */
    @Test
    public void voiceLanguagesAreBuiltOnceAndFoundByName() {
        LanguageRegistry3 registry = new LanguageRegistry3();
        ArrayList languages = registry.getLanguages();
        assertSame(languages, registry.getLanguages());
        int size = languages.size();
        registry.getLanguages();
        assertEquals(size, languages.size());

        int index = languages.indexOf(new LanguageVO("Korean", 0, ""));
        assertTrue(index >= 0);
        LanguageVO korean = (LanguageVO) languages.get(index);
        assertEquals(R.string.language_Korean, korean.type);
        assertEquals(-1, languages.indexOf(new LanguageVO("Klingon", 0, "")));
    }

    /** Recommended apps open by the package id in a Play or Galaxy store link; other links give none. */
    @Test
    public void storeLinksGivePackageIds() {
        assertEquals("com.subtitle.google", new PlayStoreLinkParser("", "", "",
                "https://play.google.com/store/apps/details?hl=en&id=com.subtitle.google&ref=x").extractPackageId());
        assertEquals("com.mg.notification", new PlayStoreLinkParser("", "", "",
                "https://galaxystore.samsung.com/detail/com.mg.notification/").extractPackageId());
        assertNull(new PlayStoreLinkParser("", "", "",
                "https://example.com/store/apps/details?id=com.subtitle.google").extractPackageId());
    }
}
