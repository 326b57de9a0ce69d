/*
 * Holds a name and a display name, which the one-argument constructor sets equal to the name;
 * retryCount starts at zero.
 */
package unnamed;

public class NamePair {
    public String displayName;

    public NamePair(String name) {
        this.name = name;
        this.displayName = name;
    }

    public String getName() {
        return name;
    }

    public NamePair(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String name;
    public int retryCount = 0;
}
