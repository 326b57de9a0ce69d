package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

/**
 * A fragment that forwards the lifecycle events of its activity to the activity's lifecycle registry.
 */
public class LifecycleReportFragment extends Fragment {

  /**
   * The tag lets addToActivity find an existing instance, so at most one fragment is added per
   * activity.
   */
  private static final String REPORT_FRAGMENT_TAG =
          "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

  public static void addToActivity(Activity activity) {
    FragmentManager manager = activity.getFragmentManager();
    // executePendingTransactions attaches the fragment immediately instead of on a later frame, so
    // lifecycle callbacks start right away.
    if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
      manager.beginTransaction().add(new LifecycleReportFragment(), REPORT_FRAGMENT_TAG).commit();
      manager.executePendingTransactions();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // ON_CREATE is sent from onActivityCreated, after the activity's own onCreate has run.
    dispatchEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    dispatchEvent(Lifecycle.Event.ON_DESTROY);
  }

  @Override
  public void onPause() {
    super.onPause();
    dispatchEvent(Lifecycle.Event.ON_PAUSE);
  }

  @Override
  public void onResume() {
    super.onResume();
    dispatchEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    dispatchEvent(Lifecycle.Event.ON_START);
  }

  @Override
  public void onStop() {
    super.onStop();
    dispatchEvent(Lifecycle.Event.ON_STOP);
  }

  /**
   * A LifecycleRegistryOwner takes precedence. Other owners receive the event only when their
   * lifecycle is a LifecycleRegistry. A detached fragment has a null activity, which
   * matches neither type, so the event is dropped.
   */
  public final void dispatchEvent(Lifecycle.Event event) {
    Activity activity = getActivity();
    if (activity instanceof LifecycleRegistryOwner) {
      ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
      return;
    }
    if (activity instanceof LifecycleOwner) {
      Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
      if (lifecycle instanceof LifecycleRegistry) {
        ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
      }
    }
  }
}
