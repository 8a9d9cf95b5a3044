/*
 * Holds the fragment and the session it was created for, as the repository's listener type for
 * newly created tasks; the class declares no methods of its own.
 */
package com.pelvalix.translate.google.module.file.cloud;

class TaskCreatedListener implements DocTranslateTaskRepository.OnTaskCreatedListener {
    public final CloudTranslateFragment.ActiveTranslateSession session;
    public final CloudTranslateFragment fragment;

    public TaskCreatedListener(CloudTranslateFragment fragment, CloudTranslateFragment.ActiveTranslateSession session,
                               String taskId) {
        this.session = session;
        this.fragment = fragment;
    }

}
