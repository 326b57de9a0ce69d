/*
 * Implements Notifier.Listener while declaring no members of its own.
 */
package unnamed;

public final class NoOpNotifierListener implements Notifier.Listener {
}
