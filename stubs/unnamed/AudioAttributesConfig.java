package unnamed;

// Stands in for ExoPlayer's AudioAttributes under a renamed name (its callers are orphans): the members called.
public final class AudioAttributesConfig {
    public int contentType;
    public int usage = 1;

    public android.media.AudioAttributes toPlatformAttributes() {
        return null;
    }
}
