package unnamed;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * JS Scan Bridges
 *
 * @see ScanEvent
 * @see AbstractJsonAccessor
 */
public class ScanJsBridge extends AbstractJsonAccessor {
    public final List<DeliverySystem> scanTypes = new ArrayList<>();

    // channels found by the running scan
    public final ChannelStore channelStore = new ChannelStore();
    /**
     * Null until the first startScan; stopScan only disposes it and leaves the reference set.
     */
    public DisposableHandle scanSubscription = null;

    public ChannelScanSource channelScanner;

    public ChannelScanSource getDevice() {
        return channelScanner;
    }

    public ScanJsBridge(PlaybackFeature playerFeature) {
        super(playerFeature);

        // JavascriptBridge has injected the collaborators; the tuner is the channel scanner.
        channelScanner = new DvbT2Device();
        // Types 1 (DVB-C) and 2 (DVB-T) are always offered; 3 (DVB-T2) only when getDevice() is a
        // DvbT2Device. GetSupportedScanTypes and GetCurrentScanTypes serialize this same list.
        scanTypes.add(new DeliverySystem("DVB-C", 1));
        scanTypes.add(new DeliverySystem("DVB-T", 2));

        if (getDevice() instanceof DvbT2Device) {
            scanTypes.add(new DeliverySystem("DVB-T2", 3));
        }
    }

    /**
     * Clear the channel list.
     */
    @JavascriptInterface
    public int ClearChannelList() {
        // Always returns 0. A running scan keeps adding channels after the clear.
        logCall();
        channelStore.clearChannels();
        return 0;
    }

    @JavascriptInterface
    public boolean GetAntennaPower() {
        return logAndReturn(false);
    }

    @JavascriptInterface
    public boolean GetAntennaPower(String casID) {
        return logAndReturn(false, casID);
    }

    /**
     * Get the channel list.
     */
    @JavascriptInterface
    public String GetChannelList(String casID) {
        synchronized (channelStore.channels) {
            return logAndReturn(toJson(channelStore), casID);
        }
    }

    @JavascriptInterface
    public String GetChannelList() {
        synchronized (channelStore.channels) {
            return logAndReturn(toJson(channelStore));
        }
    }

    /**
     * Get the current scan types.
     */
    @JavascriptInterface
    public String GetCurrentScanTypes(String casID) {
        return logAndReturn(toJson(scanTypes), casID);
    }

    @JavascriptInterface
    public String GetCurrentScanTypes() {
        // An empty casID is passed, so this returns the same JSON as the one-argument form.
        return GetCurrentScanTypes("");
    }

    /**
     * Get EPG Brief.
     *
     * @return an empty event list in json
     */
    @JavascriptInterface
    public String GetEPGBrief(String casID) {
        return logAndReturn(toJson(new EpgEventList()), casID);
    }

    /**
     * Get EPG schedule.
     *
     * @param eventId the event ID; a non-numeric value is handled by getEpgData
     * @return an event list in json
     */
    @JavascriptInterface
    public String GetEPGSchedule(String eventId) {
        // The parse only routes: a numeric id goes to the two-argument overload with casID -1,
        // anything else (including null) goes to getEpgData. Both paths return an empty event
        // list.
        try {
            Integer.parseInt(eventId);
        } catch (NumberFormatException e) {
            return getEpgData(eventId);
        }
        return GetEPGSchedule(eventId, -1);
    }

    @JavascriptInterface
    public String GetEPGSchedule(String eventId, int casID) {
        return logAndReturn(toJson(new EpgEventList()), eventId, casID);
    }

    @JavascriptInterface
    public String GetSupportedScanTypes() {
        return logAndReturn(toJson(scanTypes));
    }

    /**
     * Remove a channel from list which was got by GetChannelList().
     */
    @JavascriptInterface
    public int RemoveChannel(int channelId) {

        // remove the first channel with the given id, under the lock that the scan adds with
        synchronized (channelStore.channels) {
            OptionalValue match = ListStream.of(channelStore.channels)
                    .filter((ValuePredicate<Channel>) channel -> channel.id == channelId)
                    .findFirst();
            Consumer remover = (Consumer<Channel>) channelStore.channels::remove;
            Object found = match.value;
            // Only the first channel with the id is removed, so duplicates stay; the result is 0
            // whether or not a match was found.
            if (found != null) {
                remover.accept(found);
            }
        }

        return logAndReturn(0, channelId);
    }

    @JavascriptInterface
    public int SetAntennaPower(int power) {
        return logAndReturn(0, power);
    }

    @JavascriptInterface
    public int SetAntennaPower(int power, int casID) {
        return logAndReturn(0, power, casID);
    }

    /**
     * Set the scan params.
     *
     * @param scanParams the param is ScanParams(json serialization)
     */
    @JavascriptInterface
    public void SetScanParams(String scanParams) {
        logCall(scanParams);
        fromJson(scanParams, ScanParams.class);
    }

    /**
     * Tune a channel. The argument is not passed on.
     */
    @JavascriptInterface
    public int TuneChannel(String isTunerSharing) {
        return logAndReturn(0);
    }

    @JavascriptInterface
    public int TuneChannel(int param1, int param2) {
        return logAndReturn(0, param1, param2);
    }

    /**
     * Untune the channel.
     */
    @JavascriptInterface
    public int UnTuneChannel() {
        return logAndReturn(0);
    }

    @JavascriptInterface
    public int UnTuneChannel(String casID) {
        return logAndReturn(0, casID);
    }

    /**
     * Start a channel Scan;
     */
    @JavascriptInterface
    public int StartChannelScan(int channelId) {
        // All start overloads only log their arguments, run the same startScan and return 0.
        logCall(channelId);
        startScan();
        return 0;
    }

    /**
     * Start a manual channel scan.
     */
    @JavascriptInterface
    public int StartChannelScanManual(int scanTypes, int frequencyMHZ, int symRat, String modulation, String polarization) {
        logCall(scanTypes, frequencyMHZ, symRat, modulation, polarization);
        startScan();
        return 0;
    }

    @JavascriptInterface
    public int StartChannelScanManual(String casID) {
        logCall(casID);
        startScan();
        return 0;
    }

    /**
     * Stop channel Scan;
     */
    @JavascriptInterface
    public int StopChannelScan() {
        // With no scan running this only logs, because stopScan returns early.
        logCall();
        stopScan();
        return 0;
    }

    @JavascriptInterface
    public int StopChannelScan(String casID) {
        logCall(casID);
        stopScan();
        return 0;
    }

    public String getEpgData(String eventId) {
        return logAndReturn(toJson(new EpgEventList()), eventId);
    }

    /**
     * Start the scan subscription.
     */
    public final void startScan() {
        // A scan still running is stopped first, so only this one adds channels and sends events.
        stopScan();
        // Clearing first means GetChannelList reports only channels from this scan.
        channelStore.clearChannels();

        // Errors go to CrashReporter.INSTANCE; completion runs stopScan, which disposes this
        // subscription.
        scanSubscription = ((ChannelScanSource) channelScanner).scanEvents()
                .subscribe(
                        (ScanEvent event) -> {
                            String eventStr;
                            int eventCode;

                            // a progress event reports the scan state, a channel event reports a found channel
                            if (event instanceof ScanProgressEvent) {
                                eventStr = toJson(new ScanProgress((ScanProgressEvent) event));
                                // Code 40 carries ScanProgress JSON and 41 carries Channel JSON;
                                // the receiver of the web view message tells them apart by this
                                // code.
                                eventCode = 40;
                            } else if (event instanceof ScannedChannel) {
                                // add the new channel to the store
                                final Channel channel = new Channel((ScannedChannel) event);
                                // The channel is stored before the message is sent, so a
                                // GetChannelList call made in response already includes it.
                                channelStore.addChannel(channel);
                                eventStr = toJson(channel);
                                eventCode = 41;
                            } else {
                                // Events of any other type are dropped without a message.
                                return;
                            }

                            // emit the event to the js native/web view bridges
                            BridgeUtils.sendMessage(component, eventCode, eventStr);
                        },
                        CrashReporter.INSTANCE,
                        this::stopScan);
    }

    /**
     * Stop the scan subscription.
     */
    public final void stopScan() {
        // Returns early when no scan was started or the last one is already disposed, so a
        // repeated stop or the completion callback after StopChannelScan does nothing.
        DisposableHandle channelScanSubscription = this.scanSubscription;
        if (channelScanSubscription == null || channelScanSubscription.isDisposed()) {
            return;
        }

        this.scanSubscription.dispose();
    }

    private class DeliverySystem {
        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public int type;

        public DeliverySystem(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }

    @SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "UnusedDeclaration"})
    private static final class EpgEventList {
        @SerializedName("events")
        public List<Object> events;

        public EpgEventList() {
            events = new ArrayList<>();
        }
    }

    @SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal"})
    private class ScanParams {
        @SerializedName("type")
        public int type;

        @SerializedName("frequency")
        public String frequency;

        @SerializedName("symRate")
        public String symbolRate;

        @SerializedName("modulation")
        public String modulation;

        @SerializedName("scanMode")
        public int scanMode;

        @SerializedName("networkId")
        public int networkId;
    }

    private class ScanProgress {
        @SerializedName("frequency")
        public int frequency;

        @SerializedName("progress")
        public int progress;

        @SerializedName("state")
        public String state;

        public ScanProgress(ScanProgressEvent event) {
            // The event must also be a ScanProgressUpdate, or this cast throws.
            ScanProgressUpdate update = (ScanProgressUpdate) event;
            frequency = update.frequency;
            progress = update.progress;

            // Only state 1 maps to "finished"; 0 and any unknown value give an empty string.
            switch (update.state) {
                case 1:
                    state = "finished";
                    break;

                case 0:
                default:
                    state = "";
                    break;
            }
        }
    }

    /**
     * Field JSON names form the payload of event 41 and the GetChannelList result; renaming a key
     * changes both.
     */
    private static final class Channel {
        @SerializedName("scrambled")
        public boolean scrambled = false;

        @SerializedName("isRadio")
        public boolean radio = false;

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        /**
         * This key is snake_case, unlike the others.
         */
        @SerializedName("channel_number")
        public String channelNumber;

        @SerializedName("frequency")
        public int frequency;

        @SerializedName("frontendIndex")
        public int frontendIndex;

        @SerializedName("polarization")
        public String polarization;

        @SerializedName("symbolRate")
        public int symbolRate;

        @SerializedName("provider")
        public String provider;

        public Channel(ScannedChannel channel) {
            this.id = channel.getId();
            this.name = channel.getName();
            this.channelNumber = channel.getChannelNumber();
            this.radio = channel.isRadio();
            this.frequency = channel.getFrequency();
            this.frontendIndex = channel.getFrontendIndex();
            this.polarization = channel.getPolarization();
            this.symbolRate = channel.getSymbolRate();
            this.scrambled = channel.isScrambled();
            this.provider = channel.getProvider();
        }
    }

    private class ChannelStore {
        /**
         * Store for channels.
         */
        @SerializedName("channels")
        public final List<Channel> channels = new ArrayList<>();

        public ChannelStore() {
        }

        /**
         * Helper method to add a new channel to the channel list.
         */
        public void addChannel(Channel channel) {
            // concurrent access on instance variable
            synchronized (channels) {
                // The list object itself is the lock, so any block meant to exclude these updates
                // must synchronize on channels, not on the store.
                channels.add(channel);
            }
        }

        /**
         * Clear any previous channel list.
         */
        public void clearChannels() {
            // concurrent access on instance variable
            synchronized (channels) {
                channels.clear();
            }
        }
    }
}
