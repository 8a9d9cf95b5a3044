/*
 * Runs one of several small deferred tasks, chosen by the kind code given at construction, with
 * the target cast to the type that task expects. Kind 1 rebuilds a GlossaryCache from its DAO.
 * Kind 2 signals a download listener's start, kind 3 starts an update check from a
 * ProfileFragment, and kind 6 shows a session-expired toast. Kind 7 reschedules or greys a
 * floating ball, and any other kind commits a SharedPreferences.Editor. A target of the wrong type
 * for its kind throws ClassCastException when run.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.BaseUtils;
import com.mg.translation.erasure.InpaintModelManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.lifecycle.MutableLiveData;

public final class DismissRunnable implements Runnable {
    // Selects which task run() performs.
    public final byte kind;
    /**
     * Cast in run() to GlossaryCache, a download listener, ProfileFragment, Context,
     * FloatBallManager or SharedPreferences.Editor, according to kind.
     */
    public final Object target;

    public DismissRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                GlossaryCache glossaryCache = (GlossaryCache) target;
                try {
                    // All rows are read before any live map is touched, so a DAO exception leaves
                    // the previous cache contents in place.
                    List<GlossaryEntry> all = glossaryCache.glossaryDao.getAll();
                    // The first map goes from built key to translated text, the second from entry
                    // id to built key.
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                    ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
                    if (all != null) {
                        for (GlossaryEntry glossaryEntry : all) {
                            // Entries with the same text and language pair build the same key, so
                            // with put the later entry's translation wins.
                            String buildKey = GlossaryCache.buildKey(glossaryEntry.sourceText, glossaryEntry.sourceLanguage, glossaryEntry.targetLanguage);
                            concurrentHashMap.put(buildKey, glossaryEntry.translatedText);
                            concurrentHashMap2.put(glossaryEntry.id, buildKey);
                        }
                    }
                    // Contents are replaced in place, so any code already holding these map
                    // objects sees the new data.
                    glossaryCache.translations.clear();
                    glossaryCache.translations.putAll(concurrentHashMap);
                    glossaryCache.pendingTranslations.clear();
                    glossaryCache.pendingTranslations.putAll(concurrentHashMap2);
                    // Maps each normalized key to the exact key of the first entry with that form;
                    // putIfAbsent keeps the first, so of two entries whose texts normalize alike,
                    // the one earlier in the DAO list is used.
                    HashMap hashMap = new HashMap();
                    if (all != null) {
                        for (GlossaryEntry glossaryEntry2 : all) {
                            hashMap.putIfAbsent(GlossaryCache.buildNormalizedKey(glossaryEntry2.sourceText, glossaryEntry2.sourceLanguage, glossaryEntry2.targetLanguage), GlossaryCache.buildKey(glossaryEntry2.sourceText, glossaryEntry2.sourceLanguage, glossaryEntry2.targetLanguage));
                        }
                    }
                    // A new map is assigned rather than the old one being filled, so a reader
                    // holding the old index keeps a complete one.
                    glossaryCache.normalizedIndex = hashMap;
                    // Readiness is set and the latch released after a failure too, so threads
                    // waiting on loadLatch are never left blocked by a load error.
                    glossaryCache.ready = true;
                    glossaryCache.loadLatch.countDown();
                    glossaryCache.translations.size();
                    return;
                } catch (Exception e) {
                    // After a failure the maps keep their old contents, yet the cache still
                    // reports ready.
                    glossaryCache.ready = true;
                    glossaryCache.loadLatch.countDown();
                    return;
                }
            case 2:
                ((InpaintModelManager.DownloadListener) target).onStart();
                return;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // The event is logged before the attachment check, so it is recorded even when the
                // fragment can no longer show anything.
                EventLogger3.logSimpleEvent(profileFragment.requireContext(), "my_check_update");
                // requireContext throws on a detached fragment, so the toast and check go ahead
                // only while it is attached and has a context.
                if (profileFragment.isAdded() && profileFragment.getContext() != null && profileFragment.isAdded() && profileFragment.getContext() != null) {
                    Toast.makeText(profileFragment.requireContext(), profileFragment.getString(R.string.update_version_checking_str), 0).show();
                    final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(profileFragment);
                    // The check gets the application context, and its subscription is added to the
                    // fragment's disposables, which hold it from then on.
                    profileFragment.disposables.add(UpdateChecker.check(profileFragment.requireContext().getApplicationContext(), updateCheckCallback));
                    return;
                }
                return;
            case 6:
                Context context = (Context) target;
                Toast.makeText(context, context.getString(R.string.login_session_expired), Toast.LENGTH_LONG).show();
                return;
            case 7:
                FloatBallManager floatBallManager = (FloatBallManager) target;
                Context context2 = floatBallManager.context;
                Handler handler = floatBallManager.handler;
                // While the ball is active, hideCheckRunnable is retried after 1000 ms and nothing
                // else happens.
                if (FloatBallManager.isActive()) {
                    handler.postDelayed(floatBallManager.hideCheckRunnable, 1000L);
                    return;
                }
                // When isFloatTiebian is false, the only action is to schedule idleRunnable after
                // 5000 ms, and only if isFloatHidden is true.
                if (!BaseUtils.isFloatTiebian(context2)) {
                    if (BaseUtils.isFloatHidden(context2)) {
                        handler.postDelayed(floatBallManager.idleRunnable, 5000L);
                        return;
                    }
                    return;
                }
                UnifiedFloatBallView unifiedFloatBallView = floatBallManager.ballView;
                // The ball is greyed only when a view exists and no load is in progress; dragging
                // is set and hidden cleared before the idle timer may be scheduled.
                if (unifiedFloatBallView != null && !floatBallManager.loading) {
                    floatBallManager.dragging = true;
                    unifiedFloatBallView.updateGreyState(true, true);
                    floatBallManager.hidden = false;
                    if (BaseUtils.isFloatHidden(context2)) {
                        handler.postDelayed(floatBallManager.idleRunnable, 5000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SharedPreferences.Editor) target).commit();
                return;
        }
    }
}
