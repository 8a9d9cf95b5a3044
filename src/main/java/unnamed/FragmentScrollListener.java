/*
 * Waits until the host fragment is scrolled near its bottom before loading a pending ad, then
 * stops listening.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FragmentScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final TranslateTypeHost fragment;

    public FragmentScrollListener(TranslateTypeHost translateTypeHost) {
        this.fragment = translateTypeHost;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        TranslateTypeHost fragment = this.fragment;
        // While the load is pending and the fragment is added, scrolls away from the bottom keep
        // the listener attached; in any other state it just detaches.
        if (fragment.adLoadPending && fragment.isAdded()) {
            if (fragment.isScrollNearBottom()) {
                fragment.adLoadPending = false;
                fragment.detachScrollListener();
                fragment.loadAdIfVisible();
            }
        } else {
            fragment.detachScrollListener();
        }
    }
}
