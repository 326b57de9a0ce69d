/*
 * Turns a PlayerInfo into a display string through one method.
 */
package unnamed;

public interface Formatter {
    String format(PlayerInfo info);
}
