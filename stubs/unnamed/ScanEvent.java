// Part of the tuner stand-in (no DVB tuner here): an event of a channel scan.
package unnamed;

public interface ScanEvent {
}
