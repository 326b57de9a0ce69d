/*
 * Groups child transitions so they run as one. Settings applied to the set are pushed to the
 * current children and, through the flags bits, to children added later. runAnimators either
 * starts every child together or chains them one after another. A shared ChildListener counts
 * child ends, so the set starts on the first child start and ends after the last child ends.
 * Capture, target, pause and resume calls are forwarded to the children.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowId;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class TransitionSet extends Transition {
   /**
    * Child order matters: it drives sequential chaining, which child gets the start delay when
    * unordered, and the order toString prints.
    */
   public ArrayList<Transition> transitions = new ArrayList();
   public boolean ordered = true;
   /**
    * Number of children still running in the current run; set in runAnimators and counted down by
    * ChildListener.
    */
   public int childCount;
   /**
    * Keeps ChildListener from calling start more than once per run.
    */
   public boolean started = false;
   // Bits of the settings applied to this set that are passed on to children added later.
   public int flags = 0;

   /**
    * Sets this set as the child's parent and reapplies the duration when it is zero or more, plus
    * each setting whose flag bit is on: 1 interpolator, 2 propagation, 4 path motion, 8 epicenter
    * callback. With flags 5, a new child gets only the interpolator and the path motion.
    */
   public TransitionSet addTransition(Transition transition) {
      this.transitions.add(transition);
      transition.parent = this;

      if (this.duration >= 0L) {
         transition.setDuration(this.duration);
      }

      if ((this.flags & 1) != 0) {
         transition.setInterpolator(this.interpolator);
      }

      if ((this.flags & 2) != 0) {
         transition.setPropagation(this.propagation);
      }

      if ((this.flags & 4) != 0) {
         transition.setPathMotion(this.pathMotion);
      }

      if ((this.flags & 8) != 0) {
         transition.setEpicenterCallback(this.epicenterCallback);
      }

      return this;
   }

   /**
    * Returns null rather than throwing for an index outside 0..size-1.
    */
   public Transition getTransitionAt(int index) {
      return index >= 0 && index < this.transitions.size() ? (Transition) this.transitions.get(index) : null;
   }

   /**
    * 0 sets ordered to true and 1 sets it to false; any other value throws AndroidRuntimeException
    * naming the value.
    */
   public TransitionSet setOrdering(int ordering) {
      switch(ordering) {
      case 0:
         this.ordered = true;
         break;
      case 1:
         this.ordered = false;
         break;
      default:
         throw new AndroidRuntimeException(StringUtils.concatInt("Invalid parameter for TransitionSet ordering: ", ordering));
      }

      return this;
   }

   @Override
   public Transition clone() {
      TransitionSet set = (TransitionSet)super.clone();
      // A fresh list keeps the copy from sharing children; each child is cloned and added through
      // addTransition, which reparents it and reapplies this set's duration and flagged settings.
      set.transitions = new ArrayList();
      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         set.addTransition(((Transition)this.transitions.get(i)).clone());
      }

      return set;
   }

   @Override
   public Transition removeTarget(View view) {
      for(int i = 0; i < this.transitions.size(); ++i) {
         ((Transition)this.transitions.get(i)).removeTarget(view);
      }

      this.targets.remove(view);
      return this;
   }

   @Override
   public void runAnimators() {
      // With no children, start and end fire back to back so that listeners still see a complete
      // run.
      if (this.transitions.isEmpty()) {
         this.start();
         this.end();
      } else {
         // One ChildListener is shared by all children; it starts the set on the first child start
         // and ends it when childCount reaches zero.
         ChildListener listener = new ChildListener(this);

         for (Transition transition : this.transitions) {
            transition.addListener(listener);
         }

         // Set before any child runs, so each child's end decrements a full count.
         this.childCount = this.transitions.size();
         // When ordered is true, every child is run in the loop below, together.
         if (this.ordered) {
            for (Transition transition : this.transitions) {
               transition.runAnimators();
            }
         } else {
            // Otherwise each child from the second on gets a StartNextListener on the child before
            // it, and only the first child is run here.
            for(int i = 1; i < this.transitions.size(); ++i) {
               Transition previous = (Transition)this.transitions.get(i - 1);
               Transition next = (Transition)this.transitions.get(i);
               previous.addListener(new StartNextListener(this, next));
            }

            Transition first = (Transition)this.transitions.get(0);
            if (first != null) {
               first.runAnimators();
            }
         }

      }
   }

   @Override
   public Transition setStartDelay(long startDelay) {
      // Stored only on the set; createAnimators later folds it into the children's delays.
      this.startDelay = startDelay;
      return this;
   }

   @Override
   public void capturePropagationValues(TransitionValues values) {
      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         ((Transition)this.transitions.get(i)).capturePropagationValues(values);
      }

   }

   @Override
   public void captureStartValues(TransitionValues values) {
      // Children see the view only when the set itself targets it; each child that also targets it
      // captures values and is recorded in targetedTransitions.
      if (this.isValidTarget(values.view)) {
         for (Transition transition : this.transitions) {
            if (transition.isValidTarget(values.view)) {
               transition.captureStartValues(values);
               values.targetedTransitions.add(transition);
            }
         }
      }
   }

   @Override
   public Transition removeListener(Transition.TransitionListener listener) {
      // The list is dropped to null once empty, matching addListener, which creates it on demand.
      if (this.listeners != null) {
         this.listeners.remove(listener);
         if (this.listeners.size() == 0) {
            this.listeners = null;
         }
      }

      return this;
   }

   @Override
   public void pause(View view) {
      // Only a set that has not ended pauses running animators and notifies listeners; the
      // children are paused below in every case.
      if (!this.ended) {
         ArrayMap runningAnimators = Transition.getRunningAnimators();
         int count = runningAnimators.size();
         WindowId windowId = view.getWindowId();

         // Scans the global running-animator map backwards and pauses those with a view whose
         // window id matches the given view's window.
         for(int i = count - 1; i >= 0; --i) {
            Transition.AnimationInfo info = (Transition.AnimationInfo)runningAnimators.valueAt(i);
            if (info.view != null && windowId.equals(info.windowId)) {
               ((Animator)runningAnimators.keyAt(i)).pause();
            }
         }

         if (this.listeners != null && this.listeners.size() > 0) {
            // Listeners are called on a copy so that a callback which adds or removes listeners
            // does not disturb this loop.
            ArrayList listenersCopy = (ArrayList)this.listeners.clone();
            int size = listenersCopy.size();

            for(int i = 0; i < size; ++i) {
               ((Transition.TransitionListener)listenersCopy.get(i)).onTransitionPause(this);
            }
         }

         this.paused = true;
      }

      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         ((Transition)this.transitions.get(i)).pause(view);
      }

   }

   @Override
   public Transition setInterpolator(TimeInterpolator interpolator) {
      // Bit 1 records the interpolator so children added later inherit it.
      this.flags |= 1;
      if (this.transitions != null) {
         for(int i = 0; i < this.transitions.size(); ++i) {
            ((Transition)this.transitions.get(i)).setInterpolator(interpolator);
         }
      }

      this.interpolator = interpolator;
      return this;
   }

   @Override
   public void resume(View view) {
      // Resume mirrors pause but acts only while this set is paused; the children are resumed
      // either way.
      if (this.paused) {
         if (!this.ended) {
            ArrayMap runningAnimators = Transition.getRunningAnimators();
            int count = runningAnimators.size();
            WindowId windowId = view.getWindowId();

            for(int i = count - 1; i >= 0; --i) {
               Transition.AnimationInfo info = (Transition.AnimationInfo)runningAnimators.valueAt(i);
               if (info.view != null && windowId.equals(info.windowId)) {
                  ((Animator)runningAnimators.keyAt(i)).resume();
               }
            }

            if (this.listeners != null && this.listeners.size() > 0) {
               ArrayList listenersCopy = (ArrayList)this.listeners.clone();
               int size = listenersCopy.size();

               for(int i = 0; i < size; ++i) {
                  ((Transition.TransitionListener)listenersCopy.get(i)).onTransitionResume(this);
               }
            }
         }

         this.paused = false;
      }

      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         ((Transition)this.transitions.get(i)).resume(view);
      }

   }

   @Override
   public Transition addTarget(View view) {
      for(int i = 0; i < this.transitions.size(); ++i) {
         ((Transition)this.transitions.get(i)).addTarget(view);
      }

      this.targets.add(view);
      return this;
   }

   @Override
   public Transition setDuration(long duration) {
      // A negative duration is stored but not pushed to children, and addTransition copies it only
      // when it is zero or more.
      this.duration = duration;
      if (this.duration >= 0L) {
         int count = this.transitions.size();

         for(int i = 0; i < count; ++i) {
            ((Transition)this.transitions.get(i)).setDuration(duration);
         }
      }

      return this;
   }

   @Override
   public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
      // The set's delay is added to every child's delay when ordered, but only to the first
      // child's otherwise. With a set delay of 100, a child delay of 50 becomes 150 and a child
      // delay of 0 becomes 100.
      long startDelay = this.startDelay;

      for(int i = 0; i < this.transitions.size(); ++i) {
         Transition child = (Transition)this.transitions.get(i);
         if (startDelay > 0L && (this.ordered || i == 0)) {
            long childStartDelay = child.startDelay;
            if (childStartDelay > 0L) {
               child.setStartDelay(childStartDelay + startDelay);
            } else {
               child.setStartDelay(startDelay);
            }
         }

         child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
      }

   }

   @Override
   public void captureEndValues(TransitionValues values) {
      if (this.isValidTarget(values.view)) {
         for (Transition transition : this.transitions) {
            if (transition.isValidTarget(values.view)) {
               transition.captureEndValues(values);
               values.targetedTransitions.add(transition);
            }
         }

      }
   }

   @Override
   public void setEpicenterCallback(Transition.EpicenterCallback callback) {
      this.epicenterCallback = callback;
      // Bit 8 passes this callback on to children added later.
      this.flags |= 8;
      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         ((Transition)this.transitions.get(i)).setEpicenterCallback(callback);
      }

   }

   @Override
   public void setPropagation(TransitionPropagation propagation) {
      this.propagation = propagation;
      // Bit 2 passes this propagation on to children added later.
      this.flags |= 2;
      int count = this.transitions.size();

      for(int i = 0; i < count; ++i) {
         ((Transition)this.transitions.get(i)).setPropagation(propagation);
      }

   }

   @Override
   public Transition addListener(Transition.TransitionListener listener) {
      if (this.listeners == null) {
         this.listeners = new ArrayList();
      }

      this.listeners.add(listener);
      return this;
   }

   @Override
   public void setPathMotion(PathMotion pathMotion) {
      // A null argument stores DEFAULT_PATH_MOTION on the set, while the loop below passes the
      // argument as given to each child.
      if (pathMotion == null) {
         this.pathMotion = Transition.DEFAULT_PATH_MOTION;
      } else {
         this.pathMotion = pathMotion;
      }

      this.flags |= 4;

      for (int i = 0; i < this.transitions.size(); ++i) {
         ((Transition) this.transitions.get(i)).setPathMotion(pathMotion);
      }

   }

   @Override
   public String toString(String indent) {
      String result = StringUtils.newBuilder(indent).append(this.getClass().getSimpleName()).append("@").append(Integer.toHexString(this.hashCode())).append(": ").toString();
      // A duration or delay of -1 is left out of the text.
      if (this.duration != -1L) {
            result = StringUtils.buildConcatStrings(result, "dur(").append(this.duration).append(") ").toString();
      }

      if (this.startDelay != -1L) {
         result = StringUtils.buildConcatStrings(result, "dly(").append(this.startDelay).append(") ").toString();
      }

      if (this.interpolator != null) {
         result = StringUtils.appendObjectSuffix(StringUtils.buildConcatStrings(result, "interp("), this.interpolator, ") ");
      }

      int i;
      // Target ids are listed before target views, all comma-separated inside one tgts(...) group.
      if (this.targetIds.size() > 0 || this.targets.size() > 0) {
         String targetsText = StringUtils.concatStrings(result, "tgts(");
         if (this.targetIds.size() > 0) {
            for(i = 0; i < this.targetIds.size(); ++i) {
               if (i > 0) {
                  targetsText = StringUtils.concatStrings(targetsText, ", ");
               }

               targetsText = StringUtils.newBuilder(targetsText).append(this.targetIds.get(i)).toString();
            }
         }

         if (this.targets.size() > 0) {
            for(i = 0; i < this.targets.size(); ++i) {
               if (i > 0) {
                  targetsText = StringUtils.concatStrings(targetsText, ", ");
               }

               targetsText = StringUtils.newBuilder(targetsText).append(this.targets.get(i)).toString();
            }
         }

         result = StringUtils.concatStrings(targetsText, ")");
      }

      // Each child is printed on its own line, indented two spaces more than this set.
      for(i = 0; i < this.transitions.size(); ++i) {
         result = StringUtils.buildConcatStrings(result, "\n").append(((Transition)this.transitions.get(i)).toString(indent + "  ")).toString();
      }

      return result;
   }

   /**
    * One instance is shared by all children of a run and drives the set's started flag and
    * childCount.
    */
   static class ChildListener extends TransitionListenerAdapter {
      public TransitionSet transitionSet;

      public ChildListener(TransitionSet transitionSet) {
         this.transitionSet = transitionSet;
      }

      @Override
      public void onTransitionStart(Transition transition) {
         if (!this.transitionSet.started) {
            this.transitionSet.start();
            this.transitionSet.started = true;
         }

      }

      @Override
      public void onTransitionEnd(Transition transition) {
         // With three children, the third end brings childCount from 1 to 0, which clears started
         // and ends the set.
         --this.transitionSet.childCount;
         if (this.transitionSet.childCount == 0) {
            this.transitionSet.started = false;
            this.transitionSet.end();
         }

         // Detaches itself so that a later run, which adds a new ChildListener, does not count
         // ends twice.
         transition.removeListener(this);
      }
   }
}
