/*
 * Mutable holder for a player's video window, frame size, the Num/Den pairs, aspect and mode
 * settings, the IGMP flag and the udpxy URL.
 */
package unnamed;

/** Window (width/height/left/top), frame size, aspects and mode of a player's video. */
public class VideoLayout {
    public int width, height, left, top;
    public int videoWidth, videoHeight;
    public int videoSarNum, videoSarDen, videoSarActualNum, videoSarActualDen;
    public int aspectRatioProp;
    public int mode;
    public boolean stretchToFill;
    public boolean igmpDisabled;
    public String udpxyUrl;

    public void setIgmpDisabled(boolean igmpDisabled) {
        this.igmpDisabled = igmpDisabled;
    }

    public void setUdpxyUrl(String udpxyUrl) {
        this.udpxyUrl = udpxyUrl;
    }
}
