package com.pelvalix.translate.google.module.file.pdf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import androidx.lifecycle.l;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityPreviewBinding;
import unnamed.AiTabClickListener;
import unnamed.BaseApp;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.FreeTabClickListener;
import unnamed.MediaSaver;
import unnamed.MultiChangeListener;
import unnamed.OcrResultHandler;
import unnamed.PdfImageSaveTask;
import unnamed.PreviewFragment;
import unnamed.PreviewPagerAdapter;
import unnamed.ProtoRegistry2;
import unnamed.RequestPermissionContract;
import unnamed.ResultLauncher;
import unnamed.TapAction;
import unnamed.TextFormatter;
import unnamed.ToolbarInsetsListener;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;

/**
 * Two-page preview for a PDF session held as page bitmaps. Both pages are PreviewFragment
 * instances told apart by "type". Save passes every page bitmap to a background task.
 */
public class PdfImagePreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    public UnifiedDialog loader;
    public PreviewPagerAdapter pagerAdapter;
    public final static int DEFAULT_PAGE_INDEX = 0;
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult before
     * the activity is started.
     */
    public final ResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(), new OcrResultHandler(this, (byte) 4));
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.A, new ProtoRegistry2());
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.D, new ToolbarInsetsListener());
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

        // Adding order fixes page indices: "type" 0 is index 0 and "type" 1 is index 1.
        // switchToTranslatePage and the show methods rely on this order.
        Bundle bundleSource = new Bundle();
        bundleSource.putInt("type", 0);
        Fragment fragmentSource = new PreviewFragment();
        fragmentSource.setArguments(bundleSource);
        fragments.add(fragmentSource);
        Bundle bundleTranslate = new Bundle();
        bundleTranslate.putInt("type", 1);
        Fragment fragmentTranslate = new PreviewFragment();
        fragmentTranslate.setArguments(bundleTranslate);
        fragments.add(fragmentTranslate);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (!titles.isEmpty()) {
            if (pagerAdapter == null) {
                pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            mViewDataBinding.A.setUserInputEnabled(false);
            mViewDataBinding.A.setAdapter(pagerAdapter);
            // titles.size() is 2 here, so the limit covers every page.
            mViewDataBinding.A.setOffscreenPageLimit(titles.size());

            // Unlike the image preview, this opens on index 0. The segment selection gets the same
            // index so the two stay in step.
            mViewDataBinding.A.setCurrentItem(DEFAULT_PAGE_INDEX);
            FlagValueSupplier.selectSegment(mViewDataBinding, DEFAULT_PAGE_INDEX);

            mViewDataBinding.C.setOnClickListener(new FreeTabClickListener(this, (byte) 3));

            mViewDataBinding.G.setOnClickListener(new AiTabClickListener(this, (byte) 2));
        }

        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;

        // The action is scheduled only for a ready session with at least one page. A null or empty
        // page list schedules nothing.
        if (session.hasResult) {
            List<Bitmap> startIndex = session.bitmaps;
            if (startIndex != null && !startIndex.isEmpty()) {
                // Posted rather than run now, so it runs after onCreate has finished.
                mViewDataBinding.A.post(new TapAction(this, (byte) 6));
            }
        }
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
                    && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE, null);
            } else {
                saveFile();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an output name from the session file name and hands the page list to a background
     * save task. A missing name or extension hides the wait dialog and returns.
     */
    public final void saveFile() {
        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        String fileName = session.fileName;
        if (TextUtils.isEmpty(fileName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        int i = fileName.lastIndexOf(".");
        // -1 (no dot) and 0 (leading dot) are rejected, so the base name is never empty before
        // sanitizing.
        if (i <= 0) {
            hideWaitDialog();
            return;
        }
        String fileExt = fileName.substring(i + 1).toLowerCase();

        String fName = MediaSaver.sanitizeName(fileName.substring(0, i));
        // For "report.PDF" this gives "report_<millis>.pdf". The millisecond suffix keeps repeated
        // saves of one file from sharing a name.
        fName = fName + "_" + System.currentTimeMillis();
        String fileNameFinal = TextFormatter.appendAndBuild(new StringBuilder(fName), ".", fileExt);
        ArrayList<Bitmap> pages = session.bitmaps;
        l<String> pdfSource = new MediatorLiveData<>();
        // Runs on the shared executor. The result returns through pdfSource, which is observed
        // with this activity as owner.
        BaseApp.instance.getSharedCache().sharedCache.execute(new PdfImageSaveTask(pdfSource, fileNameFinal, pages, (byte) 1));
        pdfSource.observe(this, new MultiChangeListener(this, (byte) 2));

    }

    /**
     * Unlike showTranslatePage, this does nothing when the binding or its A member is null.
     */
    public final void switchToTranslatePage() {
        if (mViewDataBinding == null || mViewDataBinding.A == null) {
            return;
        }
        mViewDataBinding.A.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

}
