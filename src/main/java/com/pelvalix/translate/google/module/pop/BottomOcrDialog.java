/*
 * Lists OCR engines from MangoAnalyzerTranslator as a dialog anchored to the bottom of the screen.
 * It uses the comic or standard lists, and the Huawei-channel variants when BaseUtils reports that
 * channel. The flag stored for the current mode preselects a row, and clicks go to
 * OcrTypeClickListener. A choice ends in changeOcrType, which stores the flag under the mode's
 * key, reloads TranslationManager, posts the name on the event bus and closes the dialog.
 */
package com.pelvalix.translate.google.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.utils.ScreenUtil;
import com.pelvalix.translate.google.R;

import unnamed.TranslationManager;
import com.pelvalix.translate.google.adapter.LanguageOcrAdapter;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;

/**
 * Bottom dialog listing the OCR engines; the comic engines (stored as comic_ocr_type) while
 * isComicMode is set, the others (ocr_type) otherwise. context and isComicMode must be set
 * before show().
 */
public class BottomOcrDialog extends Dialog {
    /**
     * Must be a FragmentActivity, because onCreate casts it for the adapter.
     */
    public Context context;
    public boolean isComicMode;
    public LanguageOcrAdapter adapter;

    public BottomOcrDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView titleTextView = findViewById(R.id.title_textview);
        titleTextView.setText(R.string.ocr_setting_translation_title);
        findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());

        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
        boolean hw = BaseUtils.isHuaweiChannel(context);
        adapter = new LanguageOcrAdapter((FragmentActivity) context);
        // The defaults apply when no engine has been stored for the mode yet.
        adapter.selectedFlag = isComicMode
                ? MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15)
                : MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.submitList(isComicMode ? (hw ? translator.comicOcrTypesHw : translator.comicOcrTypes)
                : (hw ? translator.ocrTypesHw : translator.ocrTypes));
        adapter.setOnItemClickListener(new OcrTypeClickListener(this));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width in portrait and half in landscape; for example, a screen 2400 px wide
        // in landscape gives a dialog 1200 px wide.
        lp.width = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                ScreenUtil.getScreenWidth(context) : (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // The transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Stores the chosen engine under the mode's key, reloads the translator and tells the
     * observers (OCR_TYPE_CHANGE carries the engine's name).
     */
    public final void changeOcrType(int flag, String name) {
        // MmkvUtils takes the value first and the key second here. The key is the same one
        // onCreate reads, so the next opening preselects this engine.
        MmkvUtils.getInstance(context).putInt(flag, isComicMode ? "comic_ocr_type" : "ocr_type");
        TranslationManager.getInstance(context).reload();
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(name);
        dismiss();
    }

    /**
     * Confirms a switch of the OCR engine that first needs the user's consent (the on-device
     * engine's notice, the bubble model download): switches the dialog to flag/name.
     */
    static class EngineSwitchConfirmListener implements BubbleModelDownloadDialog.Listener, UnifiedDialog.OnButtonClickListener {
        /**
         * Both callbacks make the same call, so either consent dialog applies the same flag and
         * name.
         */
        public final BottomOcrDialog dialog;
        public final int flag;
        public final String name;

        public EngineSwitchConfirmListener(BottomOcrDialog dialog, int flag, String name) {
            this.dialog = dialog;
            this.flag = flag;
            this.name = name;
        }

        @Override
        public void onConfirm() {
            dialog.changeOcrType(flag, name);
        }

        @Override
        public void onClick(UnifiedDialog unifiedDialog) {
            dialog.changeOcrType(flag, name);
        }
    }
}
