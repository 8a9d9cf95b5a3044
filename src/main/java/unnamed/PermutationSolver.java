/*
 * Finds a one-to-one pairing between a list of options and the rules held in items, by brute
 * force. selectMatching enumerates every ordering of item indices with generatePermutations. It
 * then tests each ordering in turn until every pair passes the scope, kind and mode checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationSolver {
    public final ArrayList<ItemRule> items = new ArrayList<>();

    /**
     * Fills results with every ordering of perm.length values from 0..itemsCount-1, in
     * lexicographic order, cloning at each leaf because perm is reused. For 3 and 3 that gives six
     * arrays, from [0,1,2] to [2,1,0]. n items give n! arrays, all built before any test.
     */
    public static void generatePermutations(ArrayList<int[]> results, int itemsCount, int[] perm, int index) {
        if (index >= perm.length) {
            results.add(perm.clone());
        } else {
            for (int item = 0; item < itemsCount; item++) {
                int i;
                // skip values already used earlier in this permutation
                for (i = 0; i < index; i++) {
                    if (item == perm[i]) {
                        break;
                    }
                }
                // i reaches index only when the scan found no earlier use of item.
                if (i == index) {
                    perm[index] = item;
                    generatePermutations(results, itemsCount, perm, index + 1);
                }
            }
        }
    }

    public final void addItem(ItemRule item) {
        this.items.add(item);
    }

    /**
     * Returns an empty list when there are no options, and null when the sizes differ or no
     * ordering fits. Otherwise position k of the result holds the rule paired with option k.
     */
    public final List<ItemRule> selectMatching(ArrayList<ItemRule> options) {
        if (options.isEmpty()) {
            return new ArrayList<>();
        }
        if (options.size() == this.items.size()) {
            int perm_size = this.items.size();
            ArrayList<int[]> results = new ArrayList<>();
            generatePermutations(results, perm_size, new int[perm_size], 0);
            ItemRule[] result = new ItemRule[options.size()];
            for (int[] perm : results) {
                boolean found = true;
                for (int i = 0; i < this.items.size(); i++) {
                    if (perm[i] < options.size()) {
                        ItemRule item = this.items.get(i);
                        ItemRule option = options.get(perm[i]);
                        boolean matches;
                        // An option fits when its scope level is at most the rule's, its kind is
                        // the same, and the modes agree; DEFAULT on either side matches any mode.
                        if (option.scope.level <= item.scope.level && option.kind == item.kind) {
                            matches = item.mode == MatchMode.DEFAULT
                                    || option.mode == MatchMode.DEFAULT
                                    || option.mode == item.mode;
                        } else {
                            matches = false;
                        }
                        found &= matches;
                        if (!found) {
                            break;
                        }
                        result[perm[i]] = this.items.get(i);
                    }
                }
                if (found)
                    return Arrays.asList(result);
            }
        }
        return null;
    }
}
