/*
 * Shows the translation memory as a searchable list. Each change to the search field goes through
 * applyFilter, which runs loadAll or search on the single-thread executor and posts the list back
 * to the main thread; there it fills the adapter and the count label, or falls back to the empty
 * layout. Entry clicks, the import and export document pickers and the clear-all dialog all report
 * to TranslationMemoryListener instances built with this fragment. Both executors are shut down in
 * onDestroy.
 */
package com.pelvalix.translate.google.module.setting.tm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.AppExecutors;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TmAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentTranslationMemoryBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TranslationMemoryListener;

/**
 * Lists the translation memory with live search, per-entry confirm, edit and delete, and TMX
 * import, TMX export and clear-all in the options menu.
 */
public class TranslationMemoryFragment extends BaseFragment<FragmentTranslationMemoryBinding> {

    /**
     * Created in onViewCreated, so applyFilter and showEmptyState may only run after that point.
     */
    public TmAdapter adapter;
    /**
     * Searches run here one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * TMX import and export run here, off the main thread.
     */
    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    // Type 1 imports the picked file, type 0 exports to the created one.
    public final ActivityResultLauncher<String[]> importLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new TranslationMemoryListener(this, 1));
    /**
     * Both launchers are registered in field initializers, which run at construction, before the
     * fragment is created, as registerForActivityResult requires. The export picker creates an
     * "application/xml" document.
     */
    public final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("application/xml"), new TranslationMemoryListener(this, 0));

    @Override
    public void initView() {
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translation_memory;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The item ids 1, 2 and 3 are the values onOptionsItemSelected matches on, so they must
        // stay in step with it.
        menu.add(Menu.NONE, 1, 1, R.string.tm_import_tmx);
        menu.add(Menu.NONE, 2, 2, R.string.tm_export_tmx);
        menu.add(Menu.NONE, 3, 3, R.string.tm_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);

        adapter = new TmAdapter(TmAdapter.DIFF_CALLBACK);
        // One listener built with type 0 serves the delete, confirm and edit clicks of every row.
        TranslationMemoryListener listener = new TranslationMemoryListener(this, 0);
        adapter.setOnDeleteClickListener(listener);
        adapter.setOnConfirmClickListener(listener);
        adapter.setOnEditClickListener(listener);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listRecyclerView.setAdapter(adapter);

        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input searches with null, the same as clearing.
                String query = s.toString().trim();
                // The clear icon shows only while the trimmed query has text; for example "  "
                // hides it.
                binding.actionIcon.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                applyFilter(query.isEmpty() ? null : query);
            }
        });
        // Setting the text to "" fires afterTextChanged, which hides the icon and reloads every
        // entry.
        binding.actionIcon.setOnClickListener(v -> binding.inputEditText.setText(""));

        // First load, which lists all entries because no query has been typed yet.
        applyFilter(null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 1) {
            importLauncher.launch(new String[]{"*/*"});
            return true;
        } else if (itemId == 2) {
            // This is only the suggested file name; the user can change it in the picker.
            exportLauncher.launch("translation_memory.tmx");
            return true;
        } else if (itemId == 3) {
            // Nothing is cleared until the listener gets the confirm.
            UnifiedDialogHelper.showOkCancelDialog(requireContext(), getString(R.string.tm_clear_all),
                    getString(R.string.tm_clear_confirm), new TranslationMemoryListener(this, 0));
            return true;
        }
        // Ids other than 1 to 3 are passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets searches already queued finish; their main-thread posts then stop at the
        // isAdded and binding check.
        executor.shutdown();
        // A running import or export still finishes; no new ones are accepted after this.
        ioExecutor.shutdown();
    }

    /**
     * Null when the translator cannot be reached; callers treat that as no memory.
     */
    public ITranslationMemory getTranslationMemory() {
        try {
            // Any exception, such as requireContext throwing once the fragment is detached, is
            // turned into null.
            return MangoAnalyzerTranslator.getInstance(requireContext()).translationMemory;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the entries matching query, or every entry for null.
     */
    public void applyFilter(String query) {
        ITranslationMemory memory = getTranslationMemory();
        // Without a memory the empty state is shown at once, on the calling thread, and nothing is
        // queued.
        if (memory == null) {
            showEmptyState();
            return;
        }
        executor.execute(() -> {
            // A null query loads everything; otherwise the memory's own search decides what
            // matches.
            ArrayList items = query == null ? memory.loadAll() : memory.search(query);
            AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
                // The result can arrive after the fragment is detached or its view is destroyed;
                // touching binding then would fail.
                if (!isAdded() || binding == null) {
                    return;
                }
                // A null list and an empty list both lead to the empty layout.
                if (items == null || items.isEmpty()) {
                    showEmptyState();
                    return;
                }
                binding.contentLayout.setVisibility(View.GONE);
                binding.listRecyclerView.setVisibility(View.VISIBLE);
                binding.labelText.setVisibility(View.VISIBLE);
                // The label shows the number of entries, for example "12" for twelve matches.
                binding.labelText.setText(String.valueOf(items.size()));
                // The adapter diffs the new list against the old one using
                // TmAdapter.DIFF_CALLBACK.
                adapter.submitList(items);
            });
        });
    }

    public void showEmptyState() {
        binding.listRecyclerView.setVisibility(View.GONE);
        binding.labelText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Submitting null empties the adapter, so stale rows do not reappear when the list is
        // shown again.
        adapter.submitList(null);
    }

    public void showToast(String msg) {
        // Late calls after detach are dropped.
        if (!isAdded() || getContext() == null) return;
        // Uses the short duration.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
