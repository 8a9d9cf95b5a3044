/*
 * Toolbar base screen that fixes the layout to activity_base, sets the toolbar title from
 * getToolbarTitle and places the fragment from createSettingsFragment in the settings container.
 * After the base onCreate binds the layout, it hides an empty title view, keeps the toolbar's own
 * title text on one ellipsized line and, on wide screens, caps the content and toolbar widths.
 */
package com.pelvalix.translate.google.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateActivity;

import unnamed.MiscCallbacks;
import com.pelvalix.translate.google.databinding.ActivityBaseBinding;
import unnamed.CompatAdapter;

public abstract class BaseToolbarActivity extends BaseActivity<ActivityBaseBinding> {

    public static final int NO_FLAGS3 = 0;
    public static final int defaultFlag = 0;

    public abstract String getToolbarTitle();

    public abstract Fragment createSettingsFragment();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.contentLayout, new CompatAdapter(26));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new CompatAdapter(27));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.rootLayout, new MiscCallbacks());
    }

    public boolean showBackButton() {
        // Only ComicTranslateActivity returns false, which also skips the wide-screen width limits
        // in onCreate.
        return !(this instanceof ComicTranslateActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the binding exists; setToolbar installs the up arrow and
        // title.
        setToolbar(mViewDataBinding.toolbar, getToolbarTitle());
        if (TextUtils.isEmpty(mViewDataBinding.titleView.getText())) {
            mViewDataBinding.titleView.setVisibility(View.GONE);
        }
        // Keep the toolbar's own title on a single ellipsized line
        CharSequence title = mViewDataBinding.toolbar.getTitle();
        for (int j = 0; j < mViewDataBinding.toolbar.getChildCount(); j++) {
            View child = mViewDataBinding.toolbar.getChildAt(j);
            // The toolbar creates its own TextView for the title; the tvTitle view is skipped so
            // only that internal view, matched by its text, is changed.
            if (child instanceof TextView && child.getId() != R.id.tvTitle) {
                final TextView textView = ((TextView) child);
                if (TextUtils.equals(textView.getText(), title)) {
                    textView.setSingleLine(true);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
        // Limit the content width on large screens
        if (showBackButton() && getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            final float density = getResources().getDisplayMetrics().density;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.contentLayout.getLayoutParams();
            // Widths are given in dp and converted to pixels: at density 2.0 the content is capped
            // at 1280 px and the toolbar at 1264 px.
            layoutParams.matchConstraintMaxWidth = Math.round(640 * density);
            mViewDataBinding.contentLayout.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.toolbar.getLayoutParams();
            layoutParams.matchConstraintMaxWidth = Math.round(632 * density);
            mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        }

        Fragment settingsFragment = createSettingsFragment();
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it.
        if (null == savedInstanceState) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.settings, settingsFragment, null);
            fragmentTransaction.commit();
        }
    }
}
