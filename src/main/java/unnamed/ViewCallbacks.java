/*
 * Callback interface for a view's attach, resize, pause, resume and detach events.
 */
package unnamed;

public interface ViewCallbacks {

  void onAttach();

  interface Marker {}

  void onResize(int width, int height);

  void onPause();

  void onResume();

  void onDetach();
}
