/*
 * A floating LinearLayout that lists conversation messages in a RecyclerView and shows the current
 * source and target language labels. Messages arrive as ConversationVO on a LiveEventBus channel
 * and are appended to a list shared with ConversationResultItemAdapter. Display settings
 * (background, alpha, text color, size, font) arrive on other channels and are applied directly or
 * through work posted to the list. A touching flag is raised on each press and cleared by the
 * main-thread handler five seconds after release. When the view leaves its window, pending handler
 * work is cancelled, the eight observers registered in init are removed, and the callback is
 * dropped.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.adapter.ConversationResultItemAdapter;
import com.mg.translation.databinding.ConversationResultViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.vo.ConversationVO;

import java.util.ArrayList;

import unnamed.ConversationObserver2;
import unnamed.LanguageSwapClickListener;

public class ConversationResultView extends LinearLayout {
    /**
     * 默认配置
     */
    public static final int DEFAULT_INDEX = 0;
    public ConversationResultViewBinding binding;
    /**
     * The same list instance is handed to the adapter in init, so appending here changes the
     * adapter's data; the refresh runs later through a posted runnable.
     */
    public final ArrayList messages = new ArrayList<>();
    public ConversationResultItemAdapter adapter;
    public Context context;
    /**
     * Bound to the main looper, so clearTouchingRunnable always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each stays null until its update method finds the stored code, and keeps its old value when
     * a later lookup fails.
     */
    public LanguageVO translateLanguage = null, sourceLanguage = null;
    /**
     * 是否触摸
     */
    public boolean touching;

    public interface ConversationServiceCallBack {
        /**
         * 语言改变
         *
         * @param sourceLangName    原语言
         * @param translateLangName 翻译语言
         * @param notify            是否发通知
         */
        void onLanguageChange(String sourceLangName, String translateLangName, boolean notify);

        /**
         * 销毁
         */
        void onDestroy();
    }

    /**
     * Held in callback, which is null with the XML constructor and is set to null on detach.
     */
    public interface ConversationCallBack {
        void onDestroy();

        void onSend(String sourceCode, String targetCode, boolean isAutoDetect);
    }


    /**
     * callBack must be a OwnerClickCallBack. It is cast to that type to reach the view on
     * every DOWN and UP.
     */
    public static class MyClickListener implements View.OnTouchListener {
        public final MyClickCallBack callBack;

        public MyClickListener(MyClickCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // DOWN cancels any pending clear, so a new press inside the five-second window keeps
            // touching true without a gap.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //正在触摸，取消清除
                ConversationResultView owner = ((OwnerClickCallBack) callBack).owner;
                owner.handler.removeCallbacks(owner.clearTouchingRunnable);
                owner.touching = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //延后5S执行取消触摸
                ConversationResultView owner = ((OwnerClickCallBack) callBack).owner;
                // The flag is not cleared on release itself; it is cleared 5000 ms later unless
                // another DOWN arrives first.
                owner.handler.postDelayed(owner.clearTouchingRunnable, 5000L);
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // handles the touch.
            return false;
        }
    }

    public interface MyClickCallBack {
    }

    public final Runnable clearTouchingRunnable = new Runnable() {
        @Override
        public final void run() {
            touching = false;
        }
    };

    public ConversationCallBack callback;

    /**
     * Used in code; this is the only constructor that sets callback.
     */
    public ConversationResultView(Context context, ConversationCallBack callBack) {
        super(context);
        this.callback = callBack;
        init(context);
    }

    /**
     * The layout-inflation constructor leaves callback null.
     */
    public ConversationResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors, so it runs once per instance.
     */
    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.conversation_result_view,
                this,
                true,
                null
        );
        {
            // The alpha has to be applied after setBackgroundResource, because that call installs
            // a new drawable; refreshBackground repeats the same two steps.
            binding.rootLayout.setBackgroundResource(BaseUtils.getResultBackground(BaseUtils.getResultBackgroundColor(this.context), false));
            binding.rootLayout.getBackground().setAlpha(
                    BaseUtils.getResultAlpha(this.context));
        }

        adapter = new ConversationResultItemAdapter(context, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.messageList.setLayoutManager(layoutManager);
        {
            // The list's default divider is replaced with a solid color drawable.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_33ffffff)));
            binding.messageList.addItemDecoration(decoration);
        }
        binding.messageList.setAdapter(adapter);
        // OwnerClickCallBack is the only MyClickCallBack that MyClickListener can cast, which is
        // how the listener reaches this view's handler and flag.
        binding.messageList.setOnTouchListener(new MyClickListener(new OwnerClickCallBack(this)));
        if (messages.size() > 0) {
            binding.messageList.smoothScrollToPosition(messages.size() - 1);
        }
        // The observer fields are initialized before any constructor body runs, so they are
        // non-null here even though they are declared below init.
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).observeForever(backgroundObserver);
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).observeForever(alphaObserver);
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).observeForever(textColorObserver);
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).observeForever(textSizeObserver);
        LiveEventBus.get("CONVERSATION_CONTENT_VALUE_CHANGE", ConversationVO.class).observeForever(conversationObserver);
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observeForever(fontTypeObserver);
        LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).observeForever(ocrObserver);
        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);

        // 返回按钮
        binding.backButton.setOnClickListener(new ConversationResultClickListener(this, 1));

        // 复制按钮
        binding.copyButton.setOnClickListener(new ConversationResultClickListener(this, 2));
        //播放
        binding.speechButton.setOnClickListener(new ConversationResultClickListener(this, 3));
        // 分享按钮
        binding.shareButton.setOnClickListener(new ConversationResultClickListener(this, 4));
        // 关闭按钮
        binding.closeButton.setOnClickListener(new LanguageSwapClickListener(this, 0));
        // 收藏按钮
        binding.favoriteButton.setOnClickListener(new LanguageSwapClickListener(this, 1));
        //原语言
        binding.titleText.setOnClickListener(new ConversationResultClickListener(this, 5));
        //目标语言
        binding.subtitleText.setOnClickListener(new ConversationResultClickListener(this, 0));

        // Fills both language labels and the sourceLanguage and translateLanguage fields from
        // storage.
        updateSourceLanguage();
        updateTranslateLanguage();
    }

    // 设置背景颜色
    public final Observer backgroundObserver = new ConversationObserver2(this, 2);

    /**
     * 更新Translate
     */
    public final void updateTranslateLanguage() {
        // The target label resolves against translateControl, while the source label below
        // resolves against SpeechRecognitionAdapter's list.
        String countryLanguage = MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null);
        translateLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(countryLanguage, true);
        if (translateLanguage != null) {
            binding.subtitleText.setText(context.getString(translateLanguage.type));
        }
    }

    /**
     * 更新OCR
     */
    public final void updateSourceLanguage() {
        String sourceCountryLanguage = MmkvUtils.getInstance(context).getString("conversation_source_country_language", null);
        sourceLanguage = SpeechRecognitionAdapter.getInstance(context).findLanguage(sourceCountryLanguage, true);
        if (sourceLanguage != null) {
            binding.titleText.setText(context.getString(sourceLanguage.type));
        }
    }

    /**
     * 刷新背景
     */
    public static void refreshBackground(ConversationResultView owner) {
        owner.binding.rootLayout.setBackgroundResource(BaseUtils.getResultBackground(BaseUtils.getResultBackgroundColor(owner.context), false));
        owner.binding.rootLayout.getBackground().setAlpha(
                BaseUtils.getResultAlpha(owner.context));
    }

    // 设置透明
    public final Observer alphaObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            refreshBackground(ConversationResultView.this);
        }
    };

    // 设置字体
    public final Observer fontTypeObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            if (adapter != null) {
                // The adapter check and the post to messageList defer the work until the list
                // processes its message queue; code 7 is font type, 8 text size and 9 text color.
                binding.messageList.post(new RunnableDispatcher(ConversationResultView.this, 7));
            }
        }
    };

    // 设置字体大小
    public final Observer textSizeObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            if (adapter != null) {
                binding.messageList.post(new RunnableDispatcher(ConversationResultView.this, 8));
            }
        }
    };

    // 设置字体颜色
    public final Observer textColorObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            if (adapter != null) {
                binding.messageList.post(new RunnableDispatcher(ConversationResultView.this, 9));
            }
        }
    };

    // 会话框改变
    public final Observer conversationObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            // The payload is cast without a check, so only ConversationVO should be posted on this
            // channel.
            ConversationVO vo = (ConversationVO) o;
            messages.add(vo);
            // The position is the index of the new item; for example, with three messages already
            // present the new one is at 3.
            int position = messages.size() - 1;

            //滑到最后位置
            if (adapter != null) {
                binding.messageList.post(new ProgressRunnable(ConversationResultView.this, position, 0));
            }
        }
    };

    //OCR 会话框改变
    public final Observer ocrObserver = new ConversationObserver2(this, 0);


    //翻译,会话框改变
    public final Observer translateObserver = new ConversationObserver2(this, 1);


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending message on the handler, including a scheduled
        // clearTouchingRunnable.
        handler.removeCallbacksAndMessages(null);
        if (binding != null && binding.messageList != null) {
            binding.messageList.removeCallbacks(null);
        }
        // Any exception during removal is swallowed, so callback is still set to null below.
        try {
            LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).removeObserver(backgroundObserver);
            LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).removeObserver(alphaObserver);
            LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).removeObserver(textColorObserver);
            LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).removeObserver(textSizeObserver);
            LiveEventBus.get("CONVERSATION_CONTENT_VALUE_CHANGE", ConversationVO.class).removeObserver(conversationObserver);
            LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
            LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
            LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        } catch (Exception e) {
        }
        callback = null;
    }

    /**
     * Holds the view so that MyClickListener can reach its handler and touching flag.
     */
    static class OwnerClickCallBack implements ConversationResultView.MyClickCallBack {
        public final ConversationResultView owner;

        public OwnerClickCallBack(ConversationResultView owner) {
            this.owner = owner;
        }


    }
}
