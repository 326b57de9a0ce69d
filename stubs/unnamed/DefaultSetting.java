package unnamed;

// Stands in for androidx transition's ChangeBounds (its caller is an orphan): a plain transition.
public class DefaultSetting extends Transition {
}
