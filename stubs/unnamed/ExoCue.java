// Stand-in for ExoPlayer 2.10: Cue, its members under the short names the code calls. Called members only.
package unnamed;

public class ExoCue {
    public final CharSequence text;

    public ExoCue(CharSequence text) {
        this.text = text;
    }
}
