// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): ExoPlaybackException. Called members only.
package unnamed;

public final class Fy extends Exception {
    public final int type;
    public final int rendererIndex;

    public Fy(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }

    /** The renderer's exception (type 1). */
    public Exception aa() {
        return (Exception) getCause();
    }
}
