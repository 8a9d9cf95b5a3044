/*
 * Hosts the translated-image editor on a dark background, with no toolbar back button. It picks
 * the comic editor fragment or the regular editor fragment from EditorDataHolder's ready flag. It
 * also inflates the editor menu and forwards the erase-mode item to the settings fragment when
 * that fragment implements Action.
 */
package com.pelvalix.translate.google.module.editor;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.mg.translation.editor.EditorDataHolder;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.Action;

/**
 * 翻译图片编辑页面
 */
public class TranslationImageEditorActivity extends BaseToolbarActivity {

    @Override
    public final void initView() {
        super.initView();
        mViewDataBinding.rootLayout.setBackgroundColor(Color.parseColor("#1A1A2E"));
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final Fragment createSettingsFragment() {
        // The float result hands its comic-mode flag in the holder's last field (ready): a comic
        // capture opens the comic editor.
        return EditorDataHolder.getInstance().ready ? new ComicImageEditorFragment() : new TranslationImageEditorFragment();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.editor_title);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_editor, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_erase_mode) {
            // 执行消除模式切换
            final Fragment settings = getSupportFragmentManager().findFragmentById(R.id.settings);
            // The item is only forwarded if the fragment in the settings container implements
            // Action. It returns true either way, so the base class never handles it.
            if (settings instanceof Action) {
                ((Action) settings).perform();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
