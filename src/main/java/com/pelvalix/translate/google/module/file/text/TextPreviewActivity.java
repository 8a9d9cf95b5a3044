package com.pelvalix.translate.google.module.file.text;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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

import unnamed.BaseApp;
import unnamed.ClickDispatcher4;
import unnamed.ButtonClickDispatcher;
import unnamed.CallbackAdapter6;
import unnamed.DispatchRunnable7;
import unnamed.FileProcessor;
import unnamed.FlagValueSupplier;
import unnamed.GetContentContract;
import unnamed.MiscFactories;
import unnamed.PreviewPagerAdapter;
import unnamed.ResultLauncher;
import unnamed.EventSink;
import unnamed.SaveFileTask;
import unnamed.SaveResultObserver;
import unnamed.TextPreviewBinding;
import unnamed.TextTranslateFragment2;
import unnamed.TranslationFragment;
import unnamed.UnifiedDialog;
import androidx.lifecycle.MediatorLiveData;

/**
 * 文本预览界面 (带 Tab 切换)
 */
public class TextPreviewActivity extends BaseActivity<TextPreviewBinding> {
    /**
     * Registered as a field initializer so it exists before the activity is started, which
     * AndroidX requires. Only the save path launches it, with the write-storage permission.
     */
    public final ResultLauncher<String> permissionLauncher = registerForActivityResult(
            new GetContentContract(),
            new CallbackAdapter6(this)
    );
    public PreviewPagerAdapter pagerAdapter;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    private static final int INITIAL_PAGE = 0;

    public UnifiedDialog unusedFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.A, new MiscFactories());
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.D, new EventSink());
    }

    public final void showSourcePage() {
        mViewDataBinding.A.setCurrentItem(0);
        FlagValueSupplier.selectSegment(mViewDataBinding, 0);
    }

    public final void showTranslationPage() {
        mViewDataBinding.A.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置 Toolbar
        setToolbar(mViewDataBinding.D, "");

        // 初始化 Fragments
        fragments.clear();
        // Order matters: index 0 is the source page and index 1 the translation page. Every
        // setCurrentItem/selectSegment pair in this class relies on those indices.
        fragments.add(new TextTranslateFragment2()); // 源文本
        fragments.add(new TranslationFragment()); // 翻译结果

        // 准备 Tab 标题
        final ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.file_source_str));
        tabTitles.add(getString(R.string.file_translate_str));

        // The list always holds the two titles just added, so this block always runs.
        if (!tabTitles.isEmpty()) {
            if (null == pagerAdapter) {
                pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Swiping is off, so pages change only through setCurrentItem. Each call is paired
            // with selectSegment so the segmented control stays in step with the page.
            mViewDataBinding.A.setUserInputEnabled(false);
            mViewDataBinding.A.setAdapter(pagerAdapter);
            // The limit equals the tab count (2), so both fragments stay alive and are not
            // recreated when switching.
            mViewDataBinding.A.setOffscreenPageLimit(tabTitles.size());
            mViewDataBinding.A.setCurrentItem(INITIAL_PAGE);

            // 初始化 segmented control 样式
            FlagValueSupplier.selectSegment(mViewDataBinding, INITIAL_PAGE);

            // 设置点击事件
            mViewDataBinding.C.setOnClickListener(new ClickDispatcher4(this, (byte) 6));
            mViewDataBinding.G.setOnClickListener(new ButtonClickDispatcher(this, (byte) 4));
        }

        FileProcessor session = FileProcessor.Holder.INSTANCE;
        // Posted to the pager so it runs after onCreate returns, following the initial
        // setCurrentItem(INITIAL_PAGE) above.
        if (session.hasResult && !TextUtils.isEmpty(session.translatedText)) {
            // 如果有数据，显示翻译页
            mViewDataBinding.A.post(new DispatchRunnable7(this, (byte) 7));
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
            // Only below Android 11 (R) is the write permission checked. On R and later, saving
            // goes straight ahead. If the permission is requested, this call does not save.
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
        // Nothing to save without source text. The wait dialog is hidden even though it has not
        // been shown yet.
        if (TextUtils.isEmpty(sourceText)) {
            hideWaitDialog();
            return;
        }

        showWaitDialog();

        Context context = getApplicationContext();
        String translatedText = session.translatedText;

        // 生成文件名
        String fileName = "translated_text_" + System.currentTimeMillis() + ".txt";

        MediatorLiveData liveData = new MediatorLiveData<>();

        // The file is written on the shared executor, off the main thread. The result comes back
        // through liveData.
        BaseApp.sharedCache.getInstance().executor.execute(new SaveFileTask(translatedText, liveData, fileName, context));

        // Observed with this activity as lifecycle owner.
        liveData.observe(this, new SaveResultObserver(this));
    }

    public final void switchToTranslatePage() {
        mViewDataBinding.A.setCurrentItem(1);
        FlagValueSupplier.selectSegment(mViewDataBinding, 1);
    }
}
