/*
 * Shows a document as two fixed pages, with the source at index 0 and the translation at index 1,
 * and only two buttons switch between them. It also exports the document as a .docx. Content comes
 * from the shared FileProcessor.Holder.INSTANCE: its elements feed both the translated-content
 * check and the export, and its fileName names the output. Saving starts from the menu, goes
 * through a storage permission request below Android 11, then into saveFile. From there an async
 * convert step and an async save step run, and the save result opens a dialog.
 */
package com.pelvalix.translate.google.module.file.doc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlagValueSupplier;
import unnamed.FileProcessor;
import unnamed.MediaSaver;
import unnamed.SaveResultHelper;
import unnamed.UnifiedDialog;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.datapter.TablayoutPagerAdapter;

/**
 * Shows the source document and its translation as two tabs, and saves the elements as a .docx.
 * Reads and writes shared state in FileProcessor.
 */
public class DocPreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    public UnifiedDialog commonDialog;

    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private TablayoutPagerAdapter mTablayoutPagerAdapter;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A grant goes straight into saveFile, and a denial only shows a
     * toast.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            saveFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        super.initView();
        // The pager takes the side and bottom system-bar insets as padding, with a top padding of
        // 0, because the toolbar listener below takes the top inset as a margin.
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return windowInsets;
        });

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar, "");
        initFragment();
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.file_source_str));
        tabs.add(getString(R.string.file_translate_str));
        initTabLayout(tabs);

        // Jumps to the translation page only when a result exists and at least one element has
        // non-empty translated text. Posting runs the switch after onCreate returns, so it
        // overrides the page 0 set in initTabLayout.
        if (FileProcessor.Holder.INSTANCE.hasResult && hasTranslatedContent()) {
            mViewDataBinding.viewPager.post(() -> switchToTranslatePage());
        }
    }

    private boolean hasTranslatedContent() {
        // Returns false for a null or empty list, and true at the first element whose translate is
        // neither null nor empty.
        List<DocElement> elements = FileProcessor.Holder.INSTANCE.elements;

        if (elements == null || elements.isEmpty()) {
            return false;
        }

        for (DocElement element : elements) {
            if (!TextUtils.isEmpty(element.translate)) {
                return true;
            }
        }

        return false;
    }

    private void initFragment() {
        // Order matters: each fragment's index in this list is the page index that the buttons and
        // switchToTranslatePage use.
        mFragmentList.clear();
        mFragmentList.add(DocPreviewFragment.newInstance());
        mFragmentList.add(DocTranslateFragment.newInstance());
    }

    public void initTabLayout(List<String> tablist) {
        if (tablist != null && !tablist.isEmpty()) {
            // The adapter is created once and then reused; it wraps mFragmentList, which
            // initFragment must fill first.
            if (mTablayoutPagerAdapter == null) {
                mTablayoutPagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager(), getLifecycle(), mFragmentList);
            }
            // Swiping is disabled so pages change only through the buttons, which keep the segment
            // selection in step with the page.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(mTablayoutPagerAdapter);
            // With two tabs the limit is 2, so both fragments stay alive when the user switches
            // pages.
            mViewDataBinding.viewPager.setOffscreenPageLimit(tablist.size());
            mViewDataBinding.viewPager.setCurrentItem(0);

            FlagValueSupplier.selectSegment(mViewDataBinding, 0);

            mViewDataBinding.sourceBtn.setOnClickListener(v -> {
                mViewDataBinding.viewPager.setCurrentItem(0);
                FlagValueSupplier.selectSegment(mViewDataBinding, 0);
            });
            mViewDataBinding.translateBtn.setOnClickListener(v -> {
                mViewDataBinding.viewPager.setCurrentItem(1);
                FlagValueSupplier.selectSegment(mViewDataBinding, 1);
            });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Android 11 (API 30) 及以上无需 WRITE_EXTERNAL_STORAGE 权限
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, saving waits for the launcher callback
                    // instead of running now.
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
                    return true;
                }
            }
            saveFile();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveFile() {
        String path = FileProcessor.Holder.INSTANCE.fileName;
        if (TextUtils.isEmpty(path)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        String name = "";
        // The base name is the part before the last dot, so report.final.pdf gives report.final. A
        // name with no dot, or whose only dot is the first character, returns without saving and
        // without a message.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex > 0) {
            name = path.substring(0, dotIndex);
        } else {
            hideWaitDialog();
            return;
        }

        name  = MediaSaver.sanitizeName(name);
        // Appends the current time in milliseconds, so report becomes report_ followed by that
        // number, and then .docx is added.
        name  = name  + "_" + System.currentTimeMillis();
        savePdfFile(name + ".docx");
    }

    public void savePdfFile(String fileName) {
        List<DocElement> elements = FileProcessor.Holder.INSTANCE.elements;

        // The name passed here goes only to the conversion step; the saved file's name is built
        // separately from the original fileName.
        WordParser.convertTextToDoc(elements, fileName).observe(this, file -> {
            // A null file means conversion produced nothing, and the result dialog is still shown,
            // given null.
            if (file == null) {
                hideWaitDialog();
                showSavedDialog(null);
            } else {
                Context appContext = getApplicationContext();
                String mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                String outputExtension = "docx";
                String outputName = MediaSaver.buildTranslatedFileName(appContext, FileProcessor.Holder.INSTANCE.fileName, outputExtension, "file_translate_country_language");
                MediaSaver.saveFileAsync(mimeType, outputName, file).observe(this, savedFile -> {
                    hideWaitDialog();
                    showSavedDialog(savedFile);
                });
            }
        });
    }

    private void showSavedDialog(MediaSaver.SavedFile savedFile) {
        // Any earlier result dialog is dismissed first, so only the newest one stays open.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        commonDialog = SaveResultHelper.showSaveResult(this, savedFile);
    }

    public void switchToTranslatePage() {
        // Keeps the page and the segment selection together, as the translate button does.
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

}
