/*
 * Hosts the date-grouped conversation history screen. createSettingsFragment supplies a
 * ConversationHistoryGroupFragment and keeps it in groupFragment. The clear-all menu item reaches
 * through that field to ask for confirmation, then deletes every CONVERSATION record using the
 * fragment's DAO and disposables. onCreate may also load a banner ad into the adContainer view,
 * and onDestroy releases it.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.BannerAdManager;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.module.pop.CommonDialog;
import com.pelvalix.translate.google.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.HistoryClearAction2;
import unnamed.ResultConsumer2;

/**
 * 对话翻译历史分组 Activity
 * 按日期分组显示对话翻译历史
 */
public class ConversationHistoryGroupActivity extends BaseToolbarActivity {

    /**
     * Set by createSettingsFragment; the clear-all action relies on it.
     */
    public ConversationHistoryGroupFragment groupFragment;

    // 广告相关
    public com.google.android.libraries.ads.mobile.sdk.banner.AdView bannerAdView;
    /**
     * Receives the banner from the loader; its first child is read back as the loaded ad view.
     */
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 加载底部广告栏
        bannerContainer = mViewDataBinding.adContainer;
        // A banner is requested only for non-premium users with ads enabled, when no banner is
        // held yet and the container exists.
        if (!Utils.isPremiumUser(this) && AdManagerUtils.getInstance().isAdEnabled()
                && bannerAdView == null && bannerContainer != null) {
            BannerAdManager.getInstance().loadBanner(getApplicationContext(), bannerContainer,
                    new BannerAdManager.BannerAdListener() {
                        @Override
                        public void onBannerLoaded() {
                            // The loaded ad is read as the container's first child; with no child
                            // the result is null and nothing is kept.
                            final com.google.android.libraries.ads.mobile.sdk.banner.AdView finalAdView =
                                    (bannerContainer != null && bannerContainer.getChildCount() > 0)
                                            ? (com.google.android.libraries.ads.mobile.sdk.banner.AdView) bannerContainer.getChildAt(0)
                                            : null;
                            // Loading finishes asynchronously, so the activity may already be
                            // closing; then the ad view is destroyed at once instead of stored,
                            // because onDestroy may already have run and would not release it.
                            if (!isFinishing() && !isDestroyed()) {
                                bannerAdView = finalAdView;
                                bannerContainer.setVisibility(View.VISIBLE);
                            } else {
                                if (finalAdView != null) {
                                    finalAdView.destroy();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public Fragment createSettingsFragment() {
        // Builds a new fragment on each call, so the field points at the one last returned.
        groupFragment = new ConversationHistoryGroupFragment();
        return groupFragment;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.conversation_history);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation_history_group, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onDestroy() {
        // 清理广告资源
        if (bannerAdView != null) {
            if (bannerAdView != null) {
                // Releases the ad before super.onDestroy, and the container is emptied so it no
                // longer holds the ad view.
                bannerAdView.destroy();
            }
            bannerAdView = null;
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clear_all) {
            // Copied to a final local so the anonymous listener below keeps using this fragment
            // even if the field is reassigned later.
            final ConversationHistoryGroupFragment fragment = groupFragment;
            // With no fragment created yet, the tap is still consumed but nothing happens.
            if (fragment != null) {
                fragment.showConfirmDialog(
                        fragment.getString(R.string.history_clear_all_confirm),
                        fragment.getString(R.string.clear_all),
                        fragment.getString(R.string.cancel),
                        new CommonDialog.CommonClickListen() {
                            @Override
                            public void onConfirm() {
                                // Deletes on the IO scheduler and reports on the main thread, the
                                // first callback on success and the second on error. The
                                // subscription joins the fragment's disposables, so it is disposed
                                // when that fragment's view is destroyed. recordDao is assigned in
                                // the fragment's onViewCreated, so this needs that view to exist.
                                fragment.disposables.add(fragment.recordDao.deleteRecordsByFileType("CONVERSATION")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new HistoryClearAction2(fragment, 1), new ResultConsumer2(5)));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
