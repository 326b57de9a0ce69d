package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowId;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

// Stands in for androidx transition's Transition base (its callers are orphans): the members called,
// with the simplest bodies a concrete transition needs; this stand-in creates no animators of its own.
public abstract class Transition implements Cloneable {
    public static final PathMotion DEFAULT_PATH_MOTION = new PathMotion() {
    };
    private static final ArrayMap<Animator, AnimationInfo> RUNNING_ANIMATORS = new ArrayMap<>();

    public TransitionSet parent;
    public long duration = -1;
    public long startDelay = -1;
    public TimeInterpolator interpolator;
    public TransitionPropagation propagation;
    public PathMotion pathMotion = DEFAULT_PATH_MOTION;
    public EpicenterCallback epicenterCallback;
    public ArrayList<Integer> targetIds = new ArrayList<>();
    public ArrayList<View> targets = new ArrayList<>();
    public ArrayList<TransitionListener> listeners;
    public boolean paused;
    public boolean ended;

    public static ArrayMap<Animator, AnimationInfo> getRunningAnimators() {
        return RUNNING_ANIMATORS;
    }

    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion == null ? DEFAULT_PATH_MOTION : pathMotion;
    }

    public void setEpicenterCallback(EpicenterCallback callback) {
        this.epicenterCallback = callback;
    }

    public Transition addTarget(View view) {
        targets.add(view);
        return this;
    }

    public Transition removeTarget(View view) {
        targets.remove(view);
        return this;
    }

    public boolean isValidTarget(View view) {
        if (targetIds.isEmpty() && targets.isEmpty()) {
            return true;
        }
        return targets.contains(view) || targetIds.contains(view.getId());
    }

    public Transition addListener(TransitionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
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

    /** With no animators to run, the transition starts and ends at once. */
    public void runAnimators() {
        start();
        end();
    }

    public void start() {
        ended = false;
        if (listeners != null) {
            for (Object listener : (ArrayList) listeners.clone()) {
                ((TransitionListener) listener).onTransitionStart(this);
            }
        }
    }

    public void end() {
        if (listeners != null) {
            for (Object listener : (ArrayList) listeners.clone()) {
                ((TransitionListener) listener).onTransitionEnd(this);
            }
        }
        ended = true;
    }

    public void pause(View view) {
        paused = true;
    }

    public void resume(View view) {
        paused = false;
    }

    @Override
    public Transition clone() {
        try {
            return (Transition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String toString(String indent) {
        return indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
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

    /** A running animator's view and the window it shows in. */
    public static class AnimationInfo {
        public View view;
        public WindowId windowId;
    }
}
