/*
 * Lists glossary entries from the translator's glossary provider, with live search and a clear-all
 * menu action. Changes to the trimmed search text, the clear button and the first view creation
 * all call searchGlossary. That method shows the empty state at once when no provider can be
 * obtained; otherwise it queues a GlossarySearchTask on a single background thread. One
 * GlossaryListener class receives the delete, edit and clear-all-confirm callbacks.
 */
package com.pelvalix.translate.google.module.setting.glossary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.GlossaryAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentGlossaryBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.GlossaryListener;
import unnamed.GlossarySearchTask;

public class GlossaryFragment extends BaseFragment<FragmentGlossaryBinding> {

    public GlossaryAdapter adapter;
    /**
     * One worker thread runs searches in the order they were submitted; it is shut down together
     * with the view.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void initView() {

    }

    @Override
    public void setupWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_glossary;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // onOptionsItemSelected matches item id 1 to open the clear-all confirmation.
        menu.add(0, 1, 0, R.string.glossary_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        adapter = new GlossaryAdapter(GlossaryAdapter.diffCallback);
        adapter.setOnDeleteClickListener(new GlossaryListener(this));
        adapter.setOnEditClickListener(new GlossaryListener(this));

        binding.glossaryList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.glossaryList.setAdapter(adapter);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                binding.clearSearchButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                // An empty or all-blank query is passed as null, the same value used for the first
                // load and for the clear button.
                searchGlossary(query.isEmpty() ? null : query);
            }
        });

        binding.clearSearchButton.setOnClickListener(v -> {
            // Emptying the text also fires afterTextChanged, which hides this button and calls
            // searchGlossary(null) as well.
            binding.searchEditText.setText("");
            searchGlossary(null);
        });

        searchGlossary(null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 1) {
            UnifiedDialogHelper.showOkCancelDialog(requireContext(),
                    getString(R.string.glossary_clear_all),
                    getString(R.string.glossary_clear_confirm),
                    new GlossaryListener(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        executor.shutdown();
    }

    public void searchGlossary(String query) {
        IGlossaryProvider provider = getProvider();
        // Without a provider nothing is queued; the list is hidden and cleared on the calling
        // thread.
        if (provider == null) {
            showEmptyState();
            return;
        }

        executor.execute(new GlossarySearchTask(this, 19, query, provider));
    }

    /**
     * Returns null instead of throwing when the translator instance cannot be obtained, including
     * when requireContext fails because the fragment is detached.
     */
    public IGlossaryProvider getProvider() {
        try {
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext());
            return translator.glossaryProvider;
        } catch (Exception e) {
            return null;
        }
    }

    public void showEmptyState() {
        binding.glossaryList.setVisibility(View.GONE);
        binding.entryCountText.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // Submitting null empties the adapter so stale rows don't remain behind the empty layout.
        adapter.submitList(null);
    }

    public void showToast(String msg) {
        // Returns quietly when the fragment is no longer attached, since a toast needs a live
        // context.
        if (!isAdded() || getContext() == null) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
