package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Initial values are counter 0, title empty and visible false.
 */
public class ObservableSettings extends BaseObservable {

    public final ObservableField<Integer> counter = new ObservableField<Integer>(0);
    public final ObservableField<String> title = new ObservableField<String>("");
    public final ObservableField<Boolean> visible = new ObservableField<Boolean>(false);
}
