/*
 * Shows the conversation history for one date, with an optional banner ad and a menu action that
 * clears the shown history. start() puts a display string and a timestamp into the intent.
 * createSettingsFragment copies the timestamp into the fragment's arguments and keeps the fragment
 * so the menu callbacks can reach it. The toolbar title uses the display string when present.
 * onDestroy releases the ad view and empties its container before the base class tears down.
 */
package com.pelvalix.translate.google.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.AdLoadCallback;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.BannerAdManager;
import unnamed.ConversationHistoryDetailFragment;
import unnamed.DispatchRunnable10;
import unnamed.HistoryUiHelper;
import unnamed.VipStateHelper;

/**
 * Conversation history detail screen.
 */
public class ConversationHistoryDetailActivity extends BaseToolbarActivity {
    /**
     * The argument key under which createSettingsFragment stores the date timestamp for the
     * fragment.
     */
    public static final String ARG_DATE_TIMESTAMP = "arg_date_timestamp";

    public ConversationHistoryDetailFragment historyFragment;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * The intent extra keys differ from ARG_DATE_TIMESTAMP; createSettingsFragment converts from
     * one to the other.
     */
    public static void start(Context context, String dateDisplay, long dateTimestamp) {
        Intent intent = new Intent(context, ConversationHistoryDetailActivity.class);
        intent.putExtra("extra_date_display", dateDisplay);
        intent.putExtra("extra_date_timestamp", dateTimestamp);
        context.startActivity(intent);
    }

    @Override
    public final Fragment createSettingsFragment() {
        // A missing intent or a missing extra both give 0.
        long dateTimestamp = getIntent() != null ? getIntent().getLongExtra("extra_date_timestamp", 0L) : 0L;
        Bundle args = new Bundle();
        args.putLong(ARG_DATE_TIMESTAMP, dateTimestamp);
        ConversationHistoryDetailFragment fragment = new ConversationHistoryDetailFragment();
        fragment.setArguments(args);
        historyFragment = fragment;
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        if (getIntent() != null) {
            String dateDisplay = getIntent().getStringExtra("extra_date_display");
            if (dateDisplay != null && !dateDisplay.isEmpty()) {
                return dateDisplay;
            }
        }
        // Used when the display extra is missing or empty.
        return getString(R.string.history_conversation_title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = mViewDataBinding.adContainer;

        // A banner loads only when refreshVipState returns false, ads are enabled, no ad view
        // exists yet and the layout has an ad container.
        if (!VipStateHelper.refreshVipState(this) &&
            AdManagerUtils.getInstance().isAdEnabled() && adView == null && adContainer != null) {
            AdLoadCallback callback = new AdLoadCallback(this);
            BannerAdManager.getInstance().loadBanner(this, adContainer, callback);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation_history_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear_all) {
            if (historyFragment != null) {
                String dateDisplay;
                // A positive timestamp is formatted as a relative date and named in the confirm
                // message; 0 falls back to the general clear-all message.
                if (historyFragment.dateTimestamp > 0L) {
                    dateDisplay = HistoryUiHelper.formatRelativeDate(historyFragment.requireContext(), historyFragment.dateTimestamp);
                } else {
                    dateDisplay = null;
                }
                String msg = dateDisplay != null
                    ? historyFragment.getString(R.string.history_clear_filter_confirm, dateDisplay)
                    : historyFragment.getString(R.string.history_clear_all_confirm);
                // The dialog's title matches the menu item's title, and the DispatchRunnable10 is
                // passed as the confirm action.
                historyFragment.showDangerDialog(
                    null, msg, historyFragment.getFilterTitle(),
                    new DispatchRunnable10(historyFragment, (byte) 2)
                );
            }
            // The click is consumed even when no fragment has been created yet.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_clear_all);
        if (item != null && historyFragment != null) {
            // Refreshed each time the menu is prepared, so the title follows the fragment's
            // current filter.
            item.setTitle(historyFragment.getFilterTitle());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The ad is destroyed and the container emptied before super.onDestroy, while these
            // references are still valid.
            adView.destroy();
            adView = null;
        }
        ViewGroup container = adContainer;
        if (container != null) {
            container.removeAllViews();
        }
        super.onDestroy();
    }
}
