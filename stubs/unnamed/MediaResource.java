// Stands in for Cling's DIDL Res (the UPnP stack, not served here): one resource (URL) of an item.
package unnamed;

public class MediaResource {
    public String value;
    public String protocolInfo;
    public String protection;
    public String resolution;
    public String importUri;
    public Long colorDepth = 0L;
    public Long size = 0L;
    public Long bitrate = 0L;
    public String duration = "0:00:00.000";
    public Long sampleFrequency = 0L;
    public Long bitsPerSample = 0L;

    public MediaResource(String value, String protocolInfo) {
        this.value = value;
        this.protocolInfo = protocolInfo;
    }

    public Long getSize() {
        return size;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public String getDuration() {
        return duration;
    }

    public Long getSampleFrequency() {
        return sampleFrequency;
    }

    public Long getBitsPerSample() {
        return bitsPerSample;
    }
}
