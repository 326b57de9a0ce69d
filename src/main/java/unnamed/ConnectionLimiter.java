package unnamed;

import android.content.Context;

/**
 * Holds an observable connection limit that starts at 4.
 */
public final class ConnectionLimiter extends BaseViewModel {

    public final Context context;

    public final ObservableValue<Integer> limit = new ObservableValue<>(4);

    public ConnectionLimiter(Context context) {
        this.context = context;
    }
}
