/*
 * Declares the androidx Transition members with no behaviour: each method with a body does nothing
 * or returns null or false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowId;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

// Stands in for androidx transition's Transition base (its callers, TransitionSet and its listeners, are orphans):
// declarations only.
public abstract class Transition implements Cloneable {
    public static final PathMotion DEFAULT_PATH_MOTION = null;

    public TransitionSet parent;
    public long duration;
    public long startDelay;
    public TimeInterpolator interpolator;
    public TransitionPropagation propagation;
    public PathMotion pathMotion;
    public EpicenterCallback epicenterCallback;
    public ArrayList<Integer> targetIds;
    public ArrayList<View> targets;
    public ArrayList<TransitionListener> listeners;
    public boolean paused;
    public boolean ended;

    public static ArrayMap<Animator, AnimationInfo> getRunningAnimators() {
        return null;
    }

    public Transition setDuration(long duration) {
        // The androidx setters return the transition itself for chaining, but these return null,
        // so a chained call throws a NullPointerException.
        return null;
    }

    public Transition setStartDelay(long startDelay) {
        return null;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        return null;
    }

    public void setPropagation(TransitionPropagation propagation) {
    }

    public void setPathMotion(PathMotion pathMotion) {
    }

    public void setEpicenterCallback(EpicenterCallback callback) {
    }

    public Transition addTarget(View view) {
        return null;
    }

    public Transition removeTarget(View view) {
        return null;
    }

    public boolean isValidTarget(View view) {
        return false;
    }

    public Transition addListener(TransitionListener listener) {
        return null;
    }

    public Transition removeListener(TransitionListener listener) {
        return null;
    }

    public void captureStartValues(TransitionValues values) {
    }

    public void captureEndValues(TransitionValues values) {
    }

    public void capturePropagationValues(TransitionValues values) {
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
                                ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
    }

    public void runAnimators() {
    }

    public void start() {
    }

    public void end() {
    }

    public void pause(View view) {
    }

    public void resume(View view) {
    }

    @Override
    public Transition clone() {
        return null;
    }

    public String toString(String indent) {
        return null;
    }

    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);

        default void onTransitionResume(Transition transition) {
        }
    }

    public abstract static class EpicenterCallback {
    }

    public static class AnimationInfo {
        public View view;
        public WindowId windowId;
    }
}
