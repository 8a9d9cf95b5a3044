/*
 * Shows the conversation records of one day as chat bubbles. onCreate reads a start timestamp from
 * the fragment arguments. onViewCreated opens the record DAO, wires the bubble adapter and the
 * shared recycled-view pool, then queries records of type CONVERSATION between that timestamp and
 * the same time one calendar day later. The query runs on the IO scheduler, and its result comes
 * back on the main thread to callback objects built with this fragment. showRecords switches
 * between the empty state and the list, and every subscription goes into disposables, which is
 * cleared when the view is destroyed.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ConversationHistoryBubbleAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentConversationHistoryDetailBinding;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import unnamed.RecyclerViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ConversationHistoryConsumer;
import unnamed.TaggedCallback;

/**
 * 对话翻译历史详情 Fragment
 * 显示某一天的所有对话记录（以聊天气泡形式展示）
 */
public class ConversationHistoryByDateFragment extends BaseFragment<FragmentConversationHistoryDetailBinding> {

    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    public ConversationHistoryBubbleAdapter bubbleAdapter;

    // 要显示的日期时间戳
    public long dateTimestamp;

    /**
     * Assigned in onViewCreated before loadRecordsByDate runs, so a query needs the view to have
     * been created first.
     */
    public TranslationRecordDao recordDao;

    /**
     * Holds the pending query so onDestroyView can dispose it; clear() rather than dispose()
     * leaves the container usable if the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_history_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从 Bundle 中获取日期时间戳
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, which loadRecordsByDate treats as no date and answers with
            // an empty list instead of a query.
            dateTimestamp = arguments.getLong(ConversationHistoryDetailActivity.ARG_DATE_TIMESTAMP, 0);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a query that finishes after the view is gone from reaching
        // callbacks that work with binding.
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordDao = TranslationDatabase.getDatabase(requireContext()).translationRecordDao();

        // 确保 Fragment 已附加到 Context
        requireContext();
        bubbleAdapter = new ConversationHistoryBubbleAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.conversationRecyclerView.setLayoutManager(layoutManager);
        binding.conversationRecyclerView.setAdapter(bubbleAdapter);

        // 应用 RecyclerView 优化
        RecyclerView recyclerView = binding.conversationRecyclerView;
        RecyclerView.RecycledViewPool pool = RecyclerViewUtils.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(pool);
            // Keeps up to 5 off-screen item views for reuse without rebinding, and fixed size lets
            // adapter updates skip a relayout of the RecyclerView itself.
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        // The pool is shared through RecyclerViewUtils, so this cap for view type 4 applies to
        // every list using it. The group fragment sets the same type to 20, and whichever runs
        // last wins.
        pool.setMaxRecycledViews(4, 25);

        // 设置文本点击事件
        bubbleAdapter.setOnTextClickListener(new TaggedCallback(this, 25));

        // Runs last, after the DAO, adapter and RecyclerView are set up, because the results are
        // delivered to them.
        loadRecordsByDate();
    }

    /**
     * 加载指定日期的记录
     */
    private void loadRecordsByDate() {
        if (dateTimestamp <= 0) {
            showRecords(new ArrayList<>());
            return;
        }

        // 计算次日的时间戳作为查询范围的上界
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTimestamp);
        // Adds one calendar day in the device time zone, so the range is usually 86,400,000 ms:
        // 1,700,000,000,000 becomes 1,700,086,400,000, but across a daylight-saving change it is
        // an hour shorter or longer.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long nextDayTimestamp = calendar.getTimeInMillis();

        Disposable disposable = recordDao.getRecordsByDateAndTypeSync(
                "CONVERSATION",
                dateTimestamp,
                nextDayTimestamp
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ConversationHistoryConsumer(this, 0),
                new ConversationHistoryConsumer(this, 1)
            );
        disposables.add(disposable);
    }

    public void showRecords(ArrayList items) {
        // On an empty list the adapter keeps whatever it held before, but the RecyclerView is
        // hidden so only the empty state shows.
        boolean isEmpty = items.isEmpty();
        binding.emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.conversationRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (!isEmpty) {
            bubbleAdapter.submitList(items);
        }
    }
}
