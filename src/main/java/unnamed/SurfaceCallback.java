/*
 * Forwards the video surface's lifecycle callbacks to a BasePlayer: it attaches the surface on
 * creation, passes format and size updates on change, and detaches it on destruction.
 */
package unnamed;

import android.view.SurfaceHolder;

/** Hands the video surface's life to its player. */
public class SurfaceCallback implements SurfaceHolder.Callback {
    public final BasePlayer player;

    public SurfaceCallback(BasePlayer player) {
        this.player = player;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        player.onSurfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Android calls this before the surface is released, and the surface must not be used
        // afterwards, so the player drops it here.
        player.clearVideoSurface();
    }
}
