package unnamed;

/** Reported to the page as JSON; the emulated box has nothing to report here. */
public class PlayerCapabilities {
}
