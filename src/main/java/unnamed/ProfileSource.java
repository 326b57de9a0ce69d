package unnamed;

/** A registry of box models (ProfileRegistry). */
public interface ProfileSource {
}
