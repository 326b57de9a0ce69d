// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): Clock. Called members only.
package unnamed;

public class AH {
    public static final AH a = new AH();
}
