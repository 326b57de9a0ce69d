// Part of the tuner stand-in (no DVB tuner here): the frequency being scanned (kHz), the progress in
// percent and the state (0 scanning, 1 finished).
package unnamed;

public class ScanProgressUpdate implements ScanProgressEvent {
    public final int frequency;
    public final int progress;
    public final int state;

    public ScanProgressUpdate(int frequency, int progress, int state) {
        this.frequency = frequency;
        this.progress = progress;
        this.state = state;
    }
}
