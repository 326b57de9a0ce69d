// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): MetadataOutput. Called members only.
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface Cz {
    default void a(Metadata metadata) {}
}
