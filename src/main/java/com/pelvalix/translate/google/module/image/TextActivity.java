/*
 * Shows a TextTranslateFragment with no back button and the translate title. It takes the source
 * text from the "source" extra and falls back to EXTRA_TEXT, which covers text shared from other
 * apps. The "dest" extra and hideTitle = true are passed through as fragment arguments.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.TextTranslateFragment;

public class TextActivity extends BaseToolbarActivity {

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final Fragment createSettingsFragment() {
        String source = getIntent().getStringExtra("source");
        String dest = getIntent().getStringExtra("dest");
        if (TextUtils.isEmpty(source)) {
            // An empty string counts as missing here too, so a blank "source" still falls back to
            // the shared text.
            source = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        }
        Bundle arguments = new Bundle();
        arguments.putString("source", source);
        arguments.putString("dest", dest);
        arguments.putBoolean("hideTitle", true);
        TextTranslateFragment fragment = new TextTranslateFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_translate);
    }
}
