package unnamed;

// Stands in for androidx (called by DrawableCallbackDelegate; no job reaches them): plainest form, members its callers use.
public abstract class ParentDrawable extends android.graphics.drawable.Drawable {}
