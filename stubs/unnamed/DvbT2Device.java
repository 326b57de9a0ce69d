// Stands in for the box's DVB-T2 tuner (no tuner here): a scan steps through its frequencies (kHz),
// reports the progress of each and the channels that a run has put on that frequency, then finishes.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DvbT2Device implements ChannelScanSource {
    public final List<Integer> frequencies = new ArrayList<>(Arrays.asList(474000, 482000, 490000, 498000));
    public final List<ScannedChannel> channels = new ArrayList<>(Arrays.asList(
            new ScannedChannel(1, "Channel 1", "21", 474000, false, "Stand-in"),
            new ScannedChannel(2, "Radio 1", "22", 482000, true, "Stand-in")));

    @Override
    public ObservableStream<ScanEvent> scanEvents() {
        return ObservableStream.create(emitter -> {
            for (int i = 0; i < frequencies.size() && !emitter.isDisposed(); i++) {
                int frequency = frequencies.get(i);
                boolean last = i == frequencies.size() - 1;
                emitter.onNext(new ScanProgressUpdate(frequency, (i + 1) * 100 / frequencies.size(), last ? 1 : 0));
                for (ScannedChannel channel : channels) {
                    if (channel.frequency == frequency) {
                        emitter.onNext(channel);
                    }
                }
            }
            emitter.onComplete();
        });
    }
}
