// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultExtractorsFactory. Called members only.
package unnamed;

public final class EA {
    public int tsFlags, mp4Flags, mp3Flags;

    public EA a(int flags) {
        mp3Flags = flags;
        return this;
    }

    public EA b(int flags) {
        mp4Flags = flags;
        return this;
    }

    public EA c(int flags) {
        tsFlags |= flags;
        return this;
    }
}
