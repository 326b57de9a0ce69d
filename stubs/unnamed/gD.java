// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): FilteringManifestParser. Called members only.
package unnamed;

import java.util.List;

public final class gD<T> {
    public final Object parser;
    public final List<?> streamKeys;

    public gD(Object parser, List<?> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
