/*
 * Shows the translated text stored in `FileProcessor.Holder.INSTANCE.translatedText` in a
 * scrollable text view. It uses a monospace typeface when the file name ends in .txt or the MIME
 * type starts with text/. `initView` registers `completeObserver` on the
 * `TEXT_TRANSLATION_COMPLETE` `LiveEventBus` channel, and `setupWindow` removes it.
 */
package com.pelvalix.translate.google.module.file.pdf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentPdfTranslateBinding;

import unnamed.FileProcessor;
import unnamed.ObserverDispatcher;

public class PdfTranslateFragment extends BaseFragment<FragmentPdfTranslateBinding> {
    /**
     * Held in a field so that the instance registered in `initView` is the same one removed in
     * `setupWindow`.
     */
    public final ObserverDispatcher completeObserver=new ObserverDispatcher(this,(byte) 16);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pdf_translate;
    }

    @Override
    public void initView() {
        // `observeForever` is not tied to any lifecycle, so the observer stays registered until
        // `setupWindow` removes it.
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").observeForever(completeObserver);
    }

    @Override
    public void setupWindow() {
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").removeObserver(completeObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String translateCache = FileProcessor.Holder.INSTANCE.translatedText;
        binding.contentText.setText(translateCache);
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        //显示等宽字体
        String pdfName = FileProcessor.Holder.INSTANCE.fileName;
        // Matching ignores case; for example "Notes.TXT" counts as text. A null or empty name
        // falls back to the MIME check below, where "text/plain" also counts.
        boolean isTxt = !TextUtils.isEmpty(pdfName)&&pdfName.toLowerCase().endsWith(".txt");
        if (!isTxt) {
            String mimeType = FileProcessor.Holder.INSTANCE.mimeType;
            if (mimeType != null && mimeType.startsWith("text/")) {
                isTxt = true;
            }
        }
        if (isTxt) {
            binding.contentText.setTypeface(Typeface.MONOSPACE);
        }
    }
}
