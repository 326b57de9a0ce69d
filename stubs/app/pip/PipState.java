package app.pip;

/**
 * Stands in for the picture-in-picture state holder of a small outside library: it keeps
 * whether the app is in picture-in-picture mode.
 */
public final class PipState {
    public static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
