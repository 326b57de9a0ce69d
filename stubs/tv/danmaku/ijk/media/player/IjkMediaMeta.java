// Stand-in for IJK player's (tv.danmaku.ijk.media.player) IjkMediaMeta: called members only.
package tv.danmaku.ijk.media.player;

public class IjkMediaMeta {
    public long mDurationUS;
}
