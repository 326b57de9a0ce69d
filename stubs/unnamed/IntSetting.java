package unnamed;

// Stands in for androidx transition's Fade (its caller is an orphan): the fade mode it is made with.
public class IntSetting extends Transition {
    public final int mode;

    public IntSetting(int mode) {
        this.mode = mode;
    }
}
