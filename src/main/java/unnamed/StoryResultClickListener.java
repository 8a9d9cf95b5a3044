package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.StoryResultView;

// 故事结果视图的点击:kind 0 调用 onLayoutChanged,其余复制原文/译文/解释到剪贴板
public final class StoryResultClickListener implements View.OnClickListener {

    public final int kind;
    public final StoryResultView target;

    public StoryResultClickListener(StoryResultView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StoryResultView target = this.target;
                int defaultIndex = StoryResultView.DEFAULT_INDEX;
                target.onLayoutChanged();
                break;
            }
            default: {
                StoryResultView target = this.target;
                // The press pulse plays on every copy click, even when nothing ends up copied.
                BaseFloatView.playPressPulse(target.binding.copyButton);
                Context context = target.context;
                StringBuilder content = new StringBuilder();
                // Empty parts are skipped along with their labels, so with only a translation the
                // block is its label, a colon and a newline, then the text.
                if (!TextUtils.isEmpty(target.sourceText)) {
                    content.append(context.getString(R.string.story_original_text)).append(":\n");
                    content.append(target.sourceText).append("\n\n");
                }

                if (!TextUtils.isEmpty(target.translatedText)) {
                    content.append(context.getString(R.string.story_translated_text)).append(":\n");
                    content.append(target.translatedText).append("\n\n");
                }

                if (!TextUtils.isEmpty(target.explanation)) {
                    content.append(context.getString(R.string.story_ai_explanation)).append(":\n");
                    content.append(target.explanation);
                }

                // trim drops the trailing blank lines left when the explanation is absent; if
                // every part was empty, nothing is copied and the callback is not called.
                String textToCopy = content.toString().trim();
                if (!TextUtils.isEmpty(textToCopy)) {
                    BaseUtils.copyToClipboard(context, textToCopy);
                    StoryResultView.StoryResultCallback callback = target.callback;
                    if (callback != null) {
                        callback.onTextReady(context.getString(R.string.story_mode_copy_success));
                    }
                }
            }
        }

    }
}
