/*
 * Clears four singletons before each test so that UserStateStore and the stores behind it are
 * built again on the Robolectric application, then checks the per-side recent-language lists and
 * the move of VIP flags from MMKV into SecureSubStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user state: the language pickers' recent lists and the one-time move of the VIP state. */
@RunWith(RobolectricTestRunner.class)
public class UserStateStoreTest {
    private Context context;
    private UserStateStore store;

    @Before
    public void setUp() {
        // The resets come before getInstance so nothing carries over from an earlier test.
        MmkvUtils.instance = null;
        PreferenceUtils.instance = null;
        SecureSubStore.instance = null;
        UserStateStore.instance = null;
        context = RuntimeEnvironment.getApplication();
        store = UserStateStore.getInstance(context);
    }

    @Test
    public void recentLanguagesKeepTheFiveNewestFirstPerSide() {
        // Trace: after en, fr, de, ja, ko, zh, fr, Auto and "", the result is fr, zh, ko, ja, de.
        // The repeated fr moves to the front with no duplicate, Auto and the empty code are
        // dropped, and the oldest entry, en, falls off the five-entry list.
        for (String code : new String[]{"en", "fr", "de", "ja", "ko", "zh", "fr", "Auto", ""}) {
            store.addHistory(code, true);
        }
        store.addHistory("es", false);

        assertEquals(Arrays.asList("fr", "zh", "ko", "ja", "de"), store.getHistoryList(true));
        assertEquals(Arrays.asList("es"), store.getHistoryList(false));
    }

    @Test
    public void oldVipStateMovesOnceWithAGracePeriod() {
        MmkvUtils.getInstance(context).putBoolean("vipState", true);
        long before = System.currentTimeMillis();
        store.migrateFromMmkv();

        SecureSubStore secure = SecureSubStore.getInstance(context);
        assertTrue(secure.getBoolean("vip_state"));
        assertFalse(secure.getBoolean("perm_state"));
        long grace = secure.getLong("verify_grace_until_ms");
        // 72 hours is 72 × 3,600,000 = 259,200,000 ms after the time taken before the call.
        assertTrue(grace >= before + 72L * 3600_000L);

        // A second migration after setting permanent leaves perm_state false, so the flags move
        // only the first time.
        MmkvUtils.getInstance(context).putBoolean("permanent", true);
        store.migrateFromMmkv();
        assertFalse(secure.getBoolean("perm_state"));
    }
}
