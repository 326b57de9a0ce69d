// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): PriorityTaskManager. Called members only.
package unnamed;

public final class SH {
    public void b(int priority) {
    }
}
