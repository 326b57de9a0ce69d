// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): TextOutput. Called members only.
package unnamed;

import java.util.List;

public interface IF {
    default void a(List<yF> cues) {}
}
