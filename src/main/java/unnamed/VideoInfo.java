/*
 * Holds video stream properties for Gson mapping, with value equality and hashing over all six
 * fields. The constructor takes the size from a player and reduces it by its greatest common
 * divisor to get the aspect ratio. It falls back to 16:9 when both dimensions are 0. frameRate is
 * fixed at 30, and bitRate is left at 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {
    @SerializedName("frameRate")
    public float frameRate;
    @SerializedName("bitRate")
    public int bitRate;
    @SerializedName("pictureWidth")
    public int pictureWidth;
    @SerializedName("pictureHeight")
    public int pictureHeight;
    @SerializedName("hPAR")
    public int hPAR;
    @SerializedName("vPAR")
    public int vPAR;

    public boolean canEqual(final Object other) {
        return other instanceof VideoInfo;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoInfo)) {
            return false;
        }
        final VideoInfo other = (VideoInfo)o;
        // other.canEqual(this) keeps equality symmetric with subclasses that override canEqual.
        // Floats are compared with Float.compare, so NaN equals NaN.
        return other.canEqual(this) && Float.compare(this.getFrameRate(), other.getFrameRate()) == 0 && this.getBitRate() == other.getBitRate() && this.getPictureWidth() == other.getPictureWidth() && this.getPictureHeight() == other.getPictureHeight() && this.getHPAR() == other.getHPAR() && this.getVPAR() == other.getVPAR();
    }

    public int getHPAR() {
        return this.hPAR;
    }

    public int getPictureHeight() {
        return this.pictureHeight;
    }

    public int getVPAR() {
        return this.vPAR;
    }

    public int getPictureWidth() {
        return this.pictureWidth;
    }

    @Override
    public int hashCode() {
        int PRIME;
        int result = 1;
        PRIME = 59;
        // Each field is folded in with multiplier 59. The float uses its bit pattern to stay
        // consistent with Float.compare in equals.
        result = result * PRIME + Float.floatToIntBits(this.getFrameRate());
        result = result * PRIME + this.getBitRate();
        result = result * PRIME + this.getPictureWidth();
        result = result * PRIME + this.getPictureHeight();
        result = result * PRIME + this.getHPAR();
        result = result * PRIME + this.getVPAR();
        return result;
    }

    @Override
    public String toString() {
        return "VideoInfo(frameRate=" + this.getFrameRate() + ", bitRate=" + this.getBitRate() + ", width=" + this.getPictureWidth() + ", height=" + this.getPictureHeight() + ", hPAR=" + this.getHPAR() + ", vPAR=" + this.getVPAR() + ")";
    }

    public VideoInfo(final Player mediaPlayer) {
        this.frameRate = 30.0f;
        this.hPAR = 16;
        this.vPAR = 9;
        this.pictureWidth = mediaPlayer.getVideoWidth();
        this.pictureHeight = mediaPlayer.getVideoHeight();
        // Example: 1920 by 1080 has a gcd of 120, giving hPAR 16 and vPAR 9. The gcd is 0 only
        // when both dimensions are 0.
        final int gcd = gcd(this.pictureWidth, this.pictureHeight);
        if (gcd == 0) {
            this.hPAR = 16;
            this.vPAR = 9;
        }
        else {
            this.hPAR = this.pictureWidth / gcd;
            this.vPAR = this.pictureHeight / gcd;
        }
    }

    public int getBitRate() {
        return this.bitRate;
    }

    /**
     * Recursive Euclid: gcd(1920, 1080) runs through (1080, 840), (840, 240), (240, 120) and (120,
     * 0), and returns 120.
     */
    public static int gcd(final int p, final int q) {
        if (q == 0) {
            return p;
        }
        return gcd(q, p % q);
    }
}
