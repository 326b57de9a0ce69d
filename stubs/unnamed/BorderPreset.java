// Stands in for the ad SDK's (AppBrain) screen border presets: plainest form, members its callers use.
package unnamed;

public enum BorderPreset {
    NONE;

    public int sizeDp;
}
