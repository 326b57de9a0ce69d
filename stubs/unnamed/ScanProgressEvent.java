// Part of the tuner stand-in (no DVB tuner here): a progress event of a channel scan.
package unnamed;

public interface ScanProgressEvent extends ScanEvent {
}
