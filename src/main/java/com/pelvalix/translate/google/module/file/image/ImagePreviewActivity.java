package com.pelvalix.translate.google.module.file.image;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ActivityPreviewBinding;
import unnamed.BaseApp;
import unnamed.BitmapSaveTask;
import unnamed.ClickHandler6;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.ImagePreviewFragment;
import unnamed.MediaSaver;
import unnamed.MultiHelper;
import unnamed.ObserverDispatcher;
import unnamed.PagerInsetsListener;
import unnamed.PermissionResultCallback;
import unnamed.PreviewPagerAdapter;
import unnamed.RequestPermissionContract;
import unnamed.ResultLauncher;
import unnamed.TabClickListener;
import androidx.lifecycle.MediatorLiveData;

/**
 * Two-page preview for the current image session. Both pages are ImagePreviewFragment instances,
 * told apart only by their "type" argument. Save writes the session bitmap.
 */
public class ImagePreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    public PreviewPagerAdapter pagerAdapter;
    public final static int SOURCE_PAGE_INDEX = 0;
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult before
     * the activity is started.
     */
    public final ResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(), new PermissionResultCallback(this));
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.A, new PagerInsetsListener((byte) 3));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.D, new MultiHelper((byte) 6));
    }

    public final void showSourcePage() {
        mViewDataBinding.A.setCurrentItem(0);
        FlagValueSupplier.selectSegment(mViewDataBinding, 0);
    }

    public final void showTranslatePage() {
        mViewDataBinding.A.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.D, "");
        fragments.clear();

        // Adding order fixes page indices: "type" 0 is index 0 and "type" 1 is index 1. This
        // matches the titles order and the indices used by showSourcePage and showTranslatePage.
        Bundle bundleSource = new Bundle();
        bundleSource.putInt("type", 0);
        Fragment fragmentSource = new ImagePreviewFragment();
        fragmentSource.setArguments(bundleSource);
        fragments.add(fragmentSource);
        Bundle bundleTranslate = new Bundle();
        bundleTranslate.putInt("type", 1);
        Fragment fragmentTranslate = new ImagePreviewFragment();
        fragmentTranslate.setArguments(bundleTranslate);
        fragments.add(fragmentTranslate);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (titles.isEmpty()) {
            return;
        }
        // An existing adapter is reused. It was built over this same fragments list.
        if (pagerAdapter == null) {
            pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        }
        mViewDataBinding.A.setUserInputEnabled(false);
        mViewDataBinding.A.setAdapter(pagerAdapter);
        // titles.size() is 2 here, so the limit covers every page.
        mViewDataBinding.A.setOffscreenPageLimit(titles.size());

        // This screen opens on index 1. The segment selection gets the same index so the two stay
        // in step.
        mViewDataBinding.A.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);

        mViewDataBinding.C.setOnClickListener(new ClickHandler6(this, (byte) 2));

        mViewDataBinding.G.setOnClickListener(new TabClickListener(this, (byte) 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Below Android 11 (API R), saving needs WRITE_EXTERNAL_STORAGE at runtime. When it is
            // missing, saveFile is not called here; the permission callback takes over.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
            } else {
                saveFile();
            }
            // Returning true consumes the save item, so the superclass never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves only when the session has a file name with an extension, a target language and a
     * bitmap. Each failed check hides the wait dialog and returns without saving.
     */
    public final void saveFile() {
        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        String originalName = session.fileName;
        if (TextUtils.isEmpty(originalName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();

        int dotIndex = originalName.lastIndexOf(".");
        // A result of -1 (no dot) or 0 (name starts with the dot, as in ".png") is rejected. For
        // "photo.JPG", dotIndex is 5 and the extension is "jpg".
        if (dotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        String extension = originalName.substring(dotIndex + 1).toLowerCase();
        if (TextUtils.isEmpty(session.targetLanguage)) {
            hideWaitDialog();
            return;
        }
        String saveFileName = MediaSaver.buildTranslatedFileName(this, originalName, extension, "file_translate_country_language");
        Bitmap bitmap = session.resultBitmap;
        if (bitmap == null) {
            hideWaitDialog();
            return;
        }
        MediatorLiveData<String> saveCity = new MediatorLiveData<>();
        // The bitmap is written on the shared executor. The result comes back through saveCity,
        // which is observed with this activity as owner.
        BaseApp.instance.getSharedCache().sharedCache.execute(new BitmapSaveTask(bitmap, saveCity, saveFileName));
        saveCity.observe(this, new ObserverDispatcher(this, (byte) 2));
    }
}
