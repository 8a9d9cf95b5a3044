package unnamed;

import android.widget.TextView;

import com.pelvalix.translate.google.module.setting.recovery.RecentSubtitlesActivity;

/**
 * Result of saving a corrected subtitle term to the glossary; arrives on the glossary's worker
 * thread and hands the outcome to the screen's main handler.
 */
public final class SubtitlePostCallback implements TranslationCache.Callback {
    public final RecentSubtitlesActivity.RecentSubtitlesFragment fragment;
    public final int position;
    public final TextView view;
    public final RecentSubtitleModels.RecentSubtitle entry;
    public final String text;
    public final UnifiedDialog dialog;

    public SubtitlePostCallback(RecentSubtitlesActivity.RecentSubtitlesFragment fragment, int position, TextView view, RecentSubtitleModels.RecentSubtitle entry, String text, UnifiedDialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
        this.entry = entry;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(boolean success) {
        fragment.mainHandler.post(new SaveResultRunnable(fragment, position, view, success, entry, text, dialog));
    }
}
