/*
 * Hosts the cloud document translation screen: a toolbar activity whose settings fragment is
 * CloudTranslateFragment. It observes the number of in-progress document tasks from the task DAO
 * and shows that number on a badge inside the task list menu item's action view. Observation
 * starts in onCreate, before the menu exists, so updateTaskBadge returns early until
 * onCreateOptionsMenu finds the badge view and applies the current value. Tapping the action view
 * or selecting the item opens DocTaskListActivity.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


public class CloudTranslateActivity extends BaseToolbarActivity {

    public static final int DEFAULT_INDEX = 0;

    public TextView taskBadgeView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inProgressCount = DocTranslateTaskRepository.getInstance(this).dao.getInProgressCountLiveData();
        // Observing with the activity as owner ties delivery to its lifecycle, so counts arrive on
        // the main thread while it is active.
        inProgressCount.observe(this, this::updateTaskBadge);
    }

    /** The count that arrived before the menu existed is shown once onCreateOptionsMenu finds the badge. */
    public LiveData<Integer> inProgressCount;

    public final void updateTaskBadge(Integer count) {
        // The badge shows the number of running tasks and hides at zero; before the menu
        // exists there is no badge to update.
        if (taskBadgeView == null) {
            return;
        }
        if (count == null || count <= 0) {
            taskBadgeView.setVisibility(View.GONE);
        } else {
            taskBadgeView.setText(String.valueOf(count));
            taskBadgeView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final String getToolbarTitle() {
        return getString(R.string.cloud_translate_title);
    }

    @Override
    public final Fragment createSettingsFragment() {
        return new CloudTranslateFragment();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cloud_translate, menu);

        MenuItem menuItem = menu.findItem(R.id.action_task_list);
        if (menuItem != null) {
            View actionView = menuItem.getActionView();
            if (actionView != null) {
                taskBadgeView = actionView.findViewById(R.id.taskBadge);
                // getValue is null until the LiveData has a value, and updateTaskBadge treats null
                // like zero by hiding the badge.
                updateTaskBadge(inProgressCount.getValue());
                // The custom action view takes its own click listener; onOptionsItemSelected
                // handles the item otherwise, and both open the same task list screen.
                actionView.setOnClickListener(v -> startActivity(new Intent(this, DocTaskListActivity.class)));
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_task_list) {
            startActivity(new Intent(this, DocTaskListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
