/*
 * Schedules view transitions on a scene root. beginTransition marks the root pending, clones the
 * given or default transition, pauses transitions already running on that root, captures start
 * values and registers a TransitionStarter. On the next pre-draw, the starter captures end values
 * and pairs start with end values per view. It then cancels older animators in the same window
 * that the new values supersede, and creates and runs the new animators. pendingScenes blocks a
 * second begin on a root until it draws. A per-thread, weakly held map tracks running transitions
 * per root, and each transition removes itself when it ends. Detaching the root before it draws
 * undoes the setup.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import com.pelvalix.translate.google.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TransitionHelper {

    /**
     * Used when beginTransition receives null. It is cloned each time, so the shared instance is
     * never the one started.
     */
    public static final StandardTransition defaultTransition = new StandardTransition();

    /**
     * Held through a WeakReference. Once the map is collected, getRunningTransitions starts an
     * empty one, and transitions tracked before are no longer seen.
     */
    public static final ThreadLocal<WeakReference<ExtensionMap<ViewGroup, ArrayList<EventDispatcher2>>>> runningTransitions = new ThreadLocal<>();

    /**
     * A root stays here from beginTransition until its starter's pre-draw or detach callback
     * removes it.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    /**
     * Both fields must be set before the starter is registered. Whichever callback fires first,
     * pre-draw or detach, unregisters both listeners.
     */
    public static final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        public EventDispatcher2 transition;
        public ViewGroup sceneRoot;

        @Override
        public final boolean onPreDraw() {
            final EventDispatcher2 transition = this.transition;
            final ViewGroup sceneRoot = this.sceneRoot;
            ViewTreeObserver vto = sceneRoot.getViewTreeObserver();
            // Removing itself first means the work below runs at most once per beginTransition.
            vto.removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, nothing starts; returning true lets the frame draw
            // normally.
            if (!TransitionHelper.pendingScenes.remove(sceneRoot)) {
                return true;
            }
            final ExtensionMap<ViewGroup, ArrayList<EventDispatcher2>> running = getRunningTransitions();
            ArrayList<EventDispatcher2> existingTransitions = running.get(sceneRoot);
            // The snapshot is taken before the new transition is added, so only the older
            // transitions are resumed later.
            ArrayList<EventDispatcher2> previousRunningTransitions = null;
            if (existingTransitions == null) {
                existingTransitions = new ArrayList<>();
                running.put(sceneRoot, existingTransitions);
            } else if (existingTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(existingTransitions);
            }
            existingTransitions.add(transition);
            // When the transition ends, it is removed from the root's list and this listener is
            // unregistered, keeping the list limited to live transitions.
            transition.addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(EventDispatcher2 finished) {
                    ViewGroup sceneRoot2 = TransitionStarter.this.sceneRoot;
                    ArrayList<EventDispatcher2> currentTransitions = running.get(sceneRoot2);
                    currentTransitions.remove(finished);
                    finished.removeListener(this);
                }
            });
            // A second capture after the layout change, with false where beginTransition passed
            // true, fills the end values to compare against.
            transition.captureValues(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (EventDispatcher2 previous : previousRunningTransitions) {
                    // Resumes the transitions paused in beginTransition, only after the new end
                    // values are captured.
                    previous.resume(sceneRoot);
                }
            }
            // Both lists are rebuilt on each start. Index k in one list pairs with index k in the
            // other, and either side may be null.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();
            TransitionValueStore sv = transition.startValues;
            TransitionValueStore ev = transition.endValues;
            // Working copies let matching remove entries without touching the captured stores.
            IndexedMap<View, TransitionValues> unmatchedStart = new ExtensionMap<>(sv.viewValues);
            IndexedMap<View, TransitionValues> unmatchedEnd = new ExtensionMap<>(ev.viewValues);
            // matchOrder sets the order in which matching strategies run. A view paired by an
            // earlier strategy has been removed, so later strategies skip it.
            for (int i = 0; i < transition.matchOrder.length; ++i) {
                int matchType = transition.matchOrder[i];
                switch (matchType) {
                    // Pairs entries whose start and end belong to the same View instance. The loop
                    // runs backwards because removeAt shifts later indexes.
                    case 1: {
                        for (int j = unmatchedStart.count - 1; j >= 0; --j) {
                            View view = unmatchedStart.keyAt(j);
                            if (view != null && transition.isValidTarget(view)) {
                                TransitionValues endValues = unmatchedEnd.remove(view);
                                if (endValues != null && transition.isValidTarget(endValues.view)) {
                                    TransitionValues startValues = unmatchedStart.removeAt(j);
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                }
                            }
                        }
                        break;
                    }
                    // Pairs views registered under the same name, even when the start and end
                    // views are different objects.
                    case 2: {
                        IndexedMap<String, View> startNameValues = sv.nameValues;
                        IndexedMap<String, View> endNameValues = ev.nameValues;
                        int count = startNameValues.count;
                        for (int j = 0; j < count; ++j) {
                            View startView = startNameValues.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = endNameValues.get(startNameValues.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStart.get(startView);
                                    TransitionValues endValues = unmatchedEnd.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Same pairing as by name, keyed by the int ids in a SparseArray.
                    case 3: {
                        SparseArray<View> startItemIds = sv.idValues;
                        SparseArray<View> endItemIds = ev.idValues;
                        int count = startItemIds.size();
                        for (int j = 0; j < count; ++j) {
                            View startView = startItemIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = endItemIds.get(startItemIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStart.get(startView);
                                    TransitionValues endValues = unmatchedEnd.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Same pairing again, keyed by long item ids.
                    case 4: {
                        LongKeyArray<View> startItemIds = sv.itemIdValues;
                        LongKeyArray<View> endItemIds = ev.itemIdValues;
                        int count = startItemIds.size();
                        for (int j = 0; j < count; ++j) {
                            View startView = startItemIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = endItemIds.get(startItemIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStart.get(startView);
                                    TransitionValues endValues = unmatchedEnd.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Leftover start values get a null end (the view disappears); leftover end values
            // below get a null start (the view appears). Both lists therefore keep equal length.
            for (int i = 0; i < unmatchedStart.count; ++i) {
                TransitionValues endValues = unmatchedStart.valueAt(i);
                if (transition.isValidTarget(endValues.view)) {
                    transition.startValuesList.add(endValues);
                    transition.endValuesList.add(null);
                }
            }
            for (int i = 0; i < unmatchedEnd.count; ++i) {
                TransitionValues endValues = unmatchedEnd.valueAt(i);
                if (transition.isValidTarget(endValues.view)) {
                    transition.endValuesList.add(endValues);
                    transition.startValuesList.add(null);
                }
            }
            // The loop walks the animators backwards because removing an entry can shift the ones
            // after it.
            IndexedMap<Animator, EventDispatcher2.AnimationInfo> runningAnimators = EventDispatcher2.getRunningAnimators();
            int numOldAnims = runningAnimators.count;
            WindowId windowId = sceneRoot.getWindowId();
            for (int i = numOldAnims - 1; i >= 0; i--) {
                Animator anim = runningAnimators.keyAt(i);
                if (anim != null) {
                    EventDispatcher2.AnimationInfo oldInfo = runningAnimators.get(anim);
                    if (oldInfo != null) {
                        EventDispatcher2 oldTransition = oldInfo.transition;
                        View oldView = oldInfo.view;
                        // Only animators on a view in the same window as this scene root are
                        // considered.
                        if (oldView != null && windowId.equals(oldInfo.windowId)) {
                            TransitionValues oldValues = oldInfo.values;
                            TransitionValues startValues = transition.getTransitionValues(oldView, true);
                            TransitionValues endValues = transition.getMatchedTransitionValues(oldView, true);
                            // When neither lookup finds values for the old view, its raw captured
                            // end values are used instead.
                            if (startValues == null && endValues == null) {
                                endValues = transition.endValues.viewValues.get(oldView);
                            }
                            // An old animator is superseded only when the new transition has
                            // values for its view and the old transition reports a change from its
                            // recorded values to the new end values.
                            boolean cancel = (startValues != null || endValues != null)
                                    && oldTransition.isTransitionRequired(oldValues, endValues);
                            if (cancel) {
                                oldTransition.getRootTransition().getClass();
                                // Started or running animators are cancelled; ones not yet started
                                // are just dropped from the map.
                                if (anim.isRunning() || anim.isStarted()) {
                                    anim.cancel();
                                } else {
                                    runningAnimators.remove(anim);
                                }
                            }
                        }
                    }
                }
            }
            // Animators are built from the paired lists and then started, after old conflicting
            // animators were handled above.
            transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            transition.runAnimators();
            return true;
        }

        @Override
        public final void onViewAttachedToWindow(View v) {
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            // Runs when the root leaves its window before drawing. It unregisters, drops the
            // pending mark, resumes transitions paused by beginTransition and discards the clone's
            // captured values.
            View sceneRoot = this.sceneRoot;
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            TransitionHelper.pendingScenes.remove(sceneRoot);
            ArrayList<EventDispatcher2> runningTransitions = TransitionHelper.getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (EventDispatcher2 transition : runningTransitions) {
                    transition.resume(sceneRoot);
                }
            }
            this.transition.clearValues(true);
        }
    }

    /**
     * Creates the per-thread map lazily, and again whenever the weak reference has been cleared.
     */
    public static ExtensionMap<ViewGroup, ArrayList<EventDispatcher2>> getRunningTransitions() {
        WeakReference<ExtensionMap<ViewGroup, ArrayList<EventDispatcher2>>> runningTransitions =
                TransitionHelper.runningTransitions.get();
        ExtensionMap<ViewGroup, ArrayList<EventDispatcher2>> transitions
                = runningTransitions != null ? runningTransitions.get() : null;
        if (transitions == null) {
            transitions = new ExtensionMap<>();
            TransitionHelper.runningTransitions.set(
                    new WeakReference<>(transitions));
        }
        return transitions;
    }

    /**
     * Does nothing if the root is already pending or has not been laid out, so a second call
     * before the next draw is ignored.
     */
    public static void beginTransition(ViewGroup sceneRoot, EventDispatcher2 transition) {
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            EventDispatcher2 transitionClone = transition.clone();
            ArrayList<EventDispatcher2> runningTransitions = getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (EventDispatcher2 runningTransition : runningTransitions) {
                    runningTransition.pause(sceneRoot);
                }
            }
            // Start values are captured now, before the caller changes the layout; end values
            // follow at pre-draw.
            transitionClone.captureValues(sceneRoot, true);
            TransitionScene sceneFrame = (TransitionScene) sceneRoot.getTag(R.id.transition_current_scene);
            // A root already tagged with a current scene reaches throw null, a
            // NullPointerException; otherwise the tag is cleared.
            if (sceneFrame != null) {
                throw null;
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionStarter starter = new TransitionStarter();
            starter.transition = transitionClone;
            starter.sceneRoot = sceneRoot;
            // Registered for attach state as well as pre-draw, so a detach before drawing can undo
            // the pending start.
            sceneRoot.addOnAttachStateChangeListener(starter);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }
}
