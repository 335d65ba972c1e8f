/*
 * Starts transitions on view-group roots. beginTransition marks the root in runningGroups, pauses
 * transitions already running there, captures start values on a copy of the transition, runs the
 * current scene's exit action and installs a SceneRootListener. On the next pre-draw the listener
 * captures end values, registers the transition in a per-thread map, resumes the paused ones and
 * plays it. If the root detaches first, the listener undoes this instead. runningGroups is static
 * state shared by both steps.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class TransitionManager {
    private static Transition defaultManager = new DefaultTransition();
    /**
     * Per-thread, weakly held map from each root to its running transitions, so the map can be
     * reclaimed when nothing else holds it.
     */
    private static ThreadLocal<WeakReference<SimpleMap<ViewGroup, ArrayList<Transition>>>> cache = new ThreadLocal<>();
    /**
     * Roots that have a pending begin waiting for their pre-draw or detach.
     */
    static ArrayList<ViewGroup> runningGroups = new ArrayList<>();

    public TransitionManager() {
        new SimpleMap<>();
        new SimpleMap<>();
    }

    /**
     * Returns the cached map for this thread, or creates and caches a new one on the first call or
     * after the old one was collected.
     */
    static SimpleMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        Reference reference = cache.get();
        if (reference != null) {
            SimpleMap map = (SimpleMap) reference.get();
            if (map != null) {
                return map;
            }
        }
        SimpleMap map = new SimpleMap<>();
        WeakReference weakReference = new WeakReference<>(map);
        cache.set(weakReference);
        return map;
    }

    public static void beginTransition(ViewGroup viewGroup, Transition transition) {
        // Allows only one pending begin per root, so a second call before the next pre-draw is
        // ignored; roots not yet laid out are skipped.
        if (!runningGroups.contains(viewGroup) && ViewState.isLaidOut(viewGroup)) {
            runningGroups.add(viewGroup);
            // When transition is null, the default transition is used; the copy is what gets
            // captured, listened to and played.
            Transition copy = (transition == null ? defaultManager : transition).copy();
            ArrayList<Transition> running = (ArrayList) getRunningTransitions().get(viewGroup);
            // Transitions already running on this root are paused here; onPreDraw resumes them
            // after the new end values are captured.
            if (running != null && running.size() > 0) {
                for (Transition runningTransition : running) {
                    runningTransition.pause(viewGroup);
                }
            }
            if (copy != null) {
                // The true pass records values now; onPreDraw makes the false pass at the next
                // frame.
                copy.captureValues(viewGroup, true);
            }
            // Run the exit action of the scene currently shown in this root
            SceneSupport.Scene scene = (SceneSupport.Scene) viewGroup.getTag(sg.gov.jallelin.healthhub.R.id.transition_current_scene);
            // The exit action runs only if the scene's own root still tags this scene as current,
            // so a stale tag does not fire it.
            if (scene != null
                    && (SceneSupport.Scene) scene.sceneRoot.getTag(sg.gov.jallelin.healthhub.R.id.transition_current_scene)
                    == scene) {
                Runnable exitAction = scene.exitAction;
                if (exitAction != null) {
                    exitAction.run();
                }
            }
            viewGroup.setTag(sg.gov.jallelin.healthhub.R.id.transition_current_scene, null);
            // One object listens for both pre-draw and detach; whichever fires first removes both
            // registrations.
            if (copy != null && viewGroup != null) {
                SceneRootListener listener = new SceneRootListener(copy, viewGroup);
                viewGroup.addOnAttachStateChangeListener(listener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    static final class SceneRootListener
    implements ViewTreeObserver.OnPreDrawListener,
    View.OnAttachStateChangeListener {
        private Transition transition;
        ViewGroup sceneRoot;

        SceneRootListener(Transition transition, ViewGroup viewGroup) {
            this.transition = transition;
            this.sceneRoot = viewGroup;
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // On detach before drawing, the root leaves runningGroups, the paused transitions
            // resume and the pending transition is reset without playing.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            runningGroups.remove(this.sceneRoot);
            ArrayList<Transition> running = (ArrayList) getRunningTransitions().get(this.sceneRoot);
            if (running != null && running.size() > 0) {
                for (Transition runningTransition : running) {
                    runningTransition.resume(this.sceneRoot);
                }
            }
            this.transition.reset(true);
        }

        @Override
        public final boolean onPreDraw() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root was already removed, there is nothing to play, and returning true lets
            // the frame draw.
            if (!runningGroups.remove(this.sceneRoot)) {
                return true;
            }
            SimpleMap runningTransitions = getRunningTransitions();
            AbstractCollection current = (ArrayList) runningTransitions.get(this.sceneRoot);
            ArrayList previous = null;
            // The first transition on a root creates its list. Otherwise the running ones are
            // copied before adding, so only they are resumed below.
            if (current == null) {
                current = new ArrayList<>();
                runningTransitions.put(this.sceneRoot, current);
            } else if (current.size() > 0) {
                previous = new ArrayList<>(current);
            }
            current.add(this.transition);
            // The end listener keeps a strong reference to this thread's map while the transition
            // runs. On end it removes the finished transition from the root's list and then
            // removes itself.
            this.transition.addListener(new TransitionEvents.EndListener(){

                @Override
                public final void onTransitionEnd(Transition finished) {
                    ((ArrayList) runningTransitions.get(SceneRootListener.this.sceneRoot)).remove(finished);
                    finished.removeListener(this);
                }
            });
            this.transition.captureValues(this.sceneRoot, false);
            if (previous != null) {
                for (Transition previousTransition : (ArrayList<Transition>) previous) {
                    previousTransition.resume(this.sceneRoot);
                }
            }
            // Plays only after end values are captured and earlier transitions have resumed.
            this.transition.play(this.sceneRoot);
            return true;
        }

    }

}
