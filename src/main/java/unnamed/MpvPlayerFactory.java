package unnamed;

/**
 * The "mpv" engine. libmpv is not available here, so it plays through Android's MediaPlayer like
 * the internal engine.
 */
public class MpvPlayerFactory extends InternalPlayer {
    public MpvPlayerFactory(PlayerConfig2 playerConfig) {
        super(playerConfig);
    }
}
