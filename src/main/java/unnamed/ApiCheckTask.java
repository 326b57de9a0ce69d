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
    if ((RegisteredListener) apiContext.listeners.get(this.apiKey) != null) {
        throw null;
    }
    return null;
  }

  @Override
  public final void execute(ApiManager.ClientConnection<?> apiContext)
      throws RemoteException {
    if ((RegisteredListener) apiContext.listeners.remove(this.apiKey) != null) {
      ApiDefinition.Client client = apiContext.client;
      CompletionSource<Boolean> source = completionSource;
      throw null;
    }
    CompletionSource<Boolean> source = completionSource;
    Boolean result = false;
    source.task.trySetResult(result);
  }

  @Override
  public final void trackConnection(ConnectionTracker tracker, boolean flag) {}
}
