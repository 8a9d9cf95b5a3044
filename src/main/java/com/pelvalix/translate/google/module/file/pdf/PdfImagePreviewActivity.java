/*
 * Shows a PDF session's pages before and after translation and saves the page bitmaps as a new
 * PDF. The pager opens on index 0. If the session already holds a result with page bitmaps, a
 * posted call then moves it to index 1. saveFile builds a timestamped name and runs writePagesPdf
 * on the shared disk executor. The resulting File, or null, goes to a MediatorLiveData that is
 * observed through MultiChangeListener. Below Android R, WRITE_EXTERNAL_STORAGE must be granted
 * first, and the permission launcher calls saveFile again after a grant.
 */
package com.pelvalix.translate.google.module.file.pdf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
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
import java.util.List;

import unnamed.BaseApp;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.MediaSaver;
import unnamed.MultiChangeListener;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.datapter.TablayoutPagerAdapter;

/**
 * Two-page preview for a PDF session held as page bitmaps. Both pages are PdfImagePreviewFragment
 * instances told apart by "type". Save passes every page bitmap to a background task.
 */
public class PdfImagePreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    public UnifiedDialog loader;
    public TablayoutPagerAdapter pagerAdapter;
    /**
     * The page the pager shows first, before any posted switch to the translated page.
     */
    public final static int DEFAULT_PAGE_INDEX = 0;
    /**
     * Registered during field setup, before the activity starts, as registerForActivityResult
     * requires. A grant retries the save; a denial only shows a toast.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            saveFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    });
    /**
     * Page order follows add order: the type 0 fragment is index 0 and the type 1 fragment is
     * index 1.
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
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return windowInsets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // This cast requires the toolbar's parent to give it MarginLayoutParams; otherwise it
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.topMargin = insets.top;
            mlp.rightMargin = insets.right;
            // Setting the params again applies the changed margins.
            v.setLayoutParams(mlp);
            return windowInsets;
        });
    }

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
        // Cleared so the list holds only the two pages added below.
        fragments.clear();

        Bundle bundleSource = new Bundle();
        // The "type" argument is the only difference between the two PdfImagePreviewFragment
        // pages.
        bundleSource.putInt("type", 0);
        Fragment fragmentSource = new PdfImagePreviewFragment();
        fragmentSource.setArguments(bundleSource);
        fragments.add(fragmentSource);
        Bundle bundleTranslate = new Bundle();
        bundleTranslate.putInt("type", 1);
        Fragment fragmentTranslate = new PdfImagePreviewFragment();
        fragmentTranslate.setArguments(bundleTranslate);
        fragments.add(fragmentTranslate);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (!titles.isEmpty()) {
            if (pagerAdapter == null) {
                pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Swiping is off; only the two buttons change the page.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // A limit of 2 with two pages keeps both fragments created.
            mViewDataBinding.viewPager.setOffscreenPageLimit(titles.size());

            mViewDataBinding.viewPager.setCurrentItem(DEFAULT_PAGE_INDEX);
            FlagValueSupplier.selectSegment(mViewDataBinding, DEFAULT_PAGE_INDEX);

            mViewDataBinding.sourceBtn.setOnClickListener(v -> showSourcePage());

            mViewDataBinding.translateBtn.setOnClickListener(v -> showTranslatePage());
        }

        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;

        // Only a finished session with at least one page bitmap triggers the move to the
        // translated page.
        if (session.hasResult) {
            List<Bitmap> startIndex = session.bitmaps;
            if (startIndex != null && !startIndex.isEmpty()) {
                // Posting defers the switch until after onCreate, so it overrides the
                // setCurrentItem(DEFAULT_PAGE_INDEX) above. switchToTranslatePage checks the
                // binding when it runs.
                mViewDataBinding.viewPager.post(this::switchToTranslatePage);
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
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // After a grant, the launcher callback calls saveFile itself.
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE, null);
            } else {
                saveFile();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveFile() {
        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        String fileName = session.fileName;
        if (TextUtils.isEmpty(fileName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        // The last dot splits the name, so "Report.v2.PDF" gives the base "Report.v2" and the
        // extension "pdf". A dot at index 0 or no dot at all ends the save.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        String fileExt = fileName.substring(dotIndex + 1).toLowerCase();

        String fName = MediaSaver.sanitizeName(fileName.substring(0, dotIndex));
        // The current millisecond time is appended, so repeated saves of "report.pdf" give
        // "report_<millis>.pdf" each time.
        fName = fName + "_" + System.currentTimeMillis();
        String fileNameFinal = fName + "." + fileExt;
        // The task reads this same list object when it runs; it is not a copy.
        ArrayList<Bitmap> pages = session.bitmaps;
        MediatorLiveData<File> pdfSource = new MediatorLiveData<>();
        BaseApp.instance.getSharedCache().diskExecutor.execute(() -> pdfSource.postValue(writePagesPdf(fileNameFinal, pages)));
        // Added after the task is queued; LiveData still delivers the posted File, or null, to
        // this observer.
        pdfSource.observe(this, new MultiChangeListener(this, (byte) 2));

    }

    /**
     * Writes one PDF page per bitmap, each page the size of its bitmap, into the app's documents
     * folder. Any failure gives null, which the save observer reports as a failed save.
     */
    public final File writePagesPdf(String fileName, List<Bitmap> pages) {
        // A null or empty page list returns null before a PdfDocument is created.
        if (pages == null || pages.isEmpty()) {
            return null;
        }
        PdfDocument document = new PdfDocument();
        try {
            // getExternalFilesDir can return null when external storage is unavailable, so the
            // internal files dir is used instead.
            File dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            File exportDir = new File(dir == null ? getFilesDir() : dir, "ScreenTranslate");
            // If the folder is missing and cannot be created, null is returned; the finally block
            // still closes the document.
            if (!exportDir.exists() && !exportDir.mkdirs()) {
                return null;
            }
            for (int i = 0; i < pages.size(); i++) {
                Bitmap bitmap = pages.get(i);
                // Page size is the bitmap's pixel size and page numbers start at 1. For example, a
                // 1080×1920 bitmap at i = 0 becomes page 1 at 1080×1920.
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                // The bitmap is drawn unscaled at the top-left corner with no Paint.
                page.getCanvas().drawBitmap(bitmap, 0f, 0f, null);
                // finishPage must be called before the next startPage, because PdfDocument allows
                // only one open page at a time.
                document.finishPage(page);
            }
            File file = new File(exportDir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                // Written only after every page is finished. The try-with-resources block closes
                // the stream even if writeTo throws.
                document.writeTo(out);
            }
            return file;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success, on failure and on the early return for the folder, so the document
            // is always closed.
            document.close();
        }
    }

    /**
     * Unlike showTranslatePage, this does nothing when the binding or its pager is null.
     */
    public final void switchToTranslatePage() {
        // This guard matters because the call runs later from the pager's message queue.
        if (mViewDataBinding == null || mViewDataBinding.viewPager == null) {
            return;
        }
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

}
