/*
 * Shows one day's conversation records in a list anchored to the bottom. onCreate reads the day's
 * timestamp from the arguments. For a positive timestamp, onViewCreated builds the adapter and
 * queries the DAO for CONVERSATION records in a one-day window on an IO thread, then delivers the
 * list on the main thread; with no timestamp it goes straight to the empty state. Pending queries
 * sit in a CompositeDisposable that onDestroyView clears, so results stop arriving once the view
 * is gone.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ConversationHistoryBubbleAdapter;
import com.pelvalix.translate.google.databinding.FragmentConversationHistoryDetailBinding;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.disposables.CompositeDisposable;

public class ConversationHistoryDetailFragment extends BaseFragment<FragmentConversationHistoryDetailBinding> {

    private static final String ARG_DATE = "arg_date_timestamp";
    private static final String TYPE_CONVERSATION = "CONVERSATION";

    public long dateTimestamp;
    public ConversationHistoryBubbleAdapter adapter;
    public TranslationRecordDao recordDao;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_conversation_history_detail;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * Returns the appropriate filter title based on whether a date was provided.
     */
    public final String getFilterTitle() {
        // getString and requireContext need the fragment to be attached, so a detached fragment
        // gets an empty title instead.
        if (!isAdded()) return "";
        // A positive timestamp gives the per-day filter title with the formatted date; zero, the
        // default when no argument was given, gives the clear-all title.
        if (dateTimestamp > 0) {
            return getString(R.string.history_clear_filter,
                    HistoryUiHelper.formatRelativeDate(requireContext(), dateTimestamp));
        }
        return getString(R.string.clear_all);
    }

    /**
     * Updates the empty state visibility and submits data to the adapter.
     */
    public final void updateEmptyState(ArrayList records) {
        boolean isEmpty = records.isEmpty();
        mViewDataBinding.emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewDataBinding.conversationRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // An empty list only swaps visibility and is never submitted, so the adapter keeps
        // whatever list it held before.
        if (!isEmpty) {
            adapter.submitList(records);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves 0, which every later check treats as no selected day.
            dateTimestamp = args.getLong(ARG_DATE, 0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recordDao = TranslationDatabase.getDatabase(requireContext()).translationRecordDao();

        requireContext();
        adapter = new ConversationHistoryBubbleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Stacking from the end keeps the last bubbles in view at the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        mViewDataBinding.conversationRecyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.conversationRecyclerView.setAdapter(adapter);
        RecyclerViewUtils.configure(mViewDataBinding.conversationRecyclerView);

        adapter.setOnTextClickListener(new TaggedCallback(this, 25));

        mViewDataBinding.titleView.setText(dateTimestamp > 0 ? HistoryUiHelper.formatRelativeDate(requireContext(), dateTimestamp) : null);
        
        if (dateTimestamp > 0) {
            // Load the conversation records of the selected day.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateTimestamp);
            // Adding a calendar day keeps the same wall-clock time, so the window runs from
            // dateTimestamp to that time on the next day. That is 24 hours except across a
            // daylight-saving change, where it can be 23 or 25.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            long nextDayMs = cal.getTimeInMillis();
            
            Single source = recordDao.getRecordsByDateAndTypeSync(TYPE_CONVERSATION, dateTimestamp, nextDayMs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second, so variant 0 receives the record list and variant 1 the failure.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ConversationHistoryConsumer(this, 0),
                    new ConversationHistoryConsumer(this, 1));
            source.subscribe(observer);
            // Registering the observer lets onDestroyView dispose it, so a late result never
            // touches a destroyed binding.
            disposables.add(observer);
        } else {
            updateEmptyState(new ArrayList<>());
        }
    }
}
