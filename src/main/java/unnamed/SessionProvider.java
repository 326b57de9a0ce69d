package unnamed;

/** The media session players report to; DefaultSessionProvider implements it. */
public interface SessionProvider {
}
