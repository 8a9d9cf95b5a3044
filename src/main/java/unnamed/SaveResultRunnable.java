/*
 * Applies the result of saving an edited recent subtitle on the UI side. It ignores the result
 * when the fragment is detached, its list container is gone, or refreshCount no longer equals the
 * captured position. Otherwise it re-enables the view. A failed save shows a toast and keeps the
 * dialog open. A successful one rewrites the matching entries in the shared
 * RecentSubtitleModels.entries deque, dismisses the dialog and repopulates the list.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.recovery.RecentSubtitlesActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class SaveResultRunnable implements Runnable {
    public final UnifiedDialog dialog;
    public final RecentSubtitlesActivity.RecentSubtitlesFragment fragment;
    public final int position;
    public final boolean saved;
    public final RecentSubtitleModels.RecentSubtitle entry;
    public final String text;
    public final TextView view;
    public SaveResultRunnable(RecentSubtitlesActivity.RecentSubtitlesFragment fragment, int position, TextView view, boolean saved, RecentSubtitleModels.RecentSubtitle entry, String textString, UnifiedDialog dialog) {
        this.fragment=fragment;
        this.position=position;
        this.view=view;
        this.saved=saved;
        this.entry=entry;
        this.text=textString;
        this.dialog=dialog; 
    }
    @Override
    public final void run() {
        RecentSubtitlesActivity.RecentSubtitlesFragment fragment=this.fragment;
        int position=this.position;
        TextView view=this.view;
        boolean saved=this.saved;
        RecentSubtitleModels.RecentSubtitle entry=this.entry;
        String text=this.text;
        Dialog dialog=this.dialog;
        if (!fragment.isAdded())
            return; 
        if (fragment.listContainer==null)
            return;
        // Any change of refreshCount away from position marks this result as stale and drops it.
        if (fragment.refreshCount!=position)
            return;
        view.setEnabled(true);
        if (!saved) {
            Toast.makeText(fragment.requireContext(), R.string.remediation_save_failed, Toast.LENGTH_SHORT).show();
            return; 
        }
        long id=entry.id;
        ArrayDeque<RecentSubtitleModels.RecentSubtitle> arrayDeque=RecentSubtitleModels.entries;
        Class cls=RecentSubtitleModels.class;
        // The deque is guarded by the RecentSubtitleModels class lock; the nested synchronized on
        // the same class is reentrant.
        synchronized (cls) {
            // The edited text replaces the stored one only when it is non-empty and at most 2000 chars long.
            if (!text.isEmpty() && text.length()<=2000) {
                ArrayDeque<RecentSubtitleModels.RecentSubtitle> arrayDeque0;
                ArrayList<RecentSubtitleModels.RecentSubtitle> snapshot;
                synchronized (cls) {
                    snapshot=new ArrayList<RecentSubtitleModels.RecentSubtitle>(arrayDeque0=RecentSubtitleModels.entries); 
                }
                // Cleared and refilled from the snapshot in the same order, so entry positions are
                // kept, and every entry whose id matches is replaced.
                arrayDeque0.clear();
                for (Object obj : snapshot) {
                    RecentSubtitleModels.RecentSubtitle subtitle=(RecentSubtitleModels.RecentSubtitle) obj;
                    ArrayDeque<RecentSubtitleModels.RecentSubtitle> arrayDeque1=RecentSubtitleModels.entries;
                    if (subtitle.id==id) {
                        // Keeps the id, sourceText, timestamp and both languages, and puts the
                        // edited text in the remaining slot.
                        subtitle=new RecentSubtitleModels.RecentSubtitle(id, subtitle.sourceText, text, subtitle.timestamp, subtitle.sourceLanguage, subtitle.targetLanguage); 
                    }
                    arrayDeque1.addLast(subtitle); 
                }
            } 
        }
        // Runs even when the text was rejected: for example, a 2001-character edit leaves the
        // stored entry unchanged yet still closes the dialog.
        dialog.dismiss();
        fragment.populateList(); 
    }

}
