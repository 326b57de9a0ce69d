/*
 * When run, flushes and then closes the host behind the checkpoint's callback, and does nothing if
 * the checkpoint is cancelled.
 */
package unnamed;

public final class StorageFlushTask implements Runnable {
    public final Checkpoint owner;

    public StorageFlushTask(Checkpoint checkpoint) {
        owner = checkpoint;
    }

    @Override
    public final void run() {
        if (!Checkpoint.isCancelled(owner)) {
            String bookKey = Checkpoint.KEY;
            ContentHolderCallback callback = (ContentHolderCallback) Checkpoint.getCallback(owner);
            // Flush comes before close so that buffered data is written while the host is still
            // open.
            callback.host.flush();
            callback.host.close();
        }
    }
}
