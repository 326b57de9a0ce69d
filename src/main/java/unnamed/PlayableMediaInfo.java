package unnamed;

/**
 * The media a player opens: url as the page gave it, playUrl as rewritten for the engine
 * (BasePlayer.prepareSource), and what the page or the UPnP server tells about it.
 */
public class PlayableMediaInfo implements PlayableMedia {
    public String url;
    public String playUrl;
    public Object metadata;
    public Long startPosition;
    public String title;
    public int mediaType;
    public String protocolInfo;
    public long duration;
    public String resolution;
    public long bitrate;
    public String artist;
    public String album;
    public long size;
    public String mimeType;

    public OptionalValue<String> getStreamUrl() {
        return OptionalValue.ofNullable(playUrl);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "PlayableMediaInfo(url=" + url + ", playUrl=" + playUrl + ")";
    }
}
