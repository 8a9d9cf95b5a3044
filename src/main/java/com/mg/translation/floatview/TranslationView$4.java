package com.mg.translation.floatview;

import android.content.Context;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultCaptureBinding;
import com.mg.translation.ocr.vo.OcrResultVO;

class TranslationView$4 implements FullTranslationView.TranslationViewListen {
    public final TranslationView view;


    public TranslationView$4(final TranslationView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onResultSelected(final OcrResultVO ocrResultVO) {
        final TranslationView.TranslationListen listen = view.listener;
        if (listen != null) {
            listen.onResultClick(ocrResultVO);
        }
    }

    /**
     * Runs once full rendering completes. The source is copied first and the translation second,
     * so with both options on the clipboard ends up holding the translation.
     */
    @Override
    public final void complete() {
        final TranslationResultCaptureBinding b = view.binding;
        TranslationView.TranslationListen listen =view.listener;
        Context context = view.context;
                    if(MmkvUtils.getInstance(context).getBoolean("setting_auto_copy_source_state", false)){
                // 已开启自动拷贝原文逻辑，完成后复制原文
                String allSourceText =b.overlay.getSourceStr();
                // Empty text skips both the copy and the first-time message.
                if(allSourceText!=null&&!allSourceText.isEmpty()){
                        BaseUtils.copyToClipboard(context, allSourceText);
//                    3第一次执行
                        boolean auto_copy_source_tips_state = MmkvUtils.getInstance(context).getBoolean("auto_copy_source_tips_state", false);
                    // The flag is stored before the message, so the tip shows at most once. With
                    // no listener the flag stays unset and the tip can appear later.
                    if(listen!=null&&!auto_copy_source_tips_state){
                        MmkvUtils.getInstance(context).putBoolean("auto_copy_source_tips_state", true);
                            String msg = context.getString(R.string.translate_copy_source_str);
                        listen.onMessage(msg);
                    }
                    }
            }

                if(BaseUtils.isAutoCopyTranslate(context)){
                // 已开启自动拷贝译文逻辑，完成后复制译文
                String allResultText =b.overlay.getResultStr();
                if(allResultText!=null&&!allResultText.isEmpty()){
                        BaseUtils.copyToClipboard(context, allResultText);
    //                    3第一次执行
                        boolean auto_copy_translate_tips_state = MmkvUtils.getInstance(context).getBoolean("auto_copy_translate_tips_state", false);
                    // Same rule as for the source: a one-time tip, recorded only when a listener
                    // is present to show it.
                    if(listen!=null&&!auto_copy_translate_tips_state){
                        MmkvUtils.getInstance(context).putBoolean("auto_copy_translate_tips_state", true);
                            String msg = context.getString(R.string.translate_copy_translate_str);
                        listen.onMessage(msg);
                    }
                    }
            }
    }

    @Override
    public final void onDestroy() {
        view.fadeOut();
    }
}
