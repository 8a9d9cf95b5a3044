/*
 * Pairs a fragment with a FrameLayout inside a FragmentManager.k subclass; both are fixed at
 * construction.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentContainerCallback extends FragmentManager.k {

    public final Fragment fragment;
    public final FrameLayout frameLayout;

    public FragmentContainerCallback(FragmentPagerHost host, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.frameLayout = frameLayout;
    }
}
