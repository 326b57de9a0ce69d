/*
 * Runnable that writes a FileSink to its target. A failure is wrapped in an IllegalStateException
 * naming the target and logged, not thrown.
 */
package unnamed;

public final class WriteTask implements Runnable {

    public final FileSink writer;

    public WriteTask(FileSink writer) {
        this.writer = writer;
    }

    @Override
    public final void run() {
        try {
            FileSink.write(writer, FileSink.getTarget(writer));
        } catch (Exception e) {
            ActivityLauncher.logException(new IllegalStateException("Couldn't write to " + FileSink.getTarget(writer), e));
        }
    }
}
