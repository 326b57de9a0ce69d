// Stand-in for ExoPlayer 2.10: Clock, its members under the short names the code calls. Called members only.
package unnamed;

public class Clock {
    public static final Clock a = new Clock();
}
