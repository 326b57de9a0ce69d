/*
 * Tears down the owner's view tracking when run: it stops the handle, releases its target as a
 * TrackedView, then calls c() on owner.b_3.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final com.appbrain.a.c owner;

    public ReleaseRunnable(com.appbrain.a.c owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ViewTracker.Handle handle = this.owner.d;
        handle.stop();
        TrackedView.release((TrackedView) handle.target);
        this.owner.b_3.c();
    }
}
