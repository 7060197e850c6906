/*
 * Starts a view transition on a scene root at its next draw, with one pending start per root.
 * beginDelayedTransition adds the root to pendingSceneRoots and clones the given transition, or
 * the default AutoTransition. It prepares the root with sceneChangeSetup, then gives the clone and
 * the root to a SceneTransitionListener registered for both attach-state and pre-draw events.
 * Transitions already running on a root are looked up in a per-thread map held only by weak
 * reference.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.syvitro.kfandroid.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManagerCompat {
    public static final AutoTransition defaultTransition = new AutoTransition();

    public static ArrayMap getRunningTransitions() {
        // The map sits behind a WeakReference in a ThreadLocal, so it can be collected; a new
        // empty map then takes its place, and earlier entries are gone.
        WeakReference weakReference = (WeakReference) sceneRootMapHolder.get();
        if (weakReference != null) {
            ArrayMap arrayMap = (ArrayMap) weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap newMap = new ArrayMap(0);
        sceneRootMapHolder.set(new WeakReference(newMap));
        return newMap;
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList arrayList = pendingSceneRoots;
        // A root that is already pending, or not yet laid out, is skipped, so repeated calls start
        // only one transition while the root stays in the list.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Works on a clone, so the shared defaultTransition and the caller's instance are not
            // set up for this particular root.
            Transition clone = transition.clone();
            sceneChangeSetup(viewGroup, clone);
            // The tag is cleared only after sceneChangeSetup, which reads it.
            viewGroup.setTag(R.id.transition_current_scene, null);
            SceneTransitionListener listener = new SceneTransitionListener();
            listener.transition = clone;
            listener.sceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener(listener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    // Prepares the scene root: handles transitions already running on it, then lets the new one capture values.
    public static void sceneChangeSetup(ViewGroup viewGroup, Transition transition) {
        // Returns null when no transitions are recorded for this root, and that case is skipped.
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).B(viewGroup);
            }
        }
        if (transition != null) {
            transition.h(viewGroup, true);
        }
        if (viewGroup.getTag(R.id.transition_current_scene) == null) {
            return;
        }
        io.sentry.j.h();
    }
    public static final ThreadLocal sceneRootMapHolder = new ThreadLocal();
    public static final ArrayList pendingSceneRoots = new ArrayList();
}
