/*
 * Shows a saved text translation. onCreate takes the record from the arguments, onCreateView
 * inflates the binding, and onViewCreated copies the original and translated text into it.
 */
package com.pelvalix.translate.google.module.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryDetailBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public class TranslationHistoryDetailFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentTranslationHistoryDetailBinding binding;
    public TranslationHistoryItem historyItem;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            historyItem = getArguments().getParcelable("arg_item");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTranslationHistoryDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // With no record passed, both text views keep their layout contents.
        if (historyItem != null && binding != null) {
            binding.originalText.setText(historyItem.getOriginalText());
            binding.translatedText.setText(historyItem.getTranslatedText());
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment, which can outlive its view, holds no reference to the destroyed
        // view hierarchy.
        binding = null;
    }
}
