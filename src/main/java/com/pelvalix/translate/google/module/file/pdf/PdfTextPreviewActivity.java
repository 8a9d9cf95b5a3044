/*
 * Shows text taken from a PDF session on two pages and saves the translated text as a PDF. The
 * pager opens on index 0. When the session has a result with non-empty translatedText, a posted
 * call switches it to index 1. Saving has two stages. First, the shared disk executor writes a PDF
 * into the app's documents folder and posts the File to a MediatorLiveData. Then the observer
 * passes that file to MediaSaver.saveFileAsync and shows the outcome through SaveResultHelper. Any
 * earlier result dialog held in loader is dismissed first.
 */
package com.pelvalix.translate.google.module.file.pdf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.BaseApp;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.MediaSaver;
import unnamed.PdfTextHelper;
import unnamed.SaveResultHelper;
import unnamed.FileTextTranslateFragment;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.datapter.TablayoutPagerAdapter;

/**
 * Two-page preview for text from a PDF session. The pages are two different fragment classes, not
 * one class with a "type" argument. Save writes session.translatedText.
 */
public class PdfTextPreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    /**
     * Holds the most recent save-result dialog so the next save can dismiss it before showing a
     * new one.
     */
    public UnifiedDialog loader;
    public TablayoutPagerAdapter pagerAdapter;
    public final static int DEFAULT_PAGE_INDEX = 0;
    /**
     * Registered during field setup, before the activity starts. A grant runs saveFile; a denial
     * only shows a toast.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            saveFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    });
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
        // This listener's cast requires the toolbar's parent to supply MarginLayoutParams;
        // otherwise it throws ClassCastException.
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.topMargin = insets.top;
            mlp.rightMargin = insets.right;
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
        // Cleared so the list holds only the two pages added next.
        fragments.clear();
        // Adding order fixes page indices: FileTextTranslateFragment is index 0 and
        // PdfTranslateFragment is index 1. Titles put file_source_str at index 0.
        fragments.add(new FileTextTranslateFragment());
        fragments.add(new PdfTranslateFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (!titles.isEmpty()) {
            if (pagerAdapter == null) {
                pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Swiping is off; only sourceBtn and translateBtn change the page.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // Two titles give a limit of 2, which keeps both fragments created.
            mViewDataBinding.viewPager.setOffscreenPageLimit(titles.size());

            mViewDataBinding.viewPager.setCurrentItem(DEFAULT_PAGE_INDEX);
            FlagValueSupplier.selectSegment(mViewDataBinding, DEFAULT_PAGE_INDEX);

            mViewDataBinding.sourceBtn.setOnClickListener(v -> showSourcePage());

            mViewDataBinding.translateBtn.setOnClickListener(v -> showTranslatePage());
        }

        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        // TextUtils.isEmpty treats null and "" alike, so an empty translation leaves the pager on
        // index 0.
        if (session.hasResult && !TextUtils.isEmpty(session.translatedText)) {
            // Posted so it runs after onCreate and overrides the DEFAULT_PAGE_INDEX selection made
            // above.
            mViewDataBinding.viewPager.post(this::switchToTranslatePage);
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
                // After a grant, the launcher callback runs saveFile again.
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE, null);
            } else {
                saveFile();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an output name from the session file name and writes session.translatedText in the
     * background. A missing name or extension hides the wait dialog and returns.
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
        // A value of -1 (no dot) or 0 (a leading dot) ends the save. For "notes.PDF", i is 5 and
        // fileExt is "pdf".
        int i = fileName.lastIndexOf(".");
        if (i <= 0) {
            hideWaitDialog();
            return;
        }
        String fileExt = fileName.substring(i + 1).toLowerCase();
        String fName = MediaSaver.sanitizeName(fileName.substring(0, i));
        // The base name is sanitized and a millisecond timestamp is appended, giving for example
        // "notes_<millis>.pdf" as the staging file name.
        fName = fName + "_" + System.currentTimeMillis();
        String fileNameFinal = fName + "." + fileExt;
        // The String reference is read now on the main thread. The task writes this value even if
        // the session's text changes later.
        String bytesText = session.translatedText;
        MediatorLiveData<File> uriGetter = new MediatorLiveData<>();
        // The background task and the observer make their file calls on this application context
        // instead of on the activity.
        Context appContext = getApplicationContext();
        // Runs on the shared executor: the text is laid out as a PDF in the app's documents
        // folder, a failure gives null. The result returns through uriGetter, which is observed
        // with this activity as owner.
        BaseApp.instance.getSharedCache().diskExecutor.execute(() -> {
            File file = null;
            try {
                File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                File exportDir = new File(dir == null ? appContext.getFilesDir() : dir, "ScreenTranslate");
                // If the folder can neither be found nor created, file stays null and the observer
                // reports a failed save.
                if (exportDir.exists() || exportDir.mkdirs()) {
                    File exportFile = new File(exportDir, fileNameFinal);
                    PdfTextHelper.writePdf(exportFile, bytesText);
                    // Assigned only after writePdf returns, so a throw leaves file null.
                    file = exportFile;
                }
            } catch (Throwable e) {
            }
            // Always posted, with null after any failure, so the observer always runs and hides
            // the wait dialog.
            uriGetter.postValue(file);
        });
        uriGetter.observe(this, file -> {
            if (file == null) {
                hideWaitDialog();
                // A null savedFile is passed on so SaveResultHelper shows the failure result.
                showSavedDialog(null);
                return;
            }
            // The second stage copies the staged PDF under a name built again from the current
            // session file name with a "pdf" extension. That name is separate from the timestamped
            // staging name.
            MediaSaver.saveFileAsync("application/pdf", MediaSaver.buildTranslatedFileName(appContext, FileProcessor.Holder.INSTANCE.fileName, "pdf", "file_translate_country_language"), file).observe(this, savedFile -> {
                // The wait dialog stays up through both stages and is hidden only when the copy
                // reports back.
                hideWaitDialog();
                showSavedDialog(savedFile);
            });
        });
    }

    private void showSavedDialog(MediaSaver.SavedFile savedFile) {
        if (loader != null) {
            // Dismissing the earlier dialog means only one save-result dialog is shown at a time.
            loader.dismiss();
        }
        loader = SaveResultHelper.showSaveResult(this, savedFile);
    }


    /**
     * Unlike showTranslatePage, this does nothing when the binding or its pager is null.
     */
    public final void switchToTranslatePage() {
        // Needed because this runs later from the pager's queue, possibly after the binding has
        // changed.
        if (mViewDataBinding == null || mViewDataBinding.viewPager == null) {
            return;
        }
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

}
