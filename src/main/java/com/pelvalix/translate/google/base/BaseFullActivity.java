/*
 * Full-screen base that fixes the layout to activity_base_full and places the fragment from
 * createContentFragment into its content container. Window insets on the root view go to a
 * CompatAdapter listener set up in initView, after the base onCreate has bound the layout.
 */
package com.pelvalix.translate.google.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvalix.translate.google.R;

import unnamed.CompatAdapter;
import com.pelvalix.translate.google.databinding.ActivityBaseFullBinding;

public abstract class BaseFullActivity extends BaseActivity<ActivityBaseFullBinding> {

    public static final int NO_FLAGS2 = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_full;
    }

    public abstract Fragment createContentFragment();

    @Override
    public void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.rootLayout, new CompatAdapter(25));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createContentFragment runs on every onCreate, but its result is attached only on first
        // creation; after recreation the fragment manager restores the previous fragment itself.
        Fragment fragment = createContentFragment();
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, fragment, null);
            fragmentTransaction.commit();
        }
    }
}
