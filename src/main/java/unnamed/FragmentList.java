/*
 * Keeps its own copy of a list of FragmentPart objects and offers lookups by class. hasFragment
 * and filterFragments also match subclasses through isAssignableFrom. findFragment needs the exact
 * runtime class, so a subclass of the requested class is found by the first two but not by the
 * third.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentList {
    public final ArrayList fragments;

    public FragmentList(ArrayList arrayList) {
        // Copying means later changes to the caller's list do not show here, although the elements
        // themselves are shared.
        this.fragments = new ArrayList(arrayList);
    }

    public static void logFragmentNames(FragmentList fragmentList) {
        // Collects each element's simple class name in list order.
        ArrayList names = new ArrayList();
        ArrayList fragments = fragmentList.fragments;
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            names.add(((FragmentPart) fragments.get(i)).getClass().getSimpleName());
        }
        String.join(" | ", names);
    }

    public final boolean hasFragment(Class<? extends FragmentPart> cls) {
        ArrayList fragments = this.fragments;
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            if (cls.isAssignableFrom(((FragmentPart) fragments.get(i)).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first element whose class is exactly cls, or null when there is none.
     */
    public final <T extends FragmentPart> T findFragment(Class<T> cls) {
        ArrayList fragments = this.fragments;
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            FragmentPart fragment = (FragmentPart) fragments.get(i);
            if (fragment.getClass() == cls) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * Returns a new list that keeps the original order; it is empty when nothing matches.
     */
    public final ArrayList filterFragments(Class cls) {
        ArrayList result = new ArrayList();
        ArrayList fragments = this.fragments;
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            FragmentPart fragment = (FragmentPart) fragments.get(i);
            if (cls.isAssignableFrom(fragment.getClass())) {
                result.add(fragment);
            }
        }
        return result;
    }
}
