/*
 * Hosts the comic translation screen: images chosen through the system picker are decoded into
 * bitmaps, shown one per page in a ViewPager2, and handed to ComicTranslateViewModel for single or
 * batch translation. Before it translates, startTranslation makes sure the bubble and inpaint
 * models are present. It shows a download dialog for whichever one is missing, and the dialog
 * listeners call startTranslation again once a download is confirmed. The remaining-quota label is
 * rebuilt from the usage manager and the same stored counters on resume, on billing state changes
 * and after purchase results. The binding and pager adapter exist only between onViewCreated and
 * onDestroyView, so the methods that update views check them first.
 */
package com.pelvalix.translate.google.module.comic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.mg.base.MmkvUtils;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentComicTranslateBinding;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;
import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;
import com.pelvalix.translate.google.utils.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ComicTranslateFragment extends Fragment {

    /**
     * Null when inflation failed and again after onDestroyView; the view-updating methods return
     * early while it is null.
     */
    public FragmentComicTranslateBinding binding;
    public ComicTranslateViewModel viewModel;
    public BitmapPagerAdapter pagerAdapter;
    /**
     * A multi-select result fills bitmaps and a single-URI result fills singleBitmap. The picker
     * callback sets the other one to null, so startTranslation sees at most one of them.
     */
    public Bitmap singleBitmap;
    public ArrayList<Bitmap> bitmaps;
    public List resultList;
    public List pageList;
    public ComicBillingManager billingManager;
    /**
     * Starts true. PurchaseToastObserver acts on a purchase result only while this is false, and
     * sets it to true before showing anything.
     */
    public boolean purchaseHandled = true;
    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is created. The callback decodes the returned images and
     * replaces the current selection.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, or one with no data, leaves the current selection and the
                // pager unchanged.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
                Intent data = result.getData();

                ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();
                Bitmap singleBitmap = null;

                // Multi-select results arrive as ClipData. Images that fail to open or decode are
                // skipped, so loadedBitmaps can hold fewer entries than the item count.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        try (InputStream in = requireContext().getContentResolver().openInputStream(imageUri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            if (bitmap != null) {
                                loadedBitmaps.add(bitmap);
                            }
                        } catch (Exception e) {

                        }
                    }
                } else if (data.getData() != null) {
                    // A single pick comes back as the data URI; an exception leaves the local
                    // singleBitmap null, which shadows the field until the assignment below.
                    Uri imageUri = data.getData();
                    try (InputStream in = requireContext().getContentResolver().openInputStream(imageUri)) {
                        singleBitmap = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {

                    }
                }

                // A non-empty list takes priority over a single image; when nothing decoded, both
                // fields are cleared.
                if (!loadedBitmaps.isEmpty()) {
                    this.bitmaps = loadedBitmaps;
                    this.singleBitmap = null;
                } else if (singleBitmap != null) {
                    this.singleBitmap = singleBitmap;
                    this.bitmaps = null;
                } else {
                    this.singleBitmap = null;
                    this.bitmaps = null;
                }

                // A one-page list still goes through showPages, which hides the page label when
                // there is only one page.
                if (this.bitmaps != null && !this.bitmaps.isEmpty()) {
                    showPages(this.bitmaps);
                } else if (this.singleBitmap != null) {
                    showSingleBitmap(this.singleBitmap);
                }
            });

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If inflation throws, binding stays null and a blank View is returned, so onViewCreated
        // returns before wiring anything.
        try {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comic_translate, container, false, null);
            return this.binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
        }
        return new View(requireContext());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts running work and drops queued tasks. The executor is final, so
        // any task submitted after this is rejected with RejectedExecutionException.
        this.executor.shutdownNow();
    }

    @Override
    public final void onDestroyView() {
        // Release the adapter's pages and detach it from the pager.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.setPages(null);
        }
        if (this.binding != null && this.binding.viewPager != null) {
            this.binding.viewPager.setAdapter(null);
        }
        super.onDestroyView();
        // With these cleared, refreshQuotaText, showPages and updatePageIndicator return early if
        // a late callback reaches them after the view is gone.
        this.pagerAdapter = null;
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes the label each time the screen returns, which also runs the VIP daily reset
        // inside getRemainingQuota.
        refreshQuotaText();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflation failed, so there are no views to wire and viewModel stays unset.
        if (this.binding == null) {
            return;
        }

        // Scoped to this fragment, so the same ViewModel is returned after a configuration change.
        viewModel = new ViewModelProvider(this).get(ComicTranslateViewModel.class);

        billingManager = ComicBillingManager.getInstance(requireContext());

        // These observers follow the view lifecycle, so they stop at onDestroyView and are added
        // again when the view is recreated.
        viewModel.state.observe(getViewLifecycleOwner(), new ComicTranslateStateObserver(this));

        billingManager.billingState.observe(getViewLifecycleOwner(), value -> refreshQuotaText());

        billingManager.purchaseResult.observe(getViewLifecycleOwner(), new PurchaseToastObserver(this));

        binding.firstButton.setOnClickListener(v -> launchImagePicker());
        binding.secondButton.setOnClickListener(v -> startTranslation());
        binding.thirdButton.setOnClickListener(v -> billingManager.launchPurchase(requireActivity()));

        // Each new view gets its own adapter; onDestroyView released the previous one.
        pagerAdapter = new BitmapPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new PageLabelUpdater(this));

        refreshQuotaText();
    }

    /**
     * For a VIP the label shows the total from getRemainingQuota. Otherwise the trial and balance
     * counters are read directly: trial-only shows the trial count, any purchased balance shows
     * the combined total, and nothing left shows the empty text. Example: trial used 1 with
     * balance 0 gives the trial text with 2; trial used 1 with balance 5 gives the purchased text
     * with 2 + 5 = 7.
     */
    public final void refreshQuotaText() {
        if (binding == null || !isAdded()) return;
        boolean isVip = Utils.isVip(requireContext());
        // Relies on viewModel having been set in onViewCreated.
        ComicTranslateUsageManager usageManager = viewModel.usageManager;
        int remaining = usageManager.getRemainingQuota(isVip);
        Context context = usageManager.context;
        String text;
        if (isVip) {
            text = viewModel.getApplication().getString(R.string.comic_translate_quota_vip, remaining);
        } else {
            // Clamped at zero, so a stored count above the quota of three cannot produce a
            // negative number.
            int trialRemaining = Math.max(0, ComicTranslateUsageManager.LIFETIME_TRIAL_QUOTA
                    - MmkvUtils.getInstance(context).getInt(ComicTranslateUsageManager.KEY_LIFETIME_TRIAL_USED, 0));
            int purchasedRemaining = MmkvUtils.getInstance(context).getInt(ComicTranslateUsageManager.KEY_PURCHASED_BALANCE, 0);
            if (trialRemaining > 0 && purchasedRemaining == 0) {
                text = viewModel.getApplication().getString(R.string.comic_translate_quota_trial, trialRemaining);
            } else if (purchasedRemaining > 0) {
                text = viewModel.getApplication().getString(R.string.comic_translate_quota_purchased, remaining);
            } else {
                text = viewModel.getApplication().getString(R.string.comic_translate_quota_empty);
            }
        }
        binding.countTextView.setText(text);
    }

    /**
     * Opens the gallery picker with multi-select enabled. Any exception while launching is
     * swallowed, and then nothing happens.
     */
    public final void launchImagePicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickImageLauncher.launch(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Wraps one bitmap in a one-item list so that all display goes through showPages; null clears
     * the pager.
     */
    public final void showSingleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            showPages(null);
            return;
        }
        List<Bitmap> list = new ArrayList<>(1);
        list.add(bitmap);
        showPages(list);
    }

    /**
     * A null or empty list hides the pager and the label and clears the adapter. Otherwise the
     * pager jumps to the first page without animation, and the label appears only for two or more
     * pages.
     */
    public final void showPages(List<Bitmap> pages) {
        if (binding == null || pagerAdapter == null) return;
        if (pages == null || pages.isEmpty()) {
            binding.viewPager.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            pagerAdapter.setPages(null);
            return;
        }
        pagerAdapter.setPages(pages);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.viewPager.setCurrentItem(0, false);
        int total = pages.size();
        if (total > 1) {
            binding.titleView.setVisibility(View.VISIBLE);
            updatePageIndicator(0);
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Position is zero-based and the label is one-based: position 2 of 5 pages formats as page 3
     * of 5. With one page or none, the label is hidden.
     */
    public final void updatePageIndicator(int position) {
        if (binding == null || pagerAdapter == null) return;
        int total = pagerAdapter.pages.size();
        if (total <= 1) {
            binding.titleView.setVisibility(View.GONE);
            return;
        }
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setText(getString(R.string.comic_translate_page_indicator_format, position + 1, total));
    }

    /**
     * A single worker, so submitted tasks run one at a time in submission order; it is shut down
     * in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Posts the action only while the host activity is attached and alive; otherwise the action is
     * dropped without running.
     */
    public final void runOnUiThreadSafely(Runnable action) {
        Activity act = getActivity();
        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
            act.runOnUiThread(action);
        }
    }

    /**
     * Inserts a PNG entry named with the prefix plus the current time in milliseconds, then writes
     * the bitmap into it. On Android 10 and later the file goes under Pictures/ComicTranslate.
     * Returns false if the insert yields no URI, no stream opens, or anything throws.
     */
    public final boolean saveBitmapToGallery(String prefix, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ComicTranslate");
            }

            Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream outputStream = requireContext().getContentResolver().openOutputStream(uri)) {
                    if (outputStream != null) {
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Does the same write as saveBitmapToGallery but sets no relative path, so the media store
     * picks the folder. Returns the new URI instead of a flag, or null on any failure.
     */
    public final Uri saveBitmapAndGetUri(String prefix, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream outputStream = requireContext().getContentResolver().openOutputStream(uri)) {
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        return uri;
                    }
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Checks the bubble model first, then the inpaint model. A missing model opens its download
     * dialog and ends the call, and the dialog listener calls this method again after a confirmed
     * download. It then chooses batch or single translation from the current selection; with no
     * images loaded, nothing is sent.
     */
    public final void startTranslation() {
        // The inpaint model is only required when a download URL is configured.
        final String inpaintModelUrl = "https://huggingface.co/mayocream/lama-manga-onnx/resolve/main/lama-manga.onnx";
        if (!BubbleModelManager.getInstance(requireContext()).isModelDownloaded()) {
            if (isAdded()) new BubbleModelDownloadDialog(requireContext(), new BubbleModelDownloadListener(this)).show();
            return;
        }
        if (!TextUtils.isEmpty(inpaintModelUrl) && !InpaintModelManager.getInstance(requireContext()).isModelReady()) {
            if (isAdded()) new InpaintModelDownloadDialog(requireContext(), new InpaintModelDownloadListener(this)).show();
            return;
        }
        // Languages come from MMKV and default to Auto and English when unset.
        String sourceLanguage = MmkvUtils.getInstance(requireContext()).getString("file_source_country_language", "Auto");
        String targetLanguage = MmkvUtils.getInstance(requireContext()).getString("file_translate_country_language", "English");
        boolean isVip = Utils.isVip(requireContext());
        // Batch mode needs two or more pages. A bitmaps list holding one page is translated as a
        // single page.
        if (bitmaps != null && bitmaps.size() > 1) {
            // The warning only informs: with 3 units left and 5 pages, a toast names 3 and all 5
            // pages are still sent. With 0 units left, no toast appears.
            int remaining = ComicTranslateUsageManager.getInstance(requireContext()).getRemainingQuota(isVip);
            if (remaining > 0 && remaining < bitmaps.size()) {
                Toast.makeText(requireContext(), getString(R.string.comic_translate_batch_quota_warning, remaining),
                        Toast.LENGTH_LONG).show();
            }
            viewModel.translateBatch(this.bitmaps, sourceLanguage, targetLanguage, isVip);
        } else if (singleBitmap != null) {
            viewModel.translate(this.singleBitmap, sourceLanguage, targetLanguage, isVip);
        } else if (bitmaps != null && bitmaps.size() == 1) {
            // A one-item list from a ClipData pick is translated as a single image.
            viewModel.translate(this.bitmaps.get(0), sourceLanguage, targetLanguage, isVip);
        }
    }

    /**
     * Reports a purchase outcome as a long toast, then refreshes the quota label. The observer is
     * untyped, so each value is cast to PurchaseResult, and null values are ignored.
     */
    static class PurchaseToastObserver implements Observer {
        public final ComicTranslateFragment fragment;

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            ComicBillingManager.PurchaseResult purchaseResult = (ComicBillingManager.PurchaseResult) obj;
            if (purchaseResult != null) {
                ComicTranslatePack comicTranslatePack = purchaseResult.pack;
                ComicTranslateFragment comicTranslateFragment = this.fragment;
                // The flag is set before the toast is shown, so one result produces at most one
                // toast.
                if (comicTranslateFragment.purchaseHandled) {
                    return;
                }
                comicTranslateFragment.purchaseHandled = true;
                if (comicTranslateFragment.isAdded()) {
                    if (purchaseResult.success && comicTranslatePack != null) {
                        // Duration 1 equals Toast.LENGTH_LONG; the success text includes the
                        // pack's quota.
                        Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_purchase_success, Integer.valueOf(comicTranslatePack.quota)), 1).show();
                    } else {
                        // A null error message is passed as empty text to the failure string.
                        Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_purchase_failed, purchaseResult.errorMessage != null ? purchaseResult.errorMessage : ""), 1).show();
                    }
                    comicTranslateFragment.refreshQuotaText();
                }
            }
        }

        public PurchaseToastObserver(ComicTranslateFragment comicTranslateFragment) {
            this.fragment = comicTranslateFragment;
        }
    }

    /**
     * Keeps the page label in step with swipes; it is registered on the pager in onViewCreated.
     */
    static class PageLabelUpdater extends ViewPager2.OnPageChangeCallback {
        public final ComicTranslateFragment fragment;

        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public final void onPageSelected(int position) {
            this.fragment.updatePageIndicator(position);
        }

        public PageLabelUpdater(ComicTranslateFragment comicTranslateFragment) {
            this.fragment = comicTranslateFragment;
        }
    }

    /**
     * Resumes translation after the bubble model download is confirmed.
     */
    static class BubbleModelDownloadListener implements BubbleModelDownloadDialog.Listener {
        public final ComicTranslateFragment fragment;

        @Override // com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog.Listener
        public final void onConfirm() {
            ComicTranslateFragment comicTranslateFragment = this.fragment;
            if (comicTranslateFragment.isAdded()) {
                Toast.makeText(comicTranslateFragment.requireContext(), R.string.on_device_download_success_str, Toast.LENGTH_SHORT).show();
                // Retries only when an image is loaded. startTranslation checks both models again,
                // so a missing inpaint model brings up its dialog next.
                if (comicTranslateFragment.singleBitmap == null) {
                    ArrayList arrayList = comicTranslateFragment.bitmaps;
                    if (arrayList == null || arrayList.isEmpty()) {
                        return;
                    }
                }
                comicTranslateFragment.startTranslation();
            }
        }

        public BubbleModelDownloadListener(ComicTranslateFragment comicTranslateFragment) {
            this.fragment = comicTranslateFragment;
        }
    }

    /**
     * Does the same retry as BubbleModelDownloadListener for the inpaint model; a cancel only
     * shows a toast.
     */
    static class InpaintModelDownloadListener implements InpaintModelDownloadDialog.Listener {
        public final ComicTranslateFragment fragment;

        @Override // com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog.Listener
        public final void onDownloadConfirmed() {
            ComicTranslateFragment comicTranslateFragment = this.fragment;
            if (comicTranslateFragment.isAdded()) {
                Toast.makeText(comicTranslateFragment.requireContext(), R.string.on_device_download_success_str, Toast.LENGTH_SHORT).show();
                if (comicTranslateFragment.singleBitmap == null) {
                    ArrayList arrayList = comicTranslateFragment.bitmaps;
                    if (arrayList == null || arrayList.isEmpty()) {
                        return;
                    }
                }
                comicTranslateFragment.startTranslation();
            }
        }

        @Override // com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog.Listener
        public final void onDownloadCancelled() {
            Fragment fragment = this.fragment;
            if (!fragment.isAdded()) {
                return;
            }
            // This string comes from the translation library's resources, not from this app's R.
            Toast.makeText(fragment.requireContext(), com.mg.translation.R.string.inpaint_model_cancelled_toast, Toast.LENGTH_SHORT).show();
        }

        public InpaintModelDownloadListener(ComicTranslateFragment comicTranslateFragment) {
            this.fragment = comicTranslateFragment;
        }
    }
}
