package unnamed;

/**
 * Initial values are counter 0, title empty and enabled false.
 */
public class ObservableSettings extends StateHolder {

    public final ObservableValue<Integer> counter = new ObservableValue<Integer>(0);
    public final ObservableValue<String> title = new ObservableValue<String>("");
    public final ObservableValue<Boolean> enabled = new ObservableValue<Boolean>(false);
}
