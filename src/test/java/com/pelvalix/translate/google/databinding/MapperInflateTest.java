package com.pelvalix.translate.google.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.pelvalix.translate.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DataBindingUtil inflates a screen through the app's mapper, which picks the binding by the layout's qualifier. */
@RunWith(RobolectricTestRunner.class)
public class MapperInflateTest {
    private static ActivityMainBinding inflateMain() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MangoTranslation));
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    @Test
    public void portraitLayoutGivesItsBindingWithTheLayoutsViews() {
        ActivityMainBinding binding = inflateMain();
        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.nav_view), binding.navView);
        assertSame(binding.getRoot().findViewById(R.id.container_pager), binding.containerPager);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutGivesTheLandBinding() {
        ActivityMainBinding binding = inflateMain();
        assertTrue(binding instanceof ActivityMainBindingLandImpl);
        assertSame(binding.getRoot().findViewById(R.id.nav_view), binding.navView);
    }

    @Test
    public void wideFileBindingsAreFoundFromTheirRoot() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/fragment_file_v4_0");
        FragmentFileV4Binding binding = new FragmentFileV4BindingSw600dpImpl(null, root,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());

        FrameLayout landRoot = new FrameLayout(RuntimeEnvironment.getApplication());
        FragmentFileV4Binding landBinding = new FragmentFileV4BindingSw600dpLandImpl(null, landRoot,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
        assertSame(landBinding, DataBindingUtil.getBinding(landRoot));
    }

    @Test
    public void startTipsBindingIsFoundFromItsRootAndPending() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        StartTipsViewBinding binding = new StartTipsViewBindingImpl(null, root, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertTrue(binding.hasPendingBindings());
    }

    @Test
    public void vipItemBindingHoldsTheItemCard() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MangoTranslation));
        VipItemViewV4Binding binding = DataBindingUtil.inflate(inflater, R.layout.vip_item_view_v4, null, false);
        assertSame(binding.getRoot().findViewById(R.id.item_card), binding.itemCard);
    }
}
