// Stand-in for ExoPlayer 2.10: ExoPlaybackException, its members under the short names the code calls. Called members only.
package unnamed;

public final class ExoPlaybackException extends Exception {
    public final int type;
    public final int rendererIndex;

    public ExoPlaybackException(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }

    /** The renderer's exception (type 1). */
    public Exception aa() {
        return (Exception) getCause();
    }
}
