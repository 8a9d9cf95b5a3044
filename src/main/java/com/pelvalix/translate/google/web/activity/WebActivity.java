/*
 * Opens a toolbar page that shows a single web page: startWebActivity puts the title and address
 * into the intent, getToolbarTitle reads the title back, and createSettingsFragment passes both to
 * WebFragment.newInstance.
 */
package com.pelvalix.translate.google.web.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.web.fragment.WebFragment;

/**
 * Toolbar page that shows one web page in a WebFragment; the title and address come in the
 * starting intent.
 */
public class WebActivity extends BaseToolbarActivity {

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("start_web_title", title);
        intent.putExtra("start_web_url", url);
        // Needed when context is not an Activity, such as an application context, since Android
        // refuses to start an activity from such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final String getToolbarTitle() {
        String title = getIntent().getStringExtra("start_web_title");
        // A missing title extra yields an empty toolbar title rather than null.
        return title != null ? title : "";
    }

    @Override
    public final Fragment createSettingsFragment() {
        return WebFragment.newInstance(getIntent().getStringExtra("start_web_title"),
                getIntent().getStringExtra("start_web_url"), false);
    }
}
