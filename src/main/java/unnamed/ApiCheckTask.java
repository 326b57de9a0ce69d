/*
 * Task call keyed by a listener key. execute removes that key's listener from the client
 * connection and, when none was registered, completes the task with false; no connection tracking
 * is done.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ApiCheckTask
    extends TaskApiCall<Boolean> {

  public final ListenerKey<?> apiKey;

  public ApiCheckTask(ListenerKey<?> keyValue, CompletionSource<Boolean> completionSourceValue) {
    super(4, completionSourceValue);
    this.apiKey = keyValue;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiManager.ClientConnection<?> apiContext) {
    if (apiContext.listeners.get(this.apiKey) != null) {
        throw null;
    }
    // No extra features are required when no listener is registered under apiKey.
    return null;
  }

  @Override
  public final void execute(ApiManager.ClientConnection<?> apiContext)
      throws RemoteException {
    if (apiContext.listeners.remove(this.apiKey) != null) {
      throw null;
    }
    completionSource.task.trySetResult(false);
  }

  @Override
  public final void trackConnection(ConnectionTracker tracker, boolean flag) {}
}
