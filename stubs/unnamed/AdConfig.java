// Stands in for the ad SDK's (AppBrain) banner/ad options: plainest form, members its callers use.
package unnamed;

public abstract class AdConfig {
    public Object options;
    public int styleIndex;
    public int themeIndex;
    public int sizeIndex;
    public int colorIndex;
    public Placement placement;
    public Object extras;
    public String sessionId;
    public BannerLayout.BannerSize widthSize;
    public BannerLayout.BannerSize heightSize;

    public abstract void validate();

    public abstract void prepare();

    public abstract void onLoadFinished(boolean loaded);

    public abstract void onClicked();
}
