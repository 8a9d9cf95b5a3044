/*
 * Screen that lists translation-memory entries, with an input for searching and a menu for import,
 * export and clearing all. onViewCreated wires the adapter's delete, confirm and edit callbacks,
 * the input watcher and the leading icon, then starts a search with a null query. Each search runs
 * as a MemorySearchTask on a single background thread; when no memory is available, the empty
 * state is shown instead. The menu launches document pickers for import and export, or opens a
 * dialog before clearing, and the thread is shut down in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.translate.google.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.activity.result.ActivityResultLauncher;

public class TranslationMemoryFragment extends BaseFragment<InputViewHolder> {

    public TranslationMemoryAdapter adapter;
    /**
     * One thread, so searches run one at a time in the order they were submitted; it lives until
     * onDestroy, past any view recreation.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Registered as field initializers, during construction, which is before the fragment is
     * created as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String[]> importLauncher = registerForActivityResult(new OpenDocumentContract(), new ResultCallbackRouter(this, (byte) 4));
    public final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(new CreateDocumentContract(), new ExportResultCallback(this));


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_memory;
    }


    @Override
    public final void removeObserveForever() {

    }

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        // Created before searchMemory runs, because updateEmptyState calls adapter.differ and
        // would fail on a null adapter.
        adapter = new TranslationMemoryAdapter(TranslationMemoryAdapter.DIFF_CALLBACK);
        adapter.setOnDeleteClickListener(new DeleteClickListener(this));
        adapter.setOnConfirmClickListener(new ActionDelegate(this));
        adapter.setOnEditClickListener(new DelegateListener(this));


        mViewDataBinding.suggestions.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.suggestions.setAdapter(adapter);

        mViewDataBinding.input.addTextChangedListener(new TrimmingTextWatcher(this));

        mViewDataBinding.leadingIcon.setOnClickListener(new ClickHandler2(this, (byte) 4));

        // A null query starts the first load; what it matches is up to MemorySearchTask.
        searchMemory(null);
    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item ids 1 to 3 must match the branches in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 1, R.string.tm_import_tmx);
        menu.add(Menu.NONE, 2, 2, R.string.tm_export_tmx);
        menu.add(Menu.NONE, 3, 3, R.string.tm_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 1) {
            importLauncher.launch(new String[]{"*/*"}, null);
            return true;
        } else if (itemId == 2) {
            exportLauncher.launch("translation_memory.tmx", null);
            return true;
        } else if (itemId == 3) {
            // Clearing is not done here; the dialog gets DeleteActionAdapter as its callback.
            DialogHelper.showOkCancelDialog(requireContext(), getString(R.string.tm_clear_all), getString(R.string.tm_clear_confirm), new DeleteActionAdapter(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final TransferTypes getMemory() {
        try {
            // requireContext throws IllegalStateException when the fragment is detached; that and
            // any failure in getInstance yield null.
            return TranslationManager.getInstance(requireContext()).termBaseTranslator;
        } catch (Exception e) {
            return null;
        }
    }

    public final void searchMemory(String query) {
        TransferTypes memory = getMemory();
        // With no memory, the empty state is shown and nothing is queued on the executor.
        if (memory == null) {
            updateEmptyState(false);
            return;
        }
        executor.execute(new MemorySearchTask(this, query, memory));
    }

    public final void updateEmptyState(boolean isSearching) {
        // isSearching true shows the search icon and the no-results text and hides the hint; false
        // shows the translate icon, the empty-memory text and the hint.
        mViewDataBinding.trailingIcon.setImageResource(isSearching ? R.drawable.ic_v3_search : R.drawable.ic_v3_translate);
        mViewDataBinding.helper.setText(isSearching ? R.string.no_search_results : R.string.tm_empty);
        mViewDataBinding.hint.setVisibility(isSearching ? View.GONE : View.VISIBLE);
        mViewDataBinding.suggestions.setVisibility(View.GONE);
        mViewDataBinding.error.setVisibility(View.GONE);
        mViewDataBinding.container.setVisibility(View.VISIBLE);
        // Submitting null empties the list, so earlier results are not left behind the empty
        // state.
        adapter.differ.submitList(null, null);
    }

    public final void showToast2(String message) {
        // Guards calls that arrive after the fragment is detached, when getContext returns null.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After shutdown, any searchMemory call that reaches execute is rejected with
        // RejectedExecutionException.
        executor.shutdown();
    }
}
