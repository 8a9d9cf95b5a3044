/*
 * Checks two pure rules: the order HistoryComparator gives by timestamp in modes 1 and 0, and
 * which code, source and reason triples ErrorUtils.isRejectedRequest treats as a rejected request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Rules of the history list order and of the self-hosted translation errors. */
public class HistoryAndSelfHostedRulesTest {

    private static TranslationHistoryItem item(String name, long timestamp) {
        TranslationHistoryItem item = new TranslationHistoryItem(name, "TEXT");
        item.setTimestamp(timestamp);
        return item;
    }

    private static List<String> sorted(int mode) {
        // Listed out of order as 20, 30, 10, so neither direction can pass by leaving the list as
        // it was.
        List<TranslationHistoryItem> items = new ArrayList<>(Arrays.asList(item("b", 20), item("c", 30), item("a", 10)));
        Collections.sort(items, new HistoryComparator(mode));
        List<String> names = new ArrayList<>();
        for (TranslationHistoryItem i : items) {
            names.add(i.getFileName());
        }
        return names;
    }

    @Test
    public void historyModeOneListsNewestFirstAndModeZeroOldestFirst() {
        assertEquals(Arrays.asList("c", "b", "a"), sorted(1));
        assertEquals(Arrays.asList("a", "b", "c"), sorted(0));
    }

    @Test
    public void onlyUpstreamRejectionsAndInvalidInputCountAsRejectedRequests() {
        // A matching first code is enough when source and reason are empty.
        assertTrue(ErrorUtils.isRejectedRequest("UPSTREAM_REQUEST_REJECTED", "", ""));
        assertTrue(ErrorUtils.isRejectedRequest("INVALID_REQUEST", "", ""));
        // With an empty first code, source and reason decide together: PROVIDER with
        // LANGUAGE_UNSUPPORTED counts, yet NODE_VALIDATION with the same reason does not, so the
        // reason alone is not enough.
        assertTrue(ErrorUtils.isRejectedRequest("", "PROVIDER", "LANGUAGE_UNSUPPORTED"));
        assertTrue(ErrorUtils.isRejectedRequest("", "NODE_VALIDATION", "INVALID_REQUEST"));
        assertTrue(ErrorUtils.isRejectedRequest("", "PROVIDER", "UPSTREAM_RESPONSE_INVALID"));
        // A rate limit or an exhausted budget is not the input's fault.
        assertFalse(ErrorUtils.isRejectedRequest("", "PROVIDER", "RATE_LIMITED"));
        assertFalse(ErrorUtils.isRejectedRequest("", "NODE_BUDGET", "BUDGET_EXHAUSTED"));
        assertFalse(ErrorUtils.isRejectedRequest("", "NODE_VALIDATION", "LANGUAGE_UNSUPPORTED"));
    }
}
