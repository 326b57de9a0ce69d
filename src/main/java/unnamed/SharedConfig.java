/*
 * Process-wide holder, created lazily under a lock, for a timestamp that starts at 0 and a token
 * that starts as null.
 */
package unnamed;

public final class SharedConfig {
    public long timestamp = 0L;
    public String token;

    public static SharedConfig instance;

    public static synchronized SharedConfig getInstance() {
        if (instance == null) {
            instance = new SharedConfig();
        }
        return instance;
    }
}
