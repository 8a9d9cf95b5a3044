/*
 * Settings screen that lists the offline translation languages with their downloaded state and
 * lets the user download, delete or preload models. onViewCreated wires the back button, the
 * preload button and a RecyclerView adapter whose row actions go to RowActionListener, and then
 * loadModels fills the list. Model operations run through the shared OfflineModelManager. Their
 * callback classes post runnables to the UI thread, and pendingModels records which codes have an
 * operation in flight, so rows keep their busy state across list rebuilds and repeated taps are
 * ignored.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentOfflineModelManagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.OfflineModelCallback;
import unnamed.EngineSelectListener;
import unnamed.SortByKindComparator;

public class OfflineModelManagerFragment extends Fragment {

    /**
     * Fixed list of language codes; buildItemList creates one row per entry in this order before
     * loadModels sorts them.
     */
    public static final String[] languageCodes = {
        "zh", "en", "ja", "ko", "fr", "de", "es", "it", "pt", "ru", "ar", "hi", "th", "vi",
        "id", "ms", "nl", "pl", "tr", "uk", "cs", "da", "fi", "el", "he", "hu", "no", "ro",
        "sk", "sv", "bg", "hr", "ca", "et", "lv", "lt", "sl", "af", "sq", "be", "bn", "cy",
        "eo", "fa", "ga", "gl", "gu", "ht", "is", "ka", "kn", "mk", "mr", "mt", "sw", "ta",
        "te", "tl", "ur"
    };

    /**
     * Raw map from a language code to the string resource id of its display name; buildItemList
     * casts each value back to Integer.
     */
    public static final HashMap languageNameResIds = new HashMap<>();
    static {
        languageNameResIds.put("zh", R.string.language_Chinese);
        languageNameResIds.put("en", R.string.language_English);
        languageNameResIds.put("ja", R.string.language_Japanese);
        languageNameResIds.put("ko", R.string.language_Korean);
        languageNameResIds.put("fr", R.string.language_French);
        languageNameResIds.put("de", R.string.language_German);
        languageNameResIds.put("es", R.string.language_Spanish);
        languageNameResIds.put("it", R.string.language_Italian);
        languageNameResIds.put("pt", R.string.language_Portuguese);
        languageNameResIds.put("ru", R.string.language_Russian);
        languageNameResIds.put("ar", R.string.language_Arabic);
        languageNameResIds.put("hi", R.string.language_Hindi);
        languageNameResIds.put("th", R.string.language_Thai);
        languageNameResIds.put("vi", R.string.language_Vietnamese);
        languageNameResIds.put("id", R.string.language_Indonesian);
        languageNameResIds.put("ms", R.string.language_Malay);
        languageNameResIds.put("nl", R.string.language_Dutch);
        languageNameResIds.put("pl", R.string.language_Polish);
        languageNameResIds.put("tr", R.string.language_Turkish);
        languageNameResIds.put("uk", R.string.language_Ukrainian);
        languageNameResIds.put("cs", R.string.language_Czech);
        languageNameResIds.put("da", R.string.language_Danish);
        languageNameResIds.put("fi", R.string.language_Finnish);
        languageNameResIds.put("el", R.string.language_Greek);
        languageNameResIds.put("he", R.string.language_Hebrew);
        languageNameResIds.put("hu", R.string.language_Hungarian);
        languageNameResIds.put("no", R.string.language_Norwegian);
        languageNameResIds.put("ro", R.string.language_Romanian);
        languageNameResIds.put("sk", R.string.language_Slovak);
        languageNameResIds.put("sv", R.string.language_Swedish);
        languageNameResIds.put("bg", R.string.language_Bulgarian);
        languageNameResIds.put("hr", R.string.language_Croatian);
        languageNameResIds.put("ca", R.string.language_Catalan);
        languageNameResIds.put("et", R.string.language_Estonian);
        languageNameResIds.put("lv", R.string.language_Latvian);
        languageNameResIds.put("lt", R.string.language_Lithuanian);
        languageNameResIds.put("sl", R.string.language_Slovenian);
        languageNameResIds.put("af", R.string.language_Afrikaans);
        languageNameResIds.put("sq", R.string.language_Albanian);
        languageNameResIds.put("be", R.string.language_Belarusian);
        languageNameResIds.put("bn", R.string.language_Bengali);
        languageNameResIds.put("cy", R.string.language_Welsh);
        languageNameResIds.put("eo", R.string.language_Esperanto);
        languageNameResIds.put("fa", R.string.language_Persian);
        languageNameResIds.put("ga", R.string.language_Irish);
        languageNameResIds.put("gl", R.string.language_Galician);
        languageNameResIds.put("gu", R.string.language_Gujarati);
        languageNameResIds.put("ht", R.string.language_Haitian);
        languageNameResIds.put("is", R.string.language_Icelandic);
        languageNameResIds.put("ka", R.string.language_Georgian);
        languageNameResIds.put("kn", R.string.language_Kannada);
        languageNameResIds.put("mk", R.string.language_Macedonian);
        languageNameResIds.put("mr", R.string.language_Marathi);
        languageNameResIds.put("mt", R.string.language_Maltese);
        languageNameResIds.put("sw", R.string.language_Swahili);
        languageNameResIds.put("ta", R.string.language_Tamil);
        languageNameResIds.put("te", R.string.language_Telugu);
        languageNameResIds.put("tl", R.string.language_Tagalog);
        languageNameResIds.put("ur", R.string.language_Urdu);
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; loadModels, updateList and updateProgress
     * dereference it, so they need a live view.
     */
    public FragmentOfflineModelManagerBinding binding;
    /**
     * Holds the rows currently shown; updateList replaces its items and updateProgress and
     * onDelete read them.
     */
    public OfflineModelAdapter adapter;
    public OfflineModelManager modelManager;
    /**
     * Codes with a download, delete or preload in progress. RowActionListener.onDownload,
     * DeleteConfirmListener and PreloadSuccessRunnable add entries, and the result runnables and
     * PreloadDoneRunnable remove them.
     */
    public final HashSet pendingModels = new HashSet<>();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_model_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while the fragment instance lives on.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before loadModels and before any row or preload listener fires, since
        // all of them read modelManager.
        modelManager = OfflineModelManager.getInstance(requireContext());

        // Back closes the whole hosting activity rather than popping the fragment.
        binding.backButton.setOnClickListener(v -> requireActivity().finish());

        binding.preloadButton.setOnClickListener(new PreloadClickListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts with an empty list; loadModels later replaces it through updateList.
        adapter = new OfflineModelAdapter(requireContext(), new ArrayList<>());
        adapter.setOnItemActionListener(new RowActionListener(this));
        binding.recyclerView.setAdapter(adapter);

        // Called last because updateList needs both the adapter and the binding set up above.
        loadModels();
    }

    /**
     * Builds one OfflineModelItem per languageCodes entry. For example, with downloadedSet {"en"}
     * and "ja" in pendingModels, the "en" row gets downloaded true and the "ja" row gets
     * downloading true, and each row takes its name from its string resource.
     */
    public final ArrayList buildItemList(HashSet downloadedSet) {
        ArrayList items = new ArrayList<>();
        for (String code : languageCodes) {
            OfflineModelItem item = new OfflineModelItem();
            item.code = code;
            Integer resId = (Integer) languageNameResIds.get(code);
            String name;
            if (resId != null) {
                try {
                    name = getString(resId);
                } catch (Exception e) {
                    // If the resource lookup throws, the upper-cased code is shown instead, so
                    // "zh" becomes "ZH".
                    name = code.toUpperCase();
                }
            } else {
                // A code without a map entry falls back to its upper-cased code in the same way.
                name = code.toUpperCase();
            }
            item.name = name;
            item.downloaded = downloadedSet.contains(code);
            // Reading pendingModels here keeps rows that are still in flight marked as busy when
            // loadModels rebuilds the list.
            item.downloading = pendingModels.contains(code);
            items.add(item);
        }
        return items;
    }

    /**
     * The first step gives the user a list at once. The second step runs asynchronously through
     * the listener objects, and refreshCallback receives both its success and its failure paths.
     */
    public final void loadModels() {
        binding.progressLayout.setVisibility(View.VISIBLE);
        // 1. First, show the list from the currently known downloaded set
        HashSet downloadedSet = modelManager.getDownloadedModels();
        ArrayList items = buildItemList(downloadedSet);
        items.sort(new SortByKindComparator(20));
        updateList(items);
        // 2. Then, async refresh to get real local model list
        OfflineModelManager manager = this.modelManager;
        OfflineModelCallback refreshCallback = new OfflineModelCallback(this, 23);
        manager.remoteModelManager.getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(new EngineSelectListener(manager, refreshCallback, 21))
                .addOnFailureListener(new OfflineModelCallback(refreshCallback, 20));
    }

    /**
     * Recounts downloaded rows for the progress bar, then swaps in the new list. With 3 downloaded
     * rows out of 59, the bar gets max 59 and progress 3, and the text reads "3 / 59".
     */
    public final void updateList(ArrayList items) {
        int downloadedCount = 0;
        for (OfflineModelItem item : (ArrayList<OfflineModelItem>) items) {
            if (item.downloaded) downloadedCount++;
        }
        int total = items.size();
        binding.progressBar.setMax(total);
        binding.progressBar.setProgress(downloadedCount);
        binding.progressText.setText(downloadedCount + " / " + total);
        OfflineModelAdapter adapter = this.adapter;
        // Diff against the current items before swapping in the new list
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OfflineModelDiffCallback(adapter, items));
        // Assigning the new list before calculateDiff would leave no old list to diff against.
        adapter.items = items;
        // AdapterListUpdateCallback turns the diff into notifyItemInserted, notifyItemRemoved,
        // notifyItemMoved and notifyItemRangeChanged calls, so only the changed rows are rebound.
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes the bar and the text from the adapter's current items without rebuilding the
     * list, for use after a single row changes status. An empty list gives max 0, progress 0 and
     * "0 / 0".
     */
    public static void updateProgress(OfflineModelManagerFragment fragment) {
        int downloadedCount = 0;
        List items = fragment.adapter.items;
        for (OfflineModelItem item : (List<OfflineModelItem>) items) {
            if (item.downloaded) {
                downloadedCount++;
            }
        }
        int total = items.size();
        fragment.binding.progressBar.setMax(total);
        fragment.binding.progressBar.setProgress(downloadedCount);
        fragment.binding.progressText.setText(downloadedCount + " / " + total);
    }

    /**
     * Receives download and delete taps from the adapter rows.
     */
    static class RowActionListener implements OfflineModelAdapter.OnItemActionListener {
        public final OfflineModelManagerFragment fragment;

        public RowActionListener(OfflineModelManagerFragment offlineModelManagerFragment) {
            this.fragment = offlineModelManagerFragment;
        }

        @Override
        public void onDownload(String code) {
            // Ignores the tap while an operation for this code is still in flight.
            if (fragment.pendingModels.contains(code)) {
                return;
            }
            fragment.pendingModels.add(code);
            fragment.adapter.markDownloading(code);
            OfflineModelManager offlineModelManager = fragment.modelManager;
            DownloadResultCallback downloadCallback = new DownloadResultCallback(fragment, code);
            // The second language passed to downloadModelPair is "en", or "zh" when the code
            // itself is "en". So "fr" requests ("fr", "en") and "en" requests ("en", "zh").
            String otherLang = code.equals("en") ? "zh" : "en";
            offlineModelManager.downloadModelPair(code, otherLang, downloadCallback);
        }

        @Override
        public void onDelete(String code) {
            // Finds the row for the code by a linear scan of adapter.items; if no row matches, no
            // dialog is shown.
            OfflineModelItem item = null;
            Iterator<OfflineModelItem> itItems = fragment.adapter.items.iterator();
            while (true) {
                if (!itItems.hasNext()) {
                    break;
                }
                OfflineModelItem m = itItems.next();
                if (code.equals(m.code)) {
                    item = m;
                    break;
                }
            }
            if (item == null) return;
            String modelName = item.name;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            // Only the OK button starts the delete, through DeleteConfirmListener; cancel has no
            // listener and just dismisses the dialog.
            builder.setTitle(R.string.offline_delete_title)
                    .setMessage(fragment.getString(R.string.offline_delete_confirm, modelName))
                    .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(fragment, code))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Bridges preload progress from the manager to the UI thread. downloadedSet is the set created
     * in PreloadClickListener, so the codes PreloadSuccessRunnable adds to it are the ones
     * PreloadDoneRunnable later removes from pendingModels.
     */
    static class PreloadResultCallback implements OfflineModelManager.PreloadCallback {
        public final HashSet downloadedSet;
        public final OfflineModelManagerFragment fragment;

        public PreloadResultCallback(OfflineModelManagerFragment offlineModelManagerFragment, HashSet downloadedSet) {
            this.downloadedSet = downloadedSet;
            this.fragment = offlineModelManagerFragment;
        }

        @Override
        public void onModelStart(String langCode) {
            // A detached fragment has no activity and requireActivity would throw, so late
            // callbacks are dropped.
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new PreloadSuccessRunnable(this, downloadedSet, langCode));
        }

        @Override
        public void onAllDone(int successCount) {
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new PreloadDoneRunnable(this, downloadedSet, successCount));
        }
    }

    /**
     * Turns the manager's delete outcome into a DeleteResultRunnable on the UI thread, with result
     * code 1 for success and 0 for failure.
     */
    static class DeleteResultCallback implements OfflineModelManager.DeleteCallback {
        public final String modelCode;
        public final OfflineModelManagerFragment fragment;

        public DeleteResultCallback(OfflineModelManagerFragment offlineModelManagerFragment, String code) {
            this.modelCode = code;
            this.fragment = offlineModelManagerFragment;
        }

        @Override
        public void onSuccess() {
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(this, modelCode, 1));
        }

        @Override
        public void onFailure() {
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(this, modelCode, 0));
        }
    }

    /**
     * Follows the same pattern for downloads, and onProgress also posts a retry toast.
     */
    static class DownloadResultCallback implements OfflineModelManager.DownloadCallback {
        public final String modelCode;
        public final OfflineModelManagerFragment fragment;

        public DownloadResultCallback(OfflineModelManagerFragment offlineModelManagerFragment, String code) {
            this.modelCode = code;
            this.fragment = offlineModelManagerFragment;
        }

        /**
         * Nothing to do here, because onDownload already marked the row as downloading before the
         * request started.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int retryCount) {
            // The retryCount value becomes the count shown by DownloadRetryRunnable.
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new DownloadRetryRunnable(this, retryCount));
        }

        @Override
        public void onSuccess() {
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new DownloadResultRunnable(this, modelCode, 1));
        }

        @Override
        public void onFailure(Exception e) {
            if (!fragment.isAdded()) return;
            fragment.requireActivity().runOnUiThread(new DownloadResultRunnable(this, modelCode, 0));
        }
    }
}
