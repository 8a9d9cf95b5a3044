package com.pelvalix.translate.google.module.ad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdResultListener;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.utils.CheckInManager;

import unnamed.ActivityResultHandler3;
import unnamed.AdActivityProgressListener;
import unnamed.AdActivityResultRunnable;
import unnamed.AdActivityTask;
import unnamed.ClickDispatcher8;
import unnamed.CreditsManager;
import unnamed.DispatchTask8;

/**
 * The rewarded-ad screen, started with an "adType" extra (0: the task centre's watch-an-ad task and
 * the float window's offer, 1: the file screen, 2: the task centre's daily check-in, 3: the cloud
 * document translation, whose caller starts the upload only on RESULT_OK, 5: the float window's
 * usage limit). It loads the rewarded ad while its progress bar runs (ActivityResultHandler3 ->
 * AdActivityTask shows it once loaded); with no ad by the time the bar is full it tells the user
 * that no ad is available and closes (DispatchTask8 kind 0). The ad's end comes back through
 * onAdResult (AdActivityResultRunnable): no reward turns the screen into a retry prompt, a reward
 * ends in showRewardedAd.
 */
public class AdActivity extends BaseActivity<ViewDataBinding> implements AdResultListener {
    public static final int maxProgress = 100;
    /** GUESS: how long the screen waits for the ad, the time the progress bar takes to fill. */
    public static final long LOAD_TIMEOUT = 10000L;

    public int mode;
    public boolean adShown = false;
    public boolean showRequested = false;
    public boolean rewardFailed = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = new DispatchTask8(this, (byte) 0);
    public ProgressBar progressBar;
    public View progressView;
    public ImageView statusType;
    public View announceView;
    public ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        mode = getIntent().getIntExtra("adType", 0);
        announceView = findViewById(R.id.adRoot);
        statusType = findViewById(R.id.statusIcon);
        progressView = findViewById(R.id.progressView);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(maxProgress);
        loadAd();
    }

    /** Starts the progress and the wait, and asks for the rewarded ad (one already loaded is shown). */
    public final void loadAd() {
        rewardFailed = false;
        statusType.setVisibility(View.GONE);
        setRewardTitle((TextView) findViewById(R.id.rewardTitle), getString(R.string.ad_loading));
        TextView cancel = findViewById(R.id.rewardDone);
        cancel.setText(R.string.cancel);
        cancel.setBackgroundResource(R.drawable.bg_button_outline);
        cancel.setTextColor(ContextCompat.getColor(this, R.color.primary_v4));
        cancel.setOnClickListener(new ClickDispatcher8(this, (byte) 0));
        findViewById(R.id.rewardSecondary).setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.setDuration(LOAD_TIMEOUT);
        progressAnimator.addUpdateListener(new AdActivityProgressListener(this));
        progressAnimator.start();
        handler.postDelayed(timeoutRunnable, LOAD_TIMEOUT);
        if (isAdReady()) {
            runOnUiThread(new AdActivityTask(this, true));
            return;
        }
        RewardedAdManager.getInstance().load(getApplicationContext(), new ActivityResultHandler3(this));
    }

    public final boolean isAdReady() {
        return RewardedAdManager.getInstance().isAdReady();
    }

    /** No ad to show: ends as the wait's end does. */
    public final void skipAd() {
        handler.removeCallbacks(timeoutRunnable);
        timeoutRunnable.run();
    }

    /** Stops the wait and the progress, so a retry starts them afresh. */
    public final void resetState() {
        handler.removeCallbacks(timeoutRunnable);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        adShown = false;
        showRequested = false;
    }

    public final void setStatusIcon(ImageView view, int drawableRes, int colorRes) {
        view.setImageResource(drawableRes);
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
        view.setVisibility(View.VISIBLE);
    }

    public static void setRewardTitle(TextView view, String title) {
        view.setText(title);
    }

    /** The main action's look: the primary button. */
    public final void styleButton(TextView view) {
        view.setBackgroundResource(R.drawable.bg_button_primary);
        view.setTextColor(ContextCompat.getColor(this, android.R.color.white));
    }

    /**
     * The reward is earned: the caller gets RESULT_OK, and the task it was for is recorded. GUESS
     * (the screen's own code is not in the first commit): the check-in (mode 2) records today's
     * streak and queues the daily sign-in, which CreditsManager sends at once (the balance follows
     * its answer; a failed send stays queued for the next start); the watch-an-ad task (mode 0)
     * counts today's ad, which the task centre and the profile read.
     */
    public final void showRewardedAd() {
        Context context = getApplicationContext();
        if (mode == 2) {
            CheckInManager.checkIn(context);
            CreditsManager creditsManager = CreditsManager.getInstance(context);
            creditsManager.savePendingTask("daily_signin");
            creditsManager.restorePendingEarns();
            LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).post("");
        } else if (mode == 0) {
            MmkvUtils mmkv = MmkvUtils.getInstance(context);
            String today = BaseUtils.getCurrentDate();
            int count = today.equals(mmkv.getString("DAILY_AD_VIP_DATE", "")) ? mmkv.getInt("DAILY_AD_VIP_COUNT", 0) : 0;
            mmkv.putString("DAILY_AD_VIP_DATE", today);
            mmkv.putInt(count + 1, "DAILY_AD_VIP_COUNT");
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAdResult(boolean rewarded) {
        adShown = true;
        runOnUiThread(new AdActivityResultRunnable(this, rewarded));
    }

    @Override
    public void onAdSkipped() {
        skipAd();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeoutRunnable);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }
}
