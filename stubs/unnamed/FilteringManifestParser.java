// Stand-in for ExoPlayer 2.10: FilteringManifestParser, its members under the short names the code calls. Called members only.
package unnamed;

import java.util.List;

public final class FilteringManifestParser<T> {
    public final Object parser;
    public final List<?> streamKeys;

    public FilteringManifestParser(Object parser, List<?> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
