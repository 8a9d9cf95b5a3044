/*
 * Full-screen black host for ImageFragment, which gets the image URI taken from a view or share
 * intent. onCreate and onNewIntent both route through showImage, which builds a new fragment and
 * replaces the content container with it. After a state restore the fragment manager recreates the
 * fragment, so only the imageFragment reference is looked up again. System bars are drawn edge to
 * edge, and the status bar is hidden in landscape and shown in portrait on start and on every
 * configuration change.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.IntentCompat;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import unnamed.AppUtils;
import com.pelvalix.translate.google.databinding.ActivityBaseFullBinding;

public class ImageActivity extends BaseActivity<ActivityBaseFullBinding> {

    public ImageFragment imageFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_full;
    }

    @Override
    public final void initImmersionBar() {
        // Scrim colour 0 leaves both status and navigation bars fully transparent over the black
        // content.
        EdgeToEdge.enable(this,
                SystemBarStyle.dark(0),
                SystemBarStyle.dark(0));
        // Applying the current orientation here covers a launch that is already in landscape,
        // before any onConfigurationChanged call.
        updateSystemBars(getResources().getConfiguration());
    }

    @Override
    public final void initView() {
        super.initView();
        mViewDataBinding.rootLayout.setBackgroundColor(Color.BLACK);
        ViewCompat.setOnApplyWindowInsetsListener(
                mViewDataBinding.rootLayout, new AppUtils((byte) 5));
    }

    public final void updateSystemBars(Configuration newConfig) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the status bar stays hidden but can be swiped in briefly.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    public static final int DEFAULT_FLAG = 0;

    public final void showImage(Intent intent) {
        String action = intent.getAction();
        Uri imageUri = null;
        // Only VIEW or SEND intents with a MIME type yield a URI; any other intent still creates
        // the fragment, with a null "imageUri".
        if (intent.getType() != null && (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action))) {
            Uri dataUri = intent.getData();
            // The data URI, as set by VIEW, wins over the EXTRA_STREAM that SEND uses.
            imageUri = dataUri != null ? dataUri
                    : IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
        }

        Bundle argument = new Bundle();
        argument.putParcelable("imageUri", imageUri);
        imageFragment = new ImageFragment();
        imageFragment.setArguments(argument);
        // This replaces rather than adds, so each onNewIntent swaps the previous ImageFragment
        // for a new one. imageFragment always refers to the newest.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, imageFragment, null)
                .commit();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSystemBars(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the fragment only on a fresh start avoids stacking a second copy on top of the
        // one the fragment manager restores.
        if (savedInstanceState == null) {
            showImage(getIntent());
        } else {
            imageFragment = (ImageFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        showImage(intent);
    }
}
