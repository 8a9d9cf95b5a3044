/*
 * Runs one of several deferred actions for a FileFragmentV4, picked by selector: hiding the
 * progress layout, maybe showing a full-screen ad, handling a chosen Uri, or turning a stored JSON
 * document into a preview. The value field carries the payload for cases 9 and 10, and the
 * two-argument constructor leaves it null for actions that never read it. Case 10 does its parsing
 * wherever this task runs and then moves all view work to the main-thread executor.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.mg.base.AppExecutors;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.ad.InterstitialAdManager;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.ad.RewardedInterstitialAdManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.doc.DocElement;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.file.doc.WordParser;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

import java.util.List;
import java.util.Random;

public final class FileFragmentTask implements Runnable {
	public final FileFragmentV4 fragment;
	public final int selector;
	/**
	 * Payload that is cast per case: a Uri for selector 9 and a JSON String for selector 10.
	 */
	public final Object value;

	public FileFragmentTask(final FileFragmentV4 fragment, final int selector) {
		this(fragment, null, selector);
	}

	public FileFragmentTask(final FileFragmentV4 fragment, final Object value, final int selector) {
		this.selector = selector;
		this.fragment = fragment;
		this.value = value;
	}

	@Override
	public final void run() {
        FileFragmentV4 fileFragmentV4 = this.fragment;
        switch (this.selector) {
            case 0:
                // The check skips the change once the fragment is detached or its binding is gone.
                if (fileFragmentV4.isAdded() && fileFragmentV4.binding != null) {
                    fileFragmentV4.binding.progressLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Needs both attachment and a context, because requireContext below throws when
                // the fragment has none.
                if (fileFragmentV4.isAdded() && fileFragmentV4.isAdded() && fileFragmentV4.getContext() != null) {
                    MmkvUtils mmkvUtils = MmkvUtils.getInstance(fileFragmentV4.requireContext());
                    long lastShowTime = mmkvUtils.getLong("FILE_INTERSTITIAL_AD_SHOW_TIME", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Allows at most one show per 600000 ms, which is ten minutes. With the stored
                    // default of 0 the first check passes, because the current time minus 0 is far
                    // above the gap.
                    if (currentTimeMillis - lastShowTime >= 600000) {
                        int i = 75;
                        Random random = new Random();
                        // nextInt(100) yields 0 to 99, so 0 to 74 pass, a 75 in 100 chance. The
                        // readiness checks run only after that draw passes and stop at the first
                        // ad type that is ready.
                        if (random.nextInt(100) < i && (RewardedInterstitialAdManager.getInstance().isAdReady() || RewardedAdManager.getInstance().isAdReady() || InterstitialAdManager.getInstance().isAdAvailable())) {
                            // The show time is saved before the ad launches, so the cooldown
                            // starts even if the launch itself fails.
                            MmkvUtils.getInstance(fileFragmentV4.requireContext()).putLong(currentTimeMillis, "FILE_INTERSTITIAL_AD_SHOW_TIME");
                            EventStatisticsUtil.logEvent2(fileFragmentV4.requireContext(), "file_ad_show");
                            AdUtils.launchAdActivity(BasicApp.instance2, 1);
                        }
                    }
                }
                break;
            case 9:
                // A value that is not a Uri fails here with ClassCastException.
                fileFragmentV4.processSelectedUri((Uri) this.value);
                break;
            case 10:
                // A Word history entry holds its translated document as JSON; it is parsed here,
                // off the main thread, and the document preview opens on it.
                final List<DocElement> paragraphs = WordParser.docElementListFromJson((String) this.value);
                // Everything after parsing touches views, so it runs on the main thread. It
                // returns early if the fragment detached while parsing was going on.
                AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
                    if (!fileFragmentV4.isAdded()) {
                        return;
                    }
                    fileFragmentV4.setProgressVisible(false);
                    // An empty list counts as a parse failure and shows the error dialog rather
                    // than an empty preview.
                    if (paragraphs.isEmpty()) {
                        fileFragmentV4.showErrorDialog(fileFragmentV4.getString(R.string.file_processing_error), fileFragmentV4.getString(R.string.file_parse_fail_str));
                        return;
                    }
                    // The list is handed over through the FileBitmapUtils singleton, not the
                    // launch intent, so it has to be set before launchActivity runs.
                    FileBitmapUtils.getInstance().docParagraphs = paragraphs;
                    fileFragmentV4.launchActivity(DocPreviewActivity.class);
                });
                break;
            default:
                fileFragmentV4.historyAdapter.getItemCount();
                fileFragmentV4.binding.historyRecyclerView.getVisibility();
                fileFragmentV4.binding.historyRecyclerView.getHeight();
        }
	}
}
