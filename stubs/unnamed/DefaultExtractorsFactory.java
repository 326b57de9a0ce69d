// Stand-in for ExoPlayer 2.10: DefaultExtractorsFactory, its members under the short names the code calls. Called members only.
package unnamed;

public final class DefaultExtractorsFactory {
    public int tsFlags, mp4Flags, mp3Flags;

    public DefaultExtractorsFactory a(int flags) {
        mp3Flags = flags;
        return this;
    }

    public DefaultExtractorsFactory b(int flags) {
        mp4Flags = flags;
        return this;
    }

    public DefaultExtractorsFactory c(int flags) {
        tsFlags |= flags;
        return this;
    }
}
