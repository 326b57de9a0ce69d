/*
 * Holds a context and an observable limit, initially 4, that data-binding layouts can observe and
 * update.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class ConnectionLimiter extends BaseObservable {

    public final Context context;

    public final ObservableField<Integer> limit = new ObservableField<>(4);

    public ConnectionLimiter(Context context) {
        this.context = context;
    }
}
