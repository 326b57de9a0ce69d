// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
package org.videolan.libvlc;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public interface IVLCVout {
    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }

    void setVideoView(SurfaceView view);

    void setVideoSurface(Surface surface, SurfaceHolder holder);

    void addCallback(Callback callback);

    void attachViews(OnNewVideoLayoutListener listener);

    void detachViews();

    boolean areViewsAttached();

    void setWindowSize(int width, int height);
}
