// Stand-in for IJK player's (tv.danmaku.ijk.media.player) MediaInfo: called members only.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public IjkMediaMeta mMeta = new IjkMediaMeta();
}
