/*
 * Lists conversation history grouped by date. onViewCreated opens the record DAO, attaches
 * ConversationDateGroupAdapter with the shared recycled-view pool, and loads every record of type
 * CONVERSATION. loadRecords runs the query on the IO scheduler and delivers results on the main
 * thread to callback objects built with this fragment, while showGroups switches between the empty
 * state and the list. The DAO and the disposables container are public and are used by the hosting
 * activity's clear-all action.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ConversationDateGroupAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentConversationHistoryGroupBinding;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import unnamed.RecyclerViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ConversationGroupConsumer;
import unnamed.TaggedCallback;

/**
 * 对话翻译历史分组 Fragment
 * 显示按日期分组的对话历史列表
 */
public class ConversationHistoryGroupFragment extends BaseFragment<FragmentConversationHistoryGroupBinding> {

    public ConversationDateGroupAdapter groupAdapter;
    public TranslationRecordDao recordDao;
    /**
     * Cleared in onDestroyView; clear() keeps it usable, so queries added after the view is
     * recreated are still tracked and disposed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_history_group;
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
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the groups reload when the screen comes back into view; on
        // first display this follows the load in onViewCreated, so the query runs twice.
        loadRecords();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before loadRecords at the end of this method, and before the activity's
        // clear-all action uses it.
        recordDao = TranslationDatabase.getDatabase(requireContext()).translationRecordDao();

        groupAdapter = new ConversationDateGroupAdapter(requireContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.dateGroupRecyclerView.setLayoutManager(layoutManager);
        binding.dateGroupRecyclerView.setAdapter(groupAdapter);

        // 应用 RecyclerView 优化
        RecyclerView recyclerView = binding.dateGroupRecyclerView;
        RecyclerView.RecycledViewPool pool = RecyclerViewUtils.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        // Sets the cap for view type 4 to 20 in the pool shared with the by-date fragment, which
        // sets 25.
        pool.setMaxRecycledViews(4, 20);

        // 设置点击事件
        groupAdapter.setOnDateGroupClickListener(new TaggedCallback(this, 26));

        loadRecords();
    }

    /**
     * 加载对话记录
     */
    public void loadRecords() {
        // In the two-argument subscribe the first callback receives the records and the second any
        // error.
        Disposable disposable = recordDao.getRecordsByFileTypeSync("CONVERSATION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConversationGroupConsumer(this, 0),
                        new ConversationGroupConsumer(this, 1)
                );
        disposables.add(disposable);
    }

    public void showGroups(ArrayList groups) {
        // When empty, the adapter is left as it was and only the empty state is visible.
        boolean isEmpty = groups.isEmpty();
        binding.emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.dateGroupRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (!isEmpty) {
            groupAdapter.submitList(groups);
        }
    }
}
