package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Turns a MetadataBuffer into Metadata. It has one abstract method, so a lambda can implement it.
 */
public interface MetadataReader {

    Metadata read(MetadataBuffer input);

}
