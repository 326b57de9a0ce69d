package unnamed;

// Stands in for the ad SDK (AppBrain) (called by GradientShaderFactory; no job reaches them): plainest form, members its callers use.
public final class DrawableFactory {
    public interface Style {}
}
