// Part of the tuner stand-in (no DVB tuner here): a source of channel-scan events.
package unnamed;

public interface ChannelScanSource {
    ObservableStream<ScanEvent> scanEvents();
}
