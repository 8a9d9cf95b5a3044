/*
 * Shows the translated side of the document from the same shared element list, using a DocAdapter
 * built with true as its third argument. It refreshes whenever DOC_TRANSLATION_COMPLETE is posted,
 * which DocPreviewFragment does after its last batch, so translations written into the shared
 * elements appear here.
 */
package com.pelvalix.translate.google.module.file.doc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

import java.util.List;

import unnamed.BaseFragment;
import androidx.lifecycle.Observer;
import com.pelvalix.translate.google.adapter.DocAdapter;
import unnamed.FileProcessor;
import com.pelvalix.translate.google.databinding.FragmentDocTranslateBinding;

/**
 * DOC 翻译完成后的展示
 */
public class DocTranslateFragment extends BaseFragment<FragmentDocTranslateBinding> {

    private DocAdapter mDocItemAdapter;
    private List<DocElement> mDocElementList;

    public static DocTranslateFragment newInstance() {
        return new DocTranslateFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doc_translate;
    }

    @Override
    public void initObserveForever() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE").observeForever(mTranslationCompleteObserver);
    }

    @Override
    public void removeObserveForever() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE").removeObserver(mTranslationCompleteObserver);
    }

    /**
     * The event can arrive before the view exists or after detach, so the refresh runs only while
     * attached and after the adapter is built.
     */
    private final Observer<Object> mTranslationCompleteObserver = value -> {
        if (isAdded() && mDocItemAdapter != null) {
            mDocItemAdapter.notifyDataSetChanged();
        }
    };

    public void initRecyclerView() {
        // Takes the list reference directly, so later writes to its elements show up on the next
        // refresh.
        mDocElementList = FileProcessor.Holder.INSTANCE.elements;
        mDocItemAdapter = new DocAdapter(mDocElementList, mViewDataBinding.recyclerView, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(mDocItemAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}
