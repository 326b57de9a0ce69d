// Part of the tuner stand-in (no DVB tuner here): a channel found by a scan.
package unnamed;

public class ScannedChannel implements ScanEvent {
    public final int id;
    public final String name;
    public final String channelNumber;
    public final int frequency;
    public final boolean radio;
    public final String provider;

    public ScannedChannel(int id, String name, String channelNumber, int frequency, boolean radio, String provider) {
        this.id = id;
        this.name = name;
        this.channelNumber = channelNumber;
        this.frequency = frequency;
        this.radio = radio;
        this.provider = provider;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public boolean isRadio() {
        return radio;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getFrontendIndex() {
        return 0;
    }

    public String getPolarization() {
        return "";
    }

    public int getSymbolRate() {
        return 0;
    }

    public boolean isScrambled() {
        return false;
    }

    public String getProvider() {
        return provider;
    }
}
