/*
 * Runnable that re-renders a ProcessTextActivity on behalf of a ProcessTextActivity$2, reaching
 * the activity through host.activity and calling refreshViews before refreshState.
 */
package com.pelvalix.translate.google.module.text;

public final class ActivityRefreshTask implements Runnable {
    public final int kind;

    public final ProcessTextActivity$2 host;

    public ActivityRefreshTask(ProcessTextActivity$2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        ProcessTextActivity activity;
        // Both branches run the same code, so kind does not change the result; in every case views
        // are refreshed before state.
        switch (kind) {
            case 0:
                activity = host.activity;
                activity.refreshViews();
                activity.refreshState();
                break;

            default:
                activity = host.activity;
                activity.refreshViews();
                activity.refreshState();
                break;
        }
    }
}
