package com.pelvalix.translate.google.module.file.pdf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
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

import unnamed.ActivityPreviewBinding;
import unnamed.BaseApp;
import unnamed.ClickDispatcher11;
import unnamed.CompositeKeyHelper;
import unnamed.DispatchRunnable10;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.MediaSaver;
import unnamed.PdfTextPermissionCallback;
import unnamed.PreviewPagerAdapter;
import unnamed.RequestPermissionContract;
import unnamed.ResultLauncher;
import unnamed.TaskRunnable15;
import unnamed.TextFormatter;
import unnamed.TextPreviewFragment;
import unnamed.TextSaveObserver;
import unnamed.TextTranslateFragment2;
import unnamed.ToolbarPaddingListener;
import unnamed.TranslateClickListener;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;

/**
 * Two-page preview for text from a PDF session. The pages are two different fragment classes, not
 * one class with a "type" argument. Save writes session.translatedText.
 */
public class PdfTextPreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    public UnifiedDialog loader;
    public PreviewPagerAdapter pagerAdapter;
    public final static int DEFAULT_PAGE_INDEX = 0;
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult before
     * the activity is started.
     */
    public final ResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(), new PdfTextPermissionCallback(this));
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.A, new CompositeKeyHelper());
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.D, new ToolbarPaddingListener());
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
        // Adding order fixes page indices: TextTranslateFragment2 is index 0 and
        // TextPreviewFragment is index 1. Titles put file_source_str at index 0.
        fragments.add(new TextTranslateFragment2());
        fragments.add(new TextPreviewFragment());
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

            // Opens on index 0. The segment selection gets the same index so the two stay in step.
            mViewDataBinding.A.setCurrentItem(DEFAULT_PAGE_INDEX);
            FlagValueSupplier.selectSegment(mViewDataBinding, DEFAULT_PAGE_INDEX);

            mViewDataBinding.C.setOnClickListener(new ClickDispatcher11(this, (byte) 0));

            mViewDataBinding.G.setOnClickListener(new TranslateClickListener(this, (byte) 0));
        }

        HashSet sessions = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        // The action is scheduled only when the session is ready and its text is neither null nor
        // empty. Posting makes it run after onCreate has finished.
        if (session.hasResult && !TextUtils.isEmpty(session.translatedText)) {
            mViewDataBinding.A.post(new DispatchRunnable10(this, (byte) 7));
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
        int i = fileName.lastIndexOf(".");
        // -1 (no dot) and 0 (leading dot) are rejected. For "notes.PDF", i is 5 and fileExt is
        // "pdf".
        if (i <= 0) {
            hideWaitDialog();
            return;
        }
        String fileExt = fileName.substring(i + 1).toLowerCase();
        String fName = MediaSaver.sanitizeName(fileName.substring(0, i));
        // The millisecond suffix keeps repeated saves of one file from sharing a name, for example
        // "notes_<millis>.pdf".
        fName = fName + "_" + System.currentTimeMillis();
        String fileNameFinal = TextFormatter.appendAndBuild(new StringBuilder(fName), ".", fileExt);
        String bytesText = session.translatedText;
        l<String> uriGetter = new MediatorLiveData<>();
        // Runs on the shared executor. The result returns through uriGetter, which is observed
        // with this activity as owner.
        BaseApp.instance.getSharedCache().sharedCache.execute(new TaskRunnable15(uriGetter, fileNameFinal, bytesText, (byte) 2));
        uriGetter.observe(this, new TextSaveObserver(this, (byte) 1));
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
