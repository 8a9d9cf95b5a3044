/*
 * Shows a file's source and translation as two fragment pages, switched only by two buttons, and
 * saves the translated text as a plain-text file. onCreate builds both fragments and the pager.
 * When the shared FileProcessor session already holds a translated result, it then moves to page
 * 1. The save menu item first asks for storage permission on older devices; permissionLauncher's
 * grant callback then runs saveFile. saveFile writes the text to the cache directory on a disk
 * executor and hands the File back through LiveData. The observer copies it with MediaSaver and
 * shows one result dialog, replacing any earlier one.
 */
package com.pelvalix.translate.google.module.file.text;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.pdf.PdfTranslateFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.BaseApp;
import unnamed.MediaSaver;
import unnamed.SaveResultHelper;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.FileTextTranslateFragment;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvalix.translate.google.datapter.TablayoutPagerAdapter;

/**
 * 文本预览界面 (带 Tab 切换)
 */
public class TextPreviewActivity extends BaseActivity<ActivityPreviewBinding> {
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A grant goes straight into saveFile, and a denial only shows a
     * toast.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            saveFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    });
    /**
     * Built only when still null, then set on the pager in onCreate.
     */
    public TablayoutPagerAdapter pagerAdapter;
    /**
     * Index 0 is the source page and index 1 the translation page; the page switchers below
     * hard-code these indices.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    private static final int INITIAL_PAGE = 0;

    /**
     * Holds the most recent save-result dialog so that showSavedDialog can dismiss it before
     * showing the next one.
     */
    public UnifiedDialog unusedFragment;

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
            // The insets are returned unchanged rather than consumed.
            return windowInsets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The cast requires the toolbar's parent to give it MarginLayoutParams; any other type
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.topMargin = insets.top;
            mlp.rightMargin = insets.right;
            // setLayoutParams is needed so the changed margins trigger a new layout pass.
            v.setLayoutParams(mlp);
            return windowInsets;
        });
    }

    /**
     * The pager page and the segment state are always set together, so the buttons never disagree
     * with the visible page.
     */
    public final void showSourcePage() {
        mViewDataBinding.viewPager.setCurrentItem(0);
        FlagValueSupplier.selectSegment(mViewDataBinding, 0);
    }

    public final void showTranslationPage() {
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置 Toolbar
        setToolbar(mViewDataBinding.toolbar, "");

        // 初始化 Fragments
        fragments.clear();
        fragments.add(new FileTextTranslateFragment()); // 源文本
        fragments.add(new PdfTranslateFragment()); // 翻译结果

        // 准备 Tab 标题
        final ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.file_source_str));
        tabTitles.add(getString(R.string.file_translate_str));

        // Two titles are always added, so this block always runs; the titles are used only for
        // their count.
        if (!tabTitles.isEmpty()) {
            if (null == pagerAdapter) {
                pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Swiping is disabled, so pages change only through the source and translate buttons.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // A limit of 2 keeps both fragments alive while the user switches between them.
            mViewDataBinding.viewPager.setOffscreenPageLimit(tabTitles.size());
            mViewDataBinding.viewPager.setCurrentItem(INITIAL_PAGE);

            // 初始化 segmented control 样式
            FlagValueSupplier.selectSegment(mViewDataBinding, INITIAL_PAGE);

            // 设置点击事件
            mViewDataBinding.sourceBtn.setOnClickListener(v -> showSourcePage());
            mViewDataBinding.translateBtn.setOnClickListener(v -> showTranslationPage());
        }

        FileProcessor session = FileProcessor.Holder.INSTANCE;
        // Posting delays the switch until after this onCreate pass, so it lands after
        // setCurrentItem(INITIAL_PAGE) above.
        if (session.hasResult && !TextUtils.isEmpty(session.translatedText)) {
            // 如果有数据，显示翻译页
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
            // Below Android R, a missing WRITE_EXTERNAL_STORAGE permission triggers a request, and
            // saving continues only through permissionLauncher. From R on, saveFile runs without
            // any check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
                return true;
            }
            saveFile();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveFile() {
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        String sourceText = session.originalText;
        // Nothing is written when the session's original text is null or empty.
        if (TextUtils.isEmpty(sourceText)) {
            hideWaitDialog();
            return;
        }

        showWaitDialog();

        Context context = getApplicationContext();
        String translatedText = session.translatedText;

        // 生成文件名
        String fileName = "translated_text_" + System.currentTimeMillis() + ".txt";

        // Carries the background write result back to the main thread through postValue.
        MediatorLiveData<File> liveData = new MediatorLiveData<>();

        BaseApp.instance.getSharedCache().diskExecutor.execute(() -> {
            File file = new File(context.getCacheDir(), fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                // A null translation writes an empty file; otherwise the text is encoded as UTF-8.
                out.write(translatedText == null ? new byte[0] : translatedText.getBytes(StandardCharsets.UTF_8));
                liveData.postValue(file);
            } catch (Exception e) {
                // Any failure while opening or writing posts null, which the observer reports as a
                // failed save.
                liveData.postValue(null);
            }
        });

        // Observed with this activity as lifecycle owner; the written file is copied to the
        // public downloads and the result dialog shows where it went.
        liveData.observe(this, file -> {
            if (file == null) {
                hideWaitDialog();
                showSavedDialog(null);
                return;
            }
            // The cache file is copied under the same name with MIME type text/plain, and the
            // returned LiveData is observed with this activity's lifecycle.
            MediaSaver.saveFileAsync("text/plain", fileName, file).observe(this, savedFile -> {
                hideWaitDialog();
                showSavedDialog(savedFile);
            });
        });
    }

    /**
     * A null savedFile is passed on unchanged to SaveResultHelper.
     */
    private void showSavedDialog(MediaSaver.SavedFile savedFile) {
        if (unusedFragment != null) {
            unusedFragment.dismiss();
        }
        unusedFragment = SaveResultHelper.showSaveResult(this, savedFile);
    }

    /**
     * Does the same as showTranslationPage; onCreate posts this one when a result already exists.
     */
    public final void switchToTranslatePage() {
        mViewDataBinding.viewPager.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }
}
