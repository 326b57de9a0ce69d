// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
package org.videolan.libvlc;

public abstract class VLCObject {
    public boolean released;

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
