/*
 * Shows one screen-translation history entry, read from the intent's "extra_item", without a back
 * button. An edit action appears only when the entry has OCR data and its screenshot file still
 * exists on disk. Choosing edit checks those conditions again against the fragment's own item. It
 * then starts an OcrDecodeTask on the disk executor with decode limits based on the screen size.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

import unnamed.HistoryUiHelper;
import unnamed.OcrDecodeTask;

/**
 * 屏幕翻译详情界面
 */
public class ScreenTranslationDetailActivity extends BaseToolbarActivity {

    /**
     * Set by createSettingsFragment when still null and reread from the intent by getToolbarTitle;
     * onCreateOptionsMenu decides on it.
     */
    public TranslationHistoryItem item;
    public ScreenTranslationDetailFragment detailFragment;

    @Override
    public final boolean showBackButton() {
        // This screen always hides the toolbar's back button.
        return false;
    }

    @Override
    public final Fragment createSettingsFragment() {
        if (item == null) {
            item = getIntent() == null ? null :
                    IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }

        ScreenTranslationDetailFragment fragment = new ScreenTranslationDetailFragment();
        Bundle args = new Bundle();
        // The item may be null here if the intent had no valid extra.
        args.putParcelable("arg_item", item);
        fragment.setArguments(args);
        detailFragment = fragment;
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        // Reread on every call, replacing any earlier value.
        item = getIntent() == null ? null :
                IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return HistoryUiHelper.getHistoryItemTitle(this, item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 仅当存在原始截图且文件可访问时才显示"编辑"菜单
        if (item != null && item.hasOcrData() && !TextUtils.isEmpty(item.getFilePath())
                && new File(item.getFilePath()).exists()) {
            // When the condition fails, the menu stays empty for this screen.
            getMenuInflater().inflate(R.menu.menu_screen_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_edit) {
            ScreenTranslationDetailFragment fragment = detailFragment;
            // The checks are repeated on click because the screenshot may have been deleted after
            // the menu was built.
            if (null != fragment && fragment.isAdded()) {
                TranslationHistoryItem historyItem = fragment.historyItem;
                if (historyItem != null && historyItem.hasOcrData()) {
                    String filePath = fragment.historyItem.getFilePath();
                    if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                        String ocrDataJson = fragment.historyItem.getOcrDataJson();
                        String targetLanguage = fragment.historyItem.getTargetLanguage();
                        // 解码尺寸至少为屏幕的两倍
                        int maxWidth = Math.max(fragment.getResources().getDisplayMetrics().widthPixels * 2, 1440);
                        int maxHeight = Math.max(fragment.getResources().getDisplayMetrics().heightPixels * 2, 2560);
                        AppExecutors.getInstance().diskExecutor.execute(
                                new OcrDecodeTask(fragment, filePath, maxWidth, maxHeight, ocrDataJson, targetLanguage));
                    } else {
                        // Without OCR data nothing happens, but the click is still consumed.
                        fragment.showToastRes(R.string.screenshot_not_found);
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
