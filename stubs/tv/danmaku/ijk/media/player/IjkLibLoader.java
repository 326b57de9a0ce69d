// Stand-in for IJK player's (tv.danmaku.ijk.media.player) IjkLibLoader: called members only.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
