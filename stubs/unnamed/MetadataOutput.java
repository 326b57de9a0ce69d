// Stand-in for ExoPlayer 2.10: MetadataOutput, its members under the short names the code calls. Called members only.
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataOutput {
    default void a(Metadata metadata) {}
}
