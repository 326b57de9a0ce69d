/*
 * Implements Callbacks.Callback without declaring any members of its own.
 */
package unnamed;

public final class EmptyCallbackImpl implements Callbacks.Callback {
}
