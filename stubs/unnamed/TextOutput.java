// Stand-in for ExoPlayer 2.10: TextOutput, its members under the short names the code calls. Called members only.
package unnamed;

import java.util.List;

public interface TextOutput {
    default void a(List<ExoCue> cues) {}
}
