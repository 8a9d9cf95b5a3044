/*
 * Hosts the task centre screen: it supplies a new TaskFragment to the base toolbar activity and
 * the task-centre string as its toolbar title.
 */
package com.pelvalix.translate.google.module.userinfo.task;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

public class TaskActivity extends BaseToolbarActivity {

    @NonNull
    @Override
    public final Fragment createSettingsFragment() {
        return new TaskFragment();
    }

    @NonNull
    @Override
    public final String getToolbarTitle() {
        return getString(R.string.task_center_title);
    }
}
