/*
 * Keeps a surface and its holder and, when applied to a VLC video output, passes both to
 * setVideoSurface; the constructor checks neither for null.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

import org.videolan.libvlc.IVLCVout;

/** Gives a VLC video output the surface to draw on. */
public final class VoutSurfaceSetter implements java.util.function.Consumer<IVLCVout> {
    public final Surface surface;
    public final SurfaceHolder holder;

    public VoutSurfaceSetter(Surface surface, SurfaceHolder holder) {
        this.surface = surface;
        this.holder = holder;
    }

    @Override
    public void accept(IVLCVout vout) {
        vout.setVideoSurface(surface, holder);
    }
}
