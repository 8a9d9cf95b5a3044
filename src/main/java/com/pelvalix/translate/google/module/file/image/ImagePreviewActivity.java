/*
 * Shows an image file's source and translated versions on two pages and saves the session's
 * translated bitmap as an image file. onCreate makes two ImagePreviewFragment pages that differ
 * only in the "type" argument (0 and 1), hands them to a TablayoutPagerAdapter and opens on page
 * 1. Swiping is turned off, so the two buttons are the only way to change page. Saving reads the
 * shared FileProcessor.Holder.INSTANCE session, runs saveBitmap on the shared disk executor and
 * posts its text to a MediatorLiveData that this activity observes. Below Android R,
 * WRITE_EXTERNAL_STORAGE must be granted first, and the launcher calls saveFile again once it is.
 */
package com.pelvalix.translate.google.module.file.image;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.BaseApp;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.ImagePreviewFragment;
import unnamed.MediaSaver;
import unnamed.ObserverDispatcher;
import androidx.lifecycle.MediatorLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.datapter.TablayoutPagerAdapter;

public class ImagePreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    /**
     * Created in onCreate, and only when it is still null.
     */
    public TablayoutPagerAdapter pagerAdapter;
    public final static int SOURCE_PAGE_INDEX = 0;
    /**
     * Registered while the field is set up, because registerForActivityResult must run before the
     * activity is started. A grant runs the save again; a denial shows a toast and nothing is
     * written.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            saveFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    });
    /**
     * List order is page order: index 0 is the source page and index 1 is the translate page.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        // The pager gets side and bottom system-bar padding; the top inset goes to the toolbar
        // margin.
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays 0 because the top inset goes to the toolbar margin. The insets are
            // returned unchanged, so they are not consumed.
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return windowInsets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // This cast requires the toolbar's parent to supply MarginLayoutParams; otherwise it
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.topMargin = insets.top;
            mlp.rightMargin = insets.right;
            // Setting the params again is what applies the changed margins to the view.
            v.setLayoutParams(mlp);
            return windowInsets;
        });
    }

    /**
     * Keeps the pager and the segment control at the same index. Index 0 is the type 0 fragment.
     */
    public final void showSourcePage() {
        mViewDataBinding.viewPager.setCurrentItem(0);
        FlagValueSupplier.selectSegment(mViewDataBinding, 0);
    }

    public final void showTranslatePage() {
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar, "");
        // Cleared first so the list holds exactly the two pages added below.
        fragments.clear();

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
        if (pagerAdapter == null) {
            pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        }
        // Users cannot swipe between pages; only sourceBtn and translateBtn change the page.
        mViewDataBinding.viewPager.setUserInputEnabled(false);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        // Two titles give a limit of 2, so both pages stay created while the other one is shown.
        mViewDataBinding.viewPager.setOffscreenPageLimit(titles.size());

        // The image preview opens on the translated page, index 1.
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);

        mViewDataBinding.sourceBtn.setOnClickListener(v -> showSourcePage());

        mViewDataBinding.translateBtn.setOnClickListener(v -> showTranslatePage());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Only devices below API 30 (R) go through the runtime check. Newer devices save
            // straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
            } else {
                saveFile();
            }
            // Returning true consumes the save item, so it is not passed to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveFile() {
        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        String originalName = session.fileName;
        // With no session file name, the method hides the wait dialog and returns without showing
        // any message.
        if (TextUtils.isEmpty(originalName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();

        // A value of -1 (no dot) or 0 (a name such as ".png") is rejected. For "scan.PNG",
        // dotIndex is 4 and the extension becomes "png".
        int dotIndex = originalName.lastIndexOf(".");
        if (dotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        String extension = originalName.substring(dotIndex + 1).toLowerCase();
        // A session with no target language is not saved, even though the language is not used
        // below.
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
        // saveBitmap runs off the main thread. postValue hands the resulting text back to the main
        // thread.
        BaseApp.instance.getSharedCache().diskExecutor.execute(() -> saveCity.postValue(saveBitmap(bitmap, saveFileName, extension)));
        // The observer is added after the task is queued. The value is still delivered, because
        // LiveData gives its latest value to a new active observer.
        saveCity.observe(this, new ObserverDispatcher(this, (byte) 2));
    }

    /**
     * Writes the bitmap to a cache file and copies it to the public downloads. Returns the text
     * the observer shows: where it went, or the failure message.
     */
    public final String saveBitmap(Bitmap bitmap, String fileName, String extension) {
        // Any extension other than "png", such as "jpg" or "webp", is written as JPEG at quality
        // 100.
        boolean png = "png".equals(extension);
        String mimeType = png ? "image/png" : "image/jpeg";
        try {
            File file = new File(getCacheDir(), fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            }
            // API 29 (Q) and later go through saveToMediaStore. Older versions use saveLegacy.
            MediaSaver.SavedFile saved = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? MediaSaver.saveToMediaStore(this, mimeType, file, fileName)
                    : MediaSaver.saveLegacy(this, mimeType, file, fileName);
            // A null result or any exception leads to the failure string below.
            if (saved != null) {
                return getString(R.string.doc_saved_location, saved.path);
            }
        } catch (Exception e) {
        }
        return getString(R.string.history_save_fail_str);
    }
}
