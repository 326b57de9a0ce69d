// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): Cue. Called members only.
package unnamed;

public class yF {
    public final CharSequence text;

    public yF(CharSequence text) {
        this.text = text;
    }
}
