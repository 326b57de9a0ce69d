package unnamed;

/**
 * A playable resource: its URL and what the media server tells of it.
 */
public class FileInfo {
    public String url;
    public String title;
    public long duration;
    public String resolution;
    public long bitrate;
    public String artist;
    public String album;
    public long size;
    public String mimeType;
    public String protocolInfo;
    public String protection;
    public String importUri;
    public long colorDepth;
    public long sampleFrequency;
    public long bitsPerSample;
    public String parentId;
}
