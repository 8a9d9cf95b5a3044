/*
 * Hosts the task-list fragment under the base toolbar screen and adds a clear-all menu action. The
 * fragment built in createSettingsFragment is kept for two uses. The menu checks whether the
 * fragment's adapter holds rows, and the confirmation dialog is built on the fragment. The
 * dialog's positive button hands the fragment to DialogClickHandler.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.DialogClickHandler;

/**
 * 任务记录页面
 * 显示翻译任务列表，支持清空全部记录
 */
public class DocTaskListActivity extends BaseToolbarActivity {

    /**
     * Kept so its visibility can be changed after the menu is built; it is null until
     * onCreateOptionsMenu runs.
     */
    public MenuItem clearAllItem;
    public DocTaskListFragment taskListFragment;

    @Override
    public Fragment createSettingsFragment() {
        taskListFragment = new DocTaskListFragment();
        return taskListFragment;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.doc_task_list_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_doc_task_list, menu);
        clearAllItem = menu.findItem(R.id.action_clear_all);
        if (clearAllItem != null) {
            // 初始隐藏
            clearAllItem.setVisible(false);
            // Rows the list already shows (they can arrive before the menu exists) show it at once.
            clearAllItem.setVisible(taskListFragment != null && taskListFragment.adapter != null
                    && !taskListFragment.adapter.getCurrentList().isEmpty());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear_all) {
            // requireContext throws when the fragment is not attached, so in that case no dialog
            // is built, while the click still counts as handled.
            if (taskListFragment != null && taskListFragment.isAdded()) {
                new AlertDialog.Builder(taskListFragment.requireContext())
                        .setTitle(R.string.doc_task_clear_all_confirm_title)
                        .setMessage(R.string.doc_task_clear_all_confirm_message)
                        .setPositiveButton(R.string.clear_all, new DialogClickHandler(taskListFragment, 1))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
