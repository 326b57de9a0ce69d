// Stands in for Google Play services' internal API call run on a client connection, completing a task.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<T> {
    public CompletionSource<T> completionSource;

    public TaskApiCall(int type, CompletionSource<T> completionSource) {
    }

    public abstract Feature[] getRequiredFeatures(ApiManager.ClientConnection<?> connection);

    public abstract void execute(ApiManager.ClientConnection<?> connection) throws RemoteException;

    public abstract void trackConnection(ConnectionTracker tracker, boolean flag);
}
