package unnamed;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.ad.InterstitialAdManager;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.ad.RewardedInterstitialAdManager;
import com.pelvalix.translate.google.databinding.FragmentFileV4Binding;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

import java.util.Random;

public final class FileFragmentTask implements Runnable {
	public final FileFragmentV4 fragment;
	public final int selector;

	public FileFragmentTask(final FileFragmentV4 fragment, final int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		final int selector = this.selector;
        FileFragmentV4 fileFragmentV4 = this.fragment;
        switch (selector) {
            case 0:
                // 8 is View.GONE. The check skips the change once the fragment is detached or its
                // binding is gone.
                if (fileFragmentV4.isAdded() && fileFragmentV4.binding != null) {
                    ((FragmentFileV4Binding) fileFragmentV4.binding).progressLayout.setVisibility(8);
                }
                break;
            case 1:
                if (fileFragmentV4.isAdded() && fileFragmentV4.isAdded() && fileFragmentV4.getContext() != null) {
                    MmkvUtils mmkvUtils = MmkvUtils.getInstance(fileFragmentV4.requireContext());
                    // A missing time reads as 0, so the first check always passes the interval.
                    long j = mmkvUtils.getLong("FILE_INTERSTITIAL_AD_SHOW_TIME", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // 600000 ms is ten minutes between ads.
                    if (currentTimeMillis - j >= 600000) {
                        int i = 75;
                        Random random = new Random();
                        // nextInt(100) gives 0 to 99, so 75 of 100 draws pass. That is a 75%
                        // chance, and only when one of the three ad kinds is ready.
                        if (random.nextInt(100) < i && (RewardedInterstitialAdManager.getInstance().isAdReady() || RewardedAdManager.getInstance().isAdReady() || InterstitialAdManager.getInstance().isAdAvailable())) {
                            // The time is stored before launch, so a failed launch still starts
                            // the ten-minute wait.
                            MmkvUtils.getInstance(fileFragmentV4.requireContext()).putLong(currentTimeMillis, "FILE_INTERSTITIAL_AD_SHOW_TIME");
                            EventStatisticsUtil.logEvent2(fileFragmentV4.requireContext(), "file_ad_show");
                            AdUtils.launchAdActivity(BasicApp.instance2, 1);
                        }
                    }
                }
                break;
            default:
                fileFragmentV4.historyAdapter.getItemCount();
                ((FragmentFileV4Binding) fileFragmentV4.binding).historyRecyclerView.getVisibility();
                ((FragmentFileV4Binding) fileFragmentV4.binding).historyRecyclerView.getHeight();
        }
	}
}
